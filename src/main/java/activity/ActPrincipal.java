/*
 * Main screen: on create it first seeds the local hymn table from a bundled JSON file, but only
 * while the creacionTabla marker table is still empty. It then wires the toolbar to the navigation
 * drawer, fills the drawer header from the stored user and opens the home section. Each drawer
 * item maps to a new section fragment that replaces whatever is in content_frame, and the drawer
 * closes after the switch. The static user name is set here before any section fragment is
 * created.
 */
package activity;

import activity.fragment.V_Acordes;
import activity.fragment.V_AudiosManantial;
import activity.fragment.V_BusquedaAban;
import activity.fragment.V_CategoriasM;
import activity.fragment.V_Config;
import activity.fragment.V_Himnos;
import activity.fragment.V_Home;
import activity.fragment.V_Perfil;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import entidad.User;

import entorno.HimnosDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main screen: a drawer whose menu puts each section into content_frame, starting with V_Home. On
 * the first start it fills the hymn table from res/raw/himnos.json.
 */
public class ActPrincipal extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The stored user's name, or "" when there is none; V_Home greets with it.
     */
    public static String nameUserApp = "";

    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_principal);

        // Seeding runs before the views and fragments are set up, so the hymn rows exist by the
        // time a section reads the table.
        cargarHimnos();

        Toolbar toolbar = findViewById(R.id.activity_my_toolbar);
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer_layout);
        // The toggle turns the toolbar's navigation icon into the drawer button, and syncState
        // matches the icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // A null result means no user is stored, so the name falls back to "" and the e-mail and
        // picture keep what the layout has.
        User user = new modelo.User(this).ConsultarUser();
        nameUserApp = user != null && user.getUsuario() != null ? user.getUsuario() : "";
        // The header is a separate view inside the NavigationView, so its views are found through
        // getHeaderView(0) and not on the activity.
        View header = navigationView.getHeaderView(0);
        ((TextView) header.findViewById(R.id.txtNombrePerfil)).setText(nameUserApp);
        if (user != null) {
            ((TextView) header.findViewById(R.id.txtCorreoPerfil)).setText(user.getEmail());
            CircleImageView imgPerfil = header.findViewById(R.id.imgPerfil);
            Glide.with(imgPerfil.getContext()).load(user.getFoto()).into(imgPerfil);
        }

        // Only on a fresh start; after a rotation the fragment manager restores the section that
        // was shown, and selecting home again would replace it.
        if (savedInstanceState == null) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_home));
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        // Any id not listed here, nav_home included, falls to the default branch and opens V_Home.
        switch (item.getItemId()) {
            case R.id.nav_himnos:
                fragment = new V_Himnos();
                break;
            case R.id.nav_busqueda:
                fragment = new V_BusquedaAban();
                break;
            case R.id.nav_acordes:
                fragment = new V_Acordes();
                break;
            case R.id.nav_musica:
                fragment = new V_CategoriasM();
                break;
            case R.id.nav_audios:
                fragment = new V_AudiosManantial();
                break;
            case R.id.nav_perfil:
                fragment = new V_Perfil();
                break;
            case R.id.nav_config:
                fragment = new V_Config();
                break;
            default:
                fragment = new V_Home();
                break;
        }
        // replace removes the fragment shown before and adds no back-stack entry, so Back leaves
        // the activity instead of returning to the previous section.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        item.setChecked(true);
        getSupportActionBar().setTitle(item.getTitle());
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the NavigationView shows it as selected.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does the default behaviour
        // run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fills tblHimnosManantial from res/raw/himnos.json when creacionTabla has no row yet, then
     * records the load there.
     */
    private void cargarHimnos() {
        HimnosDatabase miDb = new HimnosDatabase(this);
        SQLiteDatabase db = miDb.getWritableDatabase();
        Cursor crs = db.rawQuery("SELECT * FROM creacionTabla", null);
        // Any row in creacionTabla counts as already loaded; moveToFirst is false only on an empty
        // result.
        boolean cargados = crs.moveToFirst();
        crs.close();
        if (!cargados) {
            try (InputStream in = getResources().openRawResource(R.raw.himnos)) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // file as one token, parsed as a single JSON array of hymn objects.
                JSONArray himnos = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                // All inserts and the marker row share one transaction, so an I/O or JSON failure
                // midway leaves neither partial hymns nor the marker, and the next start tries
                // again.
                db.beginTransaction();
                for (int i = 0; i < himnos.length(); i++) {
                    JSONObject himno = himnos.getJSONObject(i);
                    // getString throws JSONException when one of the six keys is missing, which
                    // aborts the whole load and rolls it back.
                    miDb.setHimnos(db, himno.getString("numero"), himno.getString("titulo"), himno.getString("coro"),
                            himno.getString("categoria"), himno.getString("autor"), himno.getString("idAudio"));
                }
                miDb.insertarCreacion(db, "1");
                db.setTransactionSuccessful();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            } finally {
                // inTransaction is checked because the failure can come while reading or parsing
                // the file, before any transaction was begun.
                if (db.inTransaction()) db.endTransaction();
            }
        }
        // The database is closed on both paths, whether the load ran or was skipped.
        db.close();
    }
}
