/*
 * Walks a status from the main screen's status row into the story viewer StatusActivty. Each page
 * there is a StoryFragment with one progress bar per story; skip and reverse move between stories,
 * and running past the last story finishes the viewer. The menu button opens Status_App for the
 * current image. Status_App's popup menu shares the image (entry 0) or saves it to the gallery
 * (entry 1). ShadowContentResolver records each gallery insert, and the expected row URI is
 * computed from the number of inserts so far. GaleriaSinEspacio replaces the gallery to make both
 * actions fail, and each failure must show a notice while the screen stays open.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActPrincipal;
import activity.Status_App;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.time.Duration;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import veldatix.ui.StatusActivty;
import veldatix.ui.fragment.StoryFragment;
import veldatix.ui.widget.MyViewPager;

/** A status opens the story viewer; Status_App shares and downloads one status. */
public class EstadosTest extends AppTest {

    @Test
    public void unEstadoAbreSusHistoriasQueAvanzanHastaCerrarElVisor() {
        // The stored user row supplies the name the viewer shows on the story.
        guardarUsuario("Ana María López", "ana@correo.example", api.url() + "/img/usuario.png");
        ActPrincipal principal = abrirPrincipal();
        RecyclerView estados = principal.findViewById(R.id.recyclerStatus);
        esperar("el primer estado", () -> estados.findViewHolderForAdapterPosition(0) != null);
        estados.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgEstado).performClick();
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(StatusActivty.class.getName(), intent.getComponent().getClassName());

        // The captured intent is built into a real viewer, since getNextStartedActivity only
        // records it.
        StatusActivty visor = Robolectric.buildActivity(StatusActivty.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyViewPager paginas = visor.findViewById(R.id.container);
        assertEquals(3, paginas.getAdapter().getCount());
        assertEquals(0, paginas.getCurrentItem());

        View historia = pagina(visor, 0);
        StoriesProgressView barras = historia.findViewById(R.id.stories_progressview);
        // Two bars, so the first page holds two stories.
        assertEquals(2, barras.getChildCount());
        assertEquals("Ana María López", ((TextView) historia.findViewById(R.id.name_user_app)).getText().toString());
        ImageView imagen = historia.findViewById(R.id.image);
        // The image loads asynchronously, so the test waits for a drawable before moving on.
        esperar("la imagen del estado", () -> imagen.getDrawable() != null);

        // After 5.1 s of main-looper time the first story's bar must be full.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        ProgressBar primera = (ProgressBar) barras.getChildAt(0);
        assertEquals(primera.getMax(), primera.getProgress());
        // reverse restarts the current story, so the bar drops back to 0.
        historia.findViewById(R.id.reverse).performClick();
        assertEquals(0, primera.getProgress());
        // The first skip moves to the second story, whose menu opens Status_App with that story's
        // image, status2.png.
        historia.findViewById(R.id.skip).performClick();
        historia.findViewById(R.id.btn_menu_options).performClick();
        Intent menu = shadowOf(visor).getNextStartedActivity();
        assertEquals(Status_App.class.getName(), menu.getComponent().getClassName());
        assertEquals(api.url() + "/img/status2.png", menu.getStringExtra("imagenStatus"));
        // Skipping past the page's last story moves the pager to page 1.
        historia.findViewById(R.id.skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, paginas.getCurrentItem());

        pagina(visor, 1).findViewById(R.id.skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, paginas.getCurrentItem());
        View ultima = pagina(visor, 2);
        // Three skips run past the last page's stories, which finishes the viewer.
        for (int i = 0; i < 3; i++) {
            ultima.findViewById(R.id.skip).performClick();
        }
        assertTrue(visor.isFinishing());
    }

    @Test
    public void unEstadoSoloSeCompartirYSeDescarga() {
        // Storage permissions are granted first, so share and save do not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Status_App estado = abrirEstado(api.url() + "/img/status1.png");
        ImageView imagen = estado.findViewById(R.id.image);
        esperar("la imagen", () -> imagen.getDrawable() != null);
        assertEquals("Ana", ((TextView) estado.findViewById(R.id.name_user_app)).getText().toString());

        ShadowContentResolver resolver = shadowOf(estado.getContentResolver());
        // Computed before any insert, so with no prior inserts this is .../1, the row the share
        // will create.
        Uri fila = siguienteFila(resolver);
        // Registered for the same row, so the bytes the share writes into that row are caught
        // here.
        ByteArrayOutputStream compartida = galeria(resolver);
        estado.findViewById(R.id.btn_menu_options).performClick();
        elegirEnMenuEmergente(0);
        Intent compartir = shadowOf(estado).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, compartir.getAction());
        Intent enviar = compartir.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be exactly the gallery row the share inserted.
        assertEquals(fila, enviar.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(compartida.size() > 0);

        // Called after the share's insert, so this stream targets the next row, the one the save
        // will create.
        ByteArrayOutputStream descargada = galeria(resolver);
        estado.findViewById(R.id.btn_menu_options).performClick();
        elegirEnMenuEmergente(1);
        esperar("la imagen guardada", () -> "Imagen Guardada!".equals(ShadowToast.getTextOfLatestToast()));
        // The last recorded insert belongs to the save.
        ShadowContentResolver.InsertStatement guardada = resolver.getInsertStatements().get(resolver.getInsertStatements().size() - 1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, guardada.getUri());
        assertEquals("image/jpeg", guardada.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        byte[] jpeg = descargada.toByteArray();
        // JPEG data starts with the bytes FF D8, so this checks that a JPEG was written.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void siLaGaleriaOLaImagenFallanSeAvisaSinCerrar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered under MediaStore.AUTHORITY, so gallery calls reach GaleriaSinEspacio: inserts
        // succeed but files cannot be opened.
        Robolectric.setupContentProvider(GaleriaSinEspacio.class, MediaStore.AUTHORITY);
        Status_App estado = abrirEstado(api.url() + "/img/status1.png");
        ImageView imagen = estado.findViewById(R.id.image);
        esperar("la imagen", () -> imagen.getDrawable() != null);
        estado.findViewById(R.id.btn_menu_options).performClick();
        elegirEnMenuEmergente(0);
        // The share failure is checked right after the tap, with no wait.
        assertEquals("No se pudo compartir la imagen", ShadowToast.getTextOfLatestToast());
        estado.findViewById(R.id.btn_menu_options).performClick();
        elegirEnMenuEmergente(1);
        esperar("el aviso de la galería", () -> "No se pudo guardar la imagen".equals(ShadowToast.getTextOfLatestToast()));

        // An image path the server lacks, so the download itself fails this time.
        Status_App sinImagen = abrirEstado(api.url() + "/img/no-existe.png");
        int avisos = ShadowToast.shownToastCount();
        sinImagen.findViewById(R.id.btn_menu_options).performClick();
        elegirEnMenuEmergente(1);
        // Exactly two new notices must appear after the tap, the latest one being the save
        // failure.
        esperar("el aviso de la descarga", () -> ShadowToast.shownToastCount() == avisos + 2
                && "No se pudo guardar la imagen".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A gallery that takes a row but can't open its file, as when storage is full. */
    public static class GaleriaSinEspacio extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues valores) {
            // Every insert reports row 1, whatever values it is given.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String modo) throws FileNotFoundException {
            // Every file open fails, so writing the image into the new row cannot succeed.
            throw new FileNotFoundException("sin espacio");
        }

        @Override
        public int delete(Uri uri, String donde, String[] argumentos) {
            // Always reports one row removed.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] columnas, String donde, String[] argumentos, String orden) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int update(Uri uri, ContentValues valores, String donde, String[] argumentos) {
            return 0;
        }
    }

    private Status_App abrirEstado(String imagen) {
        // The extras Status_App reads: the status image, the user name and the user picture URL.
        Intent intent = new Intent(contexto(), Status_App.class).putExtra("imagenStatus", imagen)
                .putExtra("name_user_app", "Ana").putExtra("img_user_app", api.url() + "/img/usuario.png");
        return Robolectric.buildActivity(Status_App.class, intent).setup().get();
    }

    /** Takes the bytes of the next picture put in the gallery (Robolectric's MediaStore can't open files here). */
    private static ByteArrayOutputStream galeria(ShadowContentResolver resolver) {
        // Must run before the insert it is meant to catch, since the target row is computed from
        // the current insert count.
        ByteArrayOutputStream imagen = new ByteArrayOutputStream();
        resolver.registerOutputStream(siguienteFila(resolver), imagen);
        return imagen;
    }

    private static Uri siguienteFila(ShadowContentResolver resolver) {
        // The next row URI assumes ShadowContentResolver numbers rows by insert count: after two
        // inserts the next row is .../3.
        return Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + (resolver.getInsertStatements().size() + 1));
    }

    private static View pagina(StatusActivty visor, int posicion) {
        // Matches on EXTRA_POSITION, not fragment order, and fails the test if the pager has not
        // created that page.
        for (Fragment fragmento : visor.getSupportFragmentManager().getFragments()) {
            if (fragmento instanceof StoryFragment && fragmento.getArguments().getInt("EXTRA_POSITION") == posicion) {
                return fragmento.getView();
            }
        }
        throw new AssertionError("no hay página " + posicion);
    }
}
