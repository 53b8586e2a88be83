/*
 * Checks the home page inside ActPrincipal under Robolectric: the greeting, the date line, the
 * verse, the status row, pull-to-refresh, sharing the verse, and the section lists with their
 * taps. The first three tests drive a real screen, wait for the responses from api, and drain the
 * main looper so that posted work runs before each check. The last two tests call the greeting and
 * date helpers of a bare V_Home, which needs no view. Expected counts, such as 3 statuses and
 * 4/2/3/2 section items, are the ones the api responses give the screen.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActMusic;
import activity.ActPrincipal;
import activity.fragment.V_DetalleImage;
import activity.fragment.V_Home;

import adapter.SectionAdapter;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import entidad.APISection;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

/** The home page and its sections. */
public class InicioTest extends AppTest {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1 and Saturday
     * as 7.
     */
    private static final String[] DIAS = {"Domingo", "Lunes", "Martes", "Miercoles", "Jueves", "Viernes", "Sábado"};
    /**
     * Indexed by Calendar.MONTH directly, which runs from 0 for January to 11 for December.
     */
    private static final String[] MESES = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
            "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};

    @Test
    public void elInicioSaludaMuestraLaFechaElVersiculoYLosEstadosYSeRecarga() throws Exception {
        // The user is saved before the screen opens so that the greeting has a name to read; the
        // greeting shows a shortened form of it.
        guardarUsuario("Ana María López", "ana@correo.example", "");
        // The clock is read just before opening, so the expected day and month come from nearly
        // the same moment the screen formats.
        Calendar hoy = Calendar.getInstance();
        ActPrincipal principal = abrirPrincipal();
        // The fragment is kept so that the end of the test can check that it was detached after
        // leaving.
        V_Home inicio = (V_Home) principal.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView estados = principal.findViewById(R.id.recyclerStatus);
        // The text and click checks below need the loaded data, so the test goes on only once the
        // status list holds its three items.
        esperar("los estados", () -> estados.getAdapter() != null && estados.getAdapter().getItemCount() == 3);

        // The pattern accepts all three greetings because the hour at run time decides which one
        // shows; the exact hour limits are tested in elSaludoSigueLaHoraYElNombre.
        assertTrue(texto(principal, R.id.saludo).matches("Buen(os Dias|as Tardes|as Noches), Ana María\\."));
        // Example: Tuesday the 5th of March gives DAY_OF_WEEK 3 → DIAS[2] "Martes" and MONTH 2 →
        // "Marzo", so the expected text is "Martes, 5 de Marzo".
        assertEquals(DIAS[hoy.get(Calendar.DAY_OF_WEEK) - 1] + ", " + hoy.get(Calendar.DAY_OF_MONTH) + " de "
                + MESES[hoy.get(Calendar.MONTH)], texto(principal, R.id.fechaIni));
        assertEquals("Salmos 23:1 RV1909", texto(principal, R.id.txtCitaBiblica));
        assertEquals("1. Jehová es mi pastor; nada me faltará.", texto(principal, R.id.txtTextoCita));

        // Only the requests made after this count are searched, so requests from the first load
        // can't satisfy the reload check.
        int pedidas = api.requests.size();
        SwipeRefreshLayout deslizar = principal.findViewById(R.id.swipeRefreshHome);
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read by reflection and called directly, which gives a refresh without touch events.
        Field oyente = SwipeRefreshLayout.class.getDeclaredField("mListener");
        oyente.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) oyente.get(deslizar)).onRefresh();
        // The reload runs after a delay, so the main looper is advanced two seconds of virtual
        // time for that work to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A refresh must request both the status list and the sections again.
        esperar("la recarga", () -> api.requests.subList(pedidas, api.requests.size()).contains(ApiStandIn_API + "?status=true")
                && api.requests.subList(pedidas, api.requests.size()).contains(ApiStandIn_API + "?sectionApi=true"));
        assertTrue(!deslizar.isRefreshing());

        principal.findViewById(R.id.btn_option_versiculo).performClick();
        elegirEnMenuEmergente(0);
        // Sharing goes through a chooser, and the real send intent with the verse text is wrapped
        // in EXTRA_INTENT.
        Intent compartir = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, compartir.getAction());
        String verso = ((Intent) compartir.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the citation, a newline and a space, then the numbered verse.
        assertTrue(verso.startsWith("Salmos 23:1 RV1909\n 1. Jehová es mi pastor"));

        // leaving before the reload's delay ends
        ((SwipeRefreshLayout.OnRefreshListener) oyente.get(deslizar)).onRefresh();
        abrir(principal, R.id.nav_himnos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The delayed reload comes due after the fragment has been replaced; the test requires
        // this to pass without an exception and the fragment to stay removed.
        assertTrue(!inicio.isAdded());
    }

    @Test
    public void cadaSeccionLlenaSuListaYAbreLaImagenOElAudio() {
        ActPrincipal principal = abrirPrincipal();
        RecyclerView secciones = principal.findViewById(R.id.recycle_view_index);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // wait lasts until all four rows exist and each inner list has an adapter.
        esperar("las cuatro secciones llenas", () -> {
            for (int i = 0; i < 4; i++) {
                RecyclerView.ViewHolder fila = secciones.findViewHolderForAdapterPosition(i);
                if (fila == null || lista(fila).getAdapter() == null) return false;
            }
            return true;
        });
        // Expected item count of each section, in adapter order.
        int[] items = {4, 2, 3, 2};
        for (int i = 0; i < 4; i++) {
            assertEquals(items[i], lista(secciones.findViewHolderForAdapterPosition(i)).getAdapter().getItemCount());
        }
        // Each section kind picks its own layout: the audio list is vertical, the news list
        // horizontal, and the gallery a grid of two columns.
        RecyclerView audios = lista(secciones.findViewHolderForAdapterPosition(0));
        RecyclerView novedades = lista(secciones.findViewHolderForAdapterPosition(1));
        RecyclerView galeria = lista(secciones.findViewHolderForAdapterPosition(2));
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) audios.getLayoutManager()).getOrientation());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) novedades.getLayoutManager()).getOrientation());
        assertEquals(2, ((GridLayoutManager) galeria.getLayoutManager()).getSpanCount());

        // Tapping the second news item opens the image detail fragment, with that item's image URL
        // passed as the "img" argument.
        tocarFila(novedades, 1);
        // Idling commits the fragment transaction, so the lookup by tag can find the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        V_DetalleImage imagen = (V_DetalleImage) principal.getSupportFragmentManager().findFragmentByTag("V_DetalleImage");
        assertEquals(api.url() + "/img/status3.png", imagen.getArguments().getString("img"));

        // Tapping the third audio row (position 2) starts ActMusic with id 2, that row's file name
        // and the whole list of 4 songs, the same count as the audio section.
        tocarFila(audios, 2);
        Intent reproductor = shadowOf(principal).getNextStartedActivity();
        assertEquals(ActMusic.class.getName(), reproductor.getComponent().getClassName());
        assertEquals(2, reproductor.getIntExtra("id", -1));
        assertEquals("camino-estrecho.mp3", reproductor.getStringExtra("ruta_himno"));
        assertEquals(4, reproductor.getStringArrayListExtra("songs").size());
    }

    @Test
    public void unaFilaReusadaMuestraSoloSuSeccionYSuSubtitulo() throws InterruptedException {
        ActPrincipal principal = abrirPrincipal();
        // The first section points at a working endpoint and the second at the relative path
        // "/caido"; the second section has a subtitle and the first has none.
        APISection novedades = new APISection("Novedades", "", "", ApiStandIn_API + "?section=novedades", "", 1, "novedades", "dialog");
        APISection caida = new APISection("Galería", "Fotos de la iglesia", "", "/caido", "", 2, "galeria", "dialog");
        SectionAdapter secciones = new SectionAdapter(Arrays.asList(novedades, caida), principal);
        SectionAdapter.ViewHolder fila = secciones.onCreateViewHolder(new FrameLayout(principal), 0);
        int pedidas = api.requests.size();
        // Binding one holder to position 0 and then to position 1 mimics recycling, so the row now
        // belongs to the second section while the first section's request is still in flight.
        secciones.onBindViewHolder(fila, 0);
        secciones.onBindViewHolder(fila, 1);
        esperar("las dos peticiones", () -> api.requests.size() >= pedidas + 2);
        // The short sleep gives both responses time to arrive on their background threads before
        // the main looper is drained and their results are applied.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The subtitle shows because the last bound section has one, and the inner list has no
        // adapter, which means the first section's late answer was not put into the reused row.
        assertEquals(View.VISIBLE, fila.itemView.findViewById(R.id.txtSubTitle).getVisibility());
        assertNull(fila.mRecyclerViewItem.getAdapter());
    }

    @Test
    public void elSaludoSigueLaHoraYElNombre() {
        V_Home inicio = new V_Home();
        // The limits are tested at each edge: 11:59 is still morning, 12:00 through 18:59 is
        // afternoon, and 19:00 onward is night.
        assertEquals("Buenos Dias, Ana María.", inicio.obtenerSaludoUser(0, 0, "Ana María López"));
        assertEquals("Buenos Dias, Ana.", inicio.obtenerSaludoUser(11, 59, "Ana"));
        assertEquals("Buenas Tardes, Ana.", inicio.obtenerSaludoUser(12, 0, "Ana"));
        assertEquals("Buenas Tardes, Ana.", inicio.obtenerSaludoUser(18, 59, "Ana"));
        assertEquals("Buenas Noches, Ana.", inicio.obtenerSaludoUser(19, 0, "Ana"));
        // An empty name gives an empty greeting rather than a greeting with no name.
        assertEquals("", inicio.obtenerSaludoUser(9, 0, ""));
        // With a null name the greeting falls back to the static ActPrincipal.nameUserApp, so the
        // static field is set first.
        ActPrincipal.nameUserApp = "Luis";
        assertEquals("Buenas Noches, Luis.", inicio.obtenerSaludoUser(23, 30, null));
    }

    @Test
    public void laFechaNombraElDiaDeLaSemanaYElMes() {
        V_Home inicio = new V_Home();
        // obtenerMesDia takes Calendar constants and returns the month name at index 0 and the day
        // name at index 1; both ends of each range are checked.
        assertEquals("Enero", inicio.obtenerMesDia(Calendar.SUNDAY, Calendar.JANUARY)[0]);
        assertEquals("Domingo", inicio.obtenerMesDia(Calendar.SUNDAY, Calendar.JANUARY)[1]);
        assertEquals("Diciembre", inicio.obtenerMesDia(Calendar.SATURDAY, Calendar.DECEMBER)[0]);
        assertEquals("Sábado", inicio.obtenerMesDia(Calendar.SATURDAY, Calendar.DECEMBER)[1]);
    }

    /**
     * Base address of the api endpoint, used to build expected request strings such as the one
     * ending in "?status=true".
     */
    private static final String ApiStandIn_API = standin.ApiStandIn.API;

    /**
     * The inner item list inside one section row.
     */
    private static RecyclerView lista(RecyclerView.ViewHolder seccion) {
        return seccion.itemView.findViewById(R.id.rvItem);
    }

    private static String texto(ActPrincipal principal, int id) {
        return ((TextView) principal.findViewById(id)).getText().toString();
    }
}
