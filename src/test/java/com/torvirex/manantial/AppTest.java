package com.torvirex.manantial;

import static org.robolectric.Shadows.shadowOf;

import activity.ActPrincipal;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import entorno.Configuracion;
import entorno.HimnosDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /**
     * Lets a Material notice run out (LENGTH_LONG and its animation): the notice manager outlives the
     * test, and one left current would make the next test's notice wait in line, held only weakly.
     */
    @After
    public void dejarPasarAvisos() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The main screen, as the onboarding opens it. */
    protected static ActPrincipal abrirPrincipal() {
        ActPrincipal principal = Robolectric.buildActivity(ActPrincipal.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return principal;
    }

    /** Picks a drawer entry, as a user does, and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T abrir(ActPrincipal principal, int entrada) {
        NavigationView menu = principal.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(entrada, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) principal.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The search box of the toolbar's menu. */
    protected static SearchView buscador(AppCompatActivity actividad) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar barra = actividad.findViewById(R.id.activity_my_toolbar);
        return (SearchView) barra.getMenu().findItem(R.id.action_search).getActionView();
    }

    /** Taps row {@code posicion} of a list once it is laid out. */
    protected static void tocarFila(RecyclerView lista, int posicion) {
        esperar("la fila " + posicion, () -> lista.findViewHolderForAdapterPosition(posicion) != null);
        lista.findViewHolderForAdapterPosition(posicion).itemView.performClick();
    }

    /** Picks entry {@code posicion} of the popup menu on screen. */
    protected static void elegirEnMenuEmergente(int posicion) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView lista = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, posicion);
        shadowOf(Looper.getMainLooper()).idle();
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
