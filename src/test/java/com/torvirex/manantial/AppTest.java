package com.torvirex.manantial;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import entorno.Configuracion;
import entorno.HimnosDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ApiStandIn;

/**
 * Runs each test against the stand-in API server, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public abstract class AppTest {

    protected ApiStandIn api;

    @Before
    public void apuntarAlServidor() throws Exception {
        api = ApiStandIn.start();
        Configuracion.urlServidor = api.url();
    }

    protected static Context contexto() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void esperar(String que, BooleanSupplier condicion) {
        long limite = System.currentTimeMillis() + 10_000;
        while (!condicion.getAsBoolean()) {
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("no llegó: " + que);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The stored user row the screens read (test input, as no login screen writes it). */
    protected static void guardarUsuario(String usuario, String email, String foto) {
        ContentValues fila = new ContentValues();
        fila.put("usuario", usuario);
        fila.put("email", email);
        fila.put("foto", foto);
        fila.put("id", "7");
        new HimnosDatabase(contexto()).getWritableDatabase().insert("usuarioLogin", null, fila);
    }

    /** Every text a view tree shows, in drawing order. */
    protected static List<String> textos(View vista) {
        List<String> textos = new ArrayList<>();
        if (vista.getVisibility() != View.VISIBLE) {
            return textos;
        }
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            textos.add(((TextView) vista).getText().toString());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                textos.addAll(textos(((ViewGroup) vista).getChildAt(i)));
            }
        }
        return textos;
    }
}
