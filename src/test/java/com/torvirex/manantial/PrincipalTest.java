/*
 * Checks that ActPrincipal's drawer header shows the saved user and copies the name into the
 * static nameUserApp. It also checks that each drawer entry puts the matching fragment in
 * content_frame and sets the matching title, and that the hymn table filled on the first start is
 * not filled again on a later start.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;

import activity.ActPrincipal;
import activity.fragment.V_Acordes;
import activity.fragment.V_AudiosManantial;
import activity.fragment.V_BusquedaAban;
import activity.fragment.V_CategoriasM;
import activity.fragment.V_Config;
import activity.fragment.V_Himnos;
import activity.fragment.V_Home;
import activity.fragment.V_Perfil;

import android.database.DatabaseUtils;
import android.widget.TextView;

import entorno.HimnosDatabase;

import org.junit.Test;

/** The main screen's drawer, and the hymn table it fills on the first start. */
public class PrincipalTest extends AppTest {

    @Test
    public void elMenuAbreCadaSeccionYLaCabeceraMuestraAlUsuario() {
        guardarUsuario("Ana María López", "ana@correo.example", "");
        ActPrincipal principal = abrirPrincipal();
        assertEquals("Ana María López", ((TextView) principal.findViewById(R.id.txtNombrePerfil)).getText().toString());
        assertEquals("ana@correo.example", ((TextView) principal.findViewById(R.id.txtCorreoPerfil)).getText().toString());
        assertEquals("Ana María López", ActPrincipal.nameUserApp);
        // The screen opens on the home page.
        assertEquals(V_Home.class, principal.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());

        // The three arrays are aligned by index as entry, fragment class and title; the last entry
        // goes back to the home page.
        int[] entradas = {R.id.nav_himnos, R.id.nav_busqueda, R.id.nav_acordes, R.id.nav_musica,
                R.id.nav_audios, R.id.nav_perfil, R.id.nav_config, R.id.nav_home};
        Class<?>[] secciones = {V_Himnos.class, V_BusquedaAban.class, V_Acordes.class, V_CategoriasM.class,
                V_AudiosManantial.class, V_Perfil.class, V_Config.class, V_Home.class};
        String[] titulos = {"Himnos", "Búsqueda", "Acordes", "Música", "Audios Manantial", "Perfil", "Configuración", "Inicio"};
        for (int i = 0; i < entradas.length; i++) {
            // abrir returns the fragment that the entry put in place, so its class is compared
            // directly.
            assertEquals(secciones[i], abrir(principal, entradas[i]).getClass());
            assertEquals(titulos[i], principal.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void losHimnosSeCarganUnaSolaVez() {
        // Two starts share the same database, so the table is filled twice if the seeding is not
        // skipped on the second start.
        abrirPrincipal();
        abrirPrincipal();
        long himnos = DatabaseUtils.queryNumEntries(new HimnosDatabase(contexto()).getReadableDatabase(), "tblHimnosManantial");
        // Six rows come from one seeding; a second seeding would show a higher count.
        assertEquals(6, himnos);
    }
}
