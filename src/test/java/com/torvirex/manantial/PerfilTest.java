/*
 * Checks the profile page V_Perfil and the settings page V_Config inside ActPrincipal. The profile
 * test checks that the saved user's name and email show, that tapping the photo opens the image
 * detail, that each of the three setting rows opens its dialog, and that the share and follow rows
 * start their intents. The settings test checks that each dialog preselects the stored option,
 * that a pick is written back to tblConfig, and that the back key leads to the hymn list. The last
 * test empties tblConfig to check that every dialog then opens on its first option from both
 * pages.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import activity.ActPrincipal;
import activity.fragment.V_Config;
import activity.fragment.V_DetalleImage;
import activity.fragment.V_Himnos;
import activity.fragment.V_Perfil;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import entorno.HimnosDatabase;

import org.junit.Test;

/** The profile with its rows, and the settings screen. */
public class PerfilTest extends AppTest {

    @Test
    public void elPerfilMuestraAlUsuarioYSusFilasAbrenAjustesCompartirYSeguir() {
        // The photo address is on api, so the profile image request goes to a server the test
        // controls.
        String foto = api.url() + "/img/usuario.png";
        guardarUsuario("Ana María López", "ana@correo.example", foto);
        ActPrincipal principal = abrirPrincipal();
        V_Perfil perfil = abrir(principal, R.id.nav_perfil);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana María López", texto(perfil.getView(), R.id.tv_name));
        assertEquals("Ana María López", texto(perfil.getView(), R.id.datos_nombre_user));
        assertEquals("ana@correo.example", texto(perfil.getView(), R.id.text_perfil_email));

        perfil.getView().findViewById(R.id.imgPerfilU).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        V_DetalleImage imagen = (V_DetalleImage) principal.getSupportFragmentManager().findFragmentByTag("V_DetalleImage");
        assertEquals(foto, imagen.getArguments().getString("img"));

        // Dialogs opened from the profile rows are added to the profile's child FragmentManager,
        // while those opened from the settings list go to the activity's manager.
        FragmentManager filas = perfil.getChildFragmentManager();
        int[] ajustes = {R.id.item_tamano, R.id.item_fondo, R.id.item_pantalla};
        String[] dialogos = {"AlertTamanoLetra", "AlertFondoPantalla", "AlertPantallaActiva"};
        for (int i = 0; i < ajustes.length; i++) {
            perfil.getView().findViewById(ajustes[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The tag is passed as the message, so a failure names the dialog that did not show.
            assertNotNull(dialogos[i], ((DialogFragment) filas.findFragmentByTag(dialogos[i])).getDialog());
        }

        perfil.getView().findViewById(R.id.item_compartir_app).performClick();
        Intent compartir = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, compartir.getAction());
        // The share row sends an ACTION_SEND intent wrapped in a chooser.
        assertEquals(Intent.ACTION_SEND, ((Intent) compartir.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        perfil.getView().findViewById(R.id.item_siguenos).performClick();
        Intent seguir = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, seguir.getAction());
        // The follow row opens a web address directly with ACTION_VIEW, without a chooser.
        assertEquals("https://social.example/hymnsapp", seguir.getDataString());
    }

    @Test
    public void cadaAjusteMuestraLoGuardadoYGuardaLoElegido() {
        ActPrincipal principal = abrirPrincipal();
        V_Config config = abrir(principal, R.id.nav_config);
        ListView filas = config.getView().findViewById(R.id.lstListaConfig);
        // There are three rows: font size, background and keep-screen-on.
        assertEquals(3, filas.getAdapter().getCount());

        String[] dialogos = {"AlertTamanoLetra", "AlertFondoPantalla", "AlertPantallaActiva"};
        // These arrays are aligned by index: the option position of the stored value, the position
        // to pick, and the string that pick must store. For example, font size opens on 1, and
        // picking 2 stores "Grande".
        int[] guardado = {1, 0, 1};
        int[] elegido = {2, 1, 0};
        String[] esperado = {"Grande", "Negro", "Activado"};
        for (int i = 0; i < 3; i++) {
            // performItemClick needs a row view, so the adapter builds a new one from a null
            // convertView.
            filas.performItemClick(filas.getAdapter().getView(i, null, filas), i, i);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialogo = (AlertDialog) ((DialogFragment) principal.getSupportFragmentManager()
                    .findFragmentByTag(dialogos[i])).getDialog();
            ListView opciones = dialogo.getListView();
            assertEquals(guardado[i], opciones.getCheckedItemPosition());
            opciones.performItemClick(opciones.getAdapter().getView(elegido[i], null, opciones), elegido[i], elegido[i]);
            // After the pick, the dialog is dismissed and the looper idled, so that fragment is
            // gone before the next row opens its own.
            dialogo.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stored values are read straight from the database; the columns are in the same order
        // as the arrays, and the row with idConfig 1 is the one checked.
        Cursor fila = new HimnosDatabase(contexto()).getReadableDatabase().rawQuery(
                "SELECT tamanoLetra, fondoPantalla, pantallaActiva FROM tblConfig WHERE idConfig = 1", null);
        fila.moveToFirst();
        for (int i = 0; i < 3; i++) {
            assertEquals(esperado[i], fila.getString(i));
        }
        fila.close();

        // The back key, sent to the fragment's view, leads to V_Himnos and its title rather than
        // to the page that was open before.
        config.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(V_Himnos.class, principal.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
        assertEquals("Himnos", principal.getSupportActionBar().getTitle());
    }

    @Test
    public void sinAjustesGuardadosCadaDialogoAbreEnLaPrimeraOpcion() {
        // Deleting every config row before the screen opens leaves no stored value, so each dialog
        // must fall back to position 0.
        new HimnosDatabase(contexto()).getWritableDatabase().execSQL("DELETE FROM tblConfig");
        ActPrincipal principal = abrirPrincipal();
        String[] dialogos = {"AlertTamanoLetra", "AlertFondoPantalla", "AlertPantallaActiva"};
        V_Config config = abrir(principal, R.id.nav_config);
        ListView filas = config.getView().findViewById(R.id.lstListaConfig);
        for (int i = 0; i < 3; i++) {
            filas.performItemClick(filas.getAdapter().getView(i, null, filas), i, i);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialogo = (AlertDialog) ((DialogFragment) principal.getSupportFragmentManager()
                    .findFragmentByTag(dialogos[i])).getDialog();
            assertEquals(0, dialogo.getListView().getCheckedItemPosition());
            dialogo.dismiss();
        }

        // The same check is made from the profile, whose dialogs are found in its child manager.
        V_Perfil perfil = abrir(principal, R.id.nav_perfil);
        int[] ajustes = {R.id.item_tamano, R.id.item_fondo, R.id.item_pantalla};
        for (int i = 0; i < 3; i++) {
            perfil.getView().findViewById(ajustes[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialogo = (AlertDialog) ((DialogFragment) perfil.getChildFragmentManager()
                    .findFragmentByTag(dialogos[i])).getDialog();
            assertEquals(0, dialogo.getListView().getCheckedItemPosition());
            dialogo.dismiss();
        }
    }

    private static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }
}
