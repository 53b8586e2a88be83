/*
 * Covers the hymn list and its filter, the hymn detail page V_DetalleHimno2, the search screen,
 * and the favourites tab of the profile. Display settings are written straight into tblConfig.
 * Favourites are written to or counted in tblHimnosManantialF through HimnosDatabase. Screens are
 * opened from the drawer with abrir, and the intents they start are read without launching them.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActPrincipal;
import activity.V_DetalleHimno2;
import activity.fragment.V_BusquedaAban;
import activity.fragment.V_Himnos;
import activity.fragment.V_Perfil;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import entorno.HimnosDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The hymn list, the hymn page, the search and the favourites. */
public class HimnosTest extends AppTest {

    @Test
    public void laListaMuestraLosHimnosFiltraYAbreElTocado() {
        ActPrincipal principal = abrirPrincipal();
        V_Himnos himnos = abrir(principal, R.id.nav_himnos);
        RecyclerView lista = himnos.getView().findViewById(R.id.lstListaHimnos);
        // Six hymns in the list before any filtering.
        esperar("los seis himnos", () -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 6);

        // Passing false to setQuery filters without submitting. The upper-case query still matches
        // "Semilla".
        buscador(principal).setQuery("SEMILLA", false);
        assertEquals(1, lista.getAdapter().getItemCount());
        tocarFila(lista, 0);

        Intent pagina = shadowOf(principal).getNextStartedActivity();
        assertEquals(V_DetalleHimno2.class.getName(), pagina.getComponent().getClassName());
        assertEquals("Semilla", pagina.getStringExtra("titulo"));
        assertEquals("6", pagina.getStringExtra("numero"));
    }

    @Test
    public void escribirAntesDeQueLaListaCargueNoLaRompe() {
        ActPrincipal principal = abrirPrincipal();
        List<Runnable> cargas = new ArrayList<>();
        // AsyncTasks are queued here instead of run, so the query below is typed while the list
        // has not loaded yet.
        ShadowPausedAsyncTask.overrideExecutor(cargas::add);
        V_Himnos himnos = abrir(principal, R.id.nav_himnos);
        buscador(principal).setQuery("SEMILLA", false);
        // The list loads only now, after the query was typed.
        cargas.forEach(Runnable::run);
        RecyclerView lista = himnos.getView().findViewById(R.id.lstListaHimnos);
        // Once loaded, the list must show all six hymns without breaking.
        esperar("los seis himnos", () -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 6);
    }

    @Test
    public void laPaginaDelHimnoSigueLosAjustesYMarcaElFavorito() {
        // Updates settings row 1 before the page opens, so the page reads these values when it
        // starts.
        configurar("Grande", "Activado", "Negro");
        V_DetalleHimno2 pagina = abrirHimno();
        TextView coro = pagina.findViewById(R.id.txtDetalleCoro);
        // Compared in pixels, because getTextSize returns pixels. "Grande" gives 33sp, while no
        // settings give 25sp (see the next test).
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 33, pagina.getResources().getDisplayMetrics()),
                coro.getTextSize(), 0.01);
        assertTrue(coro.getText().toString().endsWith("*Manantial"));
        // The black background comes with white text.
        assertEquals(Color.WHITE, coro.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) pagina.findViewById(R.id.contentDetalleHimno).getBackground()).getColor());
        // "Activado" keeps the screen on via FLAG_KEEP_SCREEN_ON.
        assertTrue(pantallaEncendida(pagina));

        Menu menu = ((Toolbar) pagina.findViewById(R.id.toolbar_detalleh)).getMenu();
        // The same action toggles: the first tap adds the favourite row and shows the filled
        // heart; the second removes the row and restores the plain icon.
        menu.performIdentifierAction(R.id.añadirFavorito, 0);
        assertEquals(1, favoritos());
        assertEquals(R.drawable.ic_heart_fav, shadowOf(menu.findItem(R.id.añadirFavorito).getIcon()).getCreatedFromResId());

        menu.performIdentifierAction(R.id.añadirFavorito, 0);
        assertEquals(0, favoritos());
        assertEquals(R.drawable.ic_menu_favoriteb, shadowOf(menu.findItem(R.id.añadirFavorito).getIcon()).getCreatedFromResId());
    }

    @Test
    public void sinAjustesLaPaginaUsaElTamanoNormalYDejaApagarLaPantalla() {
        V_DetalleHimno2 pagina = abrirHimno();
        TextView coro = pagina.findViewById(R.id.txtDetalleCoro);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, pagina.getResources().getDisplayMetrics()),
                coro.getTextSize(), 0.01);
        assertEquals(Color.WHITE, ((ColorDrawable) pagina.findViewById(R.id.contentDetalleHimno).getBackground()).getColor());
        // Without settings the page leaves FLAG_KEEP_SCREEN_ON unset, so the screen may turn off.
        assertFalse(pantallaEncendida(pagina));
    }

    @Test
    public void unHimnoYaFavoritoAbreConElCorazon() {
        HimnosDatabase miDb = new HimnosDatabase(contexto());
        // The favourite is stored before the page opens, so the page must read it at startup.
        miDb.setHimnosF(miDb.getWritableDatabase(), "6", "Semilla", "Pequeña semilla", "Consagración", "Manantial", "6");
        V_DetalleHimno2 pagina = abrirHimno();
        Menu menu = ((Toolbar) pagina.findViewById(R.id.toolbar_detalleh)).getMenu();
        assertEquals(R.drawable.ic_heart_fav, shadowOf(menu.findItem(R.id.añadirFavorito).getIcon()).getCreatedFromResId());
    }

    @Test
    public void laBusquedaEncuentraPorNumeroTituloOLetraYVuelveALosHimnos() {
        ActPrincipal principal = abrirPrincipal();
        V_BusquedaAban busqueda = abrir(principal, R.id.nav_busqueda);
        RecyclerView lista = busqueda.getView().findViewById(R.id.lstListaBusqueda);

        // "3" matches a single hymn by its number.
        buscador(principal).setQuery("3", false);
        assertEquals(1, lista.getAdapter().getItemCount());
        tocarFila(lista, 0);
        assertEquals("Camino estrecho", shadowOf(principal).getNextStartedActivity().getStringExtra("titulo"));

        // "luz" matches three hymns through title or lyrics.
        buscador(principal).setQuery("luz", false);
        assertEquals(3, lista.getAdapter().getItemCount());

        buscador(principal).setQuery("ninguno", false);
        assertEquals(0, lista.getAdapter().getItemCount());
        // No result empties the list and shows a notice.
        assertEquals("No se encontro", ShadowToast.getTextOfLatestToast());

        // The back key sent to the search view returns to V_Himnos and restores the "Himnos"
        // title.
        busqueda.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(V_Himnos.class, principal.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
        assertEquals("Himnos", principal.getSupportActionBar().getTitle());
    }

    @Test
    public void losFavoritosSeListanYAbrenElHimno() {
        HimnosDatabase miDb = new HimnosDatabase(contexto());
        miDb.setHimnosF(miDb.getWritableDatabase(), "4", "Gratitud", "Gracias te doy", "Alabanza", "Manantial", "4");
        ActPrincipal principal = abrirPrincipal();
        V_Perfil perfil = abrir(principal, R.id.nav_perfil);
        ViewPager pestanas = perfil.getView().findViewById(R.id.container_c);
        assertEquals("Favoritos", pestanas.getAdapter().getPageTitle(1));
        pestanas.setCurrentItem(1);

        // Looked up from the activity, since the list lives inside the pager's page.
        RecyclerView lista = principal.findViewById(R.id.lstListaFavorito);
        esperar("el favorito", () -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1);
        tocarFila(lista, 0);
        Intent pagina = shadowOf(principal).getNextStartedActivity();
        assertEquals(V_DetalleHimno2.class.getName(), pagina.getComponent().getClassName());
        assertEquals("Gratitud", pagina.getStringExtra("titulo"));
    }

    private static void configurar(String tamano, String pantalla, String fondo) {
        // The values are passed as bound arguments, not joined into the SQL text.
        new HimnosDatabase(contexto()).getWritableDatabase().execSQL(
                "UPDATE tblConfig SET tamanoLetra = ?, pantallaActiva = ?, fondoPantalla = ? WHERE idConfig = 1",
                new Object[]{tamano, pantalla, fondo});
    }

    private static V_DetalleHimno2 abrirHimno() {
        Intent intent = new Intent(contexto(), V_DetalleHimno2.class)
                .putExtra("titulo", "Semilla").putExtra("numero", "6").putExtra("coro", "Pequeña semilla")
                .putExtra("autor", "Manantial").putExtra("categoria", "Consagración").putExtra("idAudio", "6");
        V_DetalleHimno2 pagina = Robolectric.buildActivity(V_DetalleHimno2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pagina;
    }

    private static boolean pantallaEncendida(V_DetalleHimno2 pagina) {
        // True only when the window's flags include FLAG_KEEP_SCREEN_ON.
        return (pagina.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static long favoritos() {
        SQLiteDatabase db = new HimnosDatabase(contexto()).getReadableDatabase();
        // Counts favourite rows for hymn number 6, the hymn abrirHimno opens.
        return DatabaseUtils.queryNumEntries(db, "tblHimnosManantialF", "numero = ?", new String[]{"6"});
    }
}
