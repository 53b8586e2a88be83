/*
 * Shows a settings list with three entries (font size, screen background, keep screen on). Tapping
 * an entry opens a matching single-choice dialog, and the dialog reads its options and title from
 * the Bundle the click handler builds. Each dialog reads the current value from tblConfig to
 * preselect an option, then writes the tapped label straight back to the row with idConfig 1. The
 * fragment and its nested dialogs share the static miDb and db fields, and each dialog reassigns
 * them when it is built. The back key replaces this fragment with V_Himnos.
 */
package activity.fragment;

import adapter.ConfigAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torvirex.manantial.R;

import entidad.Config;

import entorno.HimnosDatabase;

import java.util.ArrayList;

public class V_Config extends Fragment {
    private ListView lstListaConfig;
    private ArrayList<Config> listaConfig;

    /**
     * Public and static, so the nested static dialog classes can reach them without an instance.
     * Each dialog's onCreateDialog overwrites both, so whichever dialog was built last owns the
     * shared handle.
     */
    public static HimnosDatabase miDb;
    public static SQLiteDatabase db;

    /*ADMOB*/
    AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.v_config, container, false);

        final AppCompatActivity activity = (AppCompatActivity) getActivity();

        /*AdMob*/
        mAdView = root.findViewById(R.id.adViewConfig);
        // A new banner request is made each time the view is created, for example when returning
        // to this screen.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //AiDataBaseSQL
        miDb = new HimnosDatabase(getActivity());

        lstListaConfig = root.findViewById(R.id.lstListaConfig);
        // The list is rebuilt from these three literals on every onCreateView, so nothing about
        // these entries is persisted.
        listaConfig = new ArrayList<>();

        //Array
        listaConfig.add(new Config("Tamaño de Letra", "Establecer tamaño de fuente"));
        listaConfig.add(new Config("Fondo de Pantalla", "Establecer el color de fondo de pantalla"));
        listaConfig.add(new Config("Pantalla Activa", "Evita que la pantalla se apague durante la lectura"));

        // Row order in the list follows insertion order above, but the click handler dispatches on
        // the title text rather than on the position.
        ConfigAdapter adapter = new ConfigAdapter(getActivity(), listaConfig);
        lstListaConfig.setAdapter(adapter);

        lstListaConfig.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // This initializer runs once, when the anonymous listener is constructed during
            // onCreateView, so every click reuses that same manager.
            FragmentManager fm = getFragmentManager();

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Config item = (Config) parent.getItemAtPosition(position);
                String detalle = item.getTitulo();
                // The titles compared here must equal the literals added to listaConfig above. If
                // one side is renamed and the other is not, tapping that row does nothing because
                // no branch matches.
                if (detalle.equals("Tamaño de Letra")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("opcion1", "Pequeña");
                    bundle.putString("opcion2", "Normal");
                    bundle.putString("opcion3", "Grande");
                    // The row title is reused as the dialog title; the dialog reads it under the
                    // key "titulo".
                    bundle.putString("titulo", detalle);
                    AlertTamanoLetra alert = new AlertTamanoLetra();
                    alert.setArguments(bundle);
                    alert.show(fm, "AlertTamanoLetra");
                } else if (detalle.equals("Fondo de Pantalla")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("opcion1", "Blanco");
                    bundle.putString("opcion2", "Negro");
                    bundle.putString("titulo", detalle);
                    AlertFondoPantalla alert = new AlertFondoPantalla();
                    alert.setArguments(bundle);
                    alert.show(fm, "AlertFondoPantalla");
                }else if(detalle.equals("Pantalla Activa")){
                    Bundle bundle = new Bundle();
                    bundle.putString("opcion1", "Activado");
                    bundle.putString("opcion2", "Desactivado");
                    bundle.putString("titulo", detalle);
                    AlertPantallaActiva alert = new AlertPantallaActiva();
                    alert.setArguments(bundle);
                    alert.show(fm, "AlertPantallaActiva");
                }
            }
        });

        // The root must be focusable and hold focus, because a View.OnKeyListener only receives
        // key events for the focused view.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Returning true consumes the back key's press, so the activity's own back
                // handling does not run. Only this fragment swap happens, once: the release is not
                // acted on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    V_Himnos listaHimnos = new V_Himnos();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, listaHimnos);
                    transaction.commit();
                    // The action bar title is set by hand, because replacing the fragment does not
                    // change it.
                    activity.getSupportActionBar().setTitle("Himnos");
                    return true;
                } else {
                    return false;
                }
            }
        });
        return root;

    }

    //Alert Dialog Tamaño de Letras
    public static class AlertTamanoLetra extends DialogFragment {
        /**
         * Starting from an empty string means that, when tblConfig has no rows, the switch below
         * falls to default.
         */
        private String tamano = "";
        /**
         * An int field defaults to 0, so a stored value that matches no case preselects the first
         * option.
         */
        private int posicion;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            miDb = new HimnosDatabase(getActivity());

            String opcion1 = this.getArguments().getString("opcion1");
            String opcion2 = this.getArguments().getString("opcion2");
            String opcion3 = this.getArguments().getString("opcion3");
            String titulo = this.getArguments().getString("titulo");

            // Array order defines the indexes: 0 is opcion1, 1 is opcion2, 2 is opcion3. The
            // switch below and the which argument of onClick both depend on this order.
            final CharSequence[] items = {opcion1, opcion2, opcion3};

            db = miDb.getWritableDatabase();

            // Every row is visited, but each pass overwrites tamano, so the value from the last
            // row returned is the one kept.
            Cursor config = db.rawQuery("SELECT * FROM tblConfig", null);
            if (config.moveToFirst()) {
                do {
                    // Index 1 is a position in SELECT * output, so it depends on the column order
                    // of tblConfig.
                    tamano = config.getString(1);
                } while (config.moveToNext());
            } else {
                // With no rows, tamano keeps its empty default, which matches no case.
                Toast.makeText(getActivity(), "no hay registros", Toast.LENGTH_SHORT).show();
            }
            config.close();

            // Maps the stored label back to its list index. For example, a stored "Normal" gives
            // posicion 1, so the middle option appears checked.
            switch (tamano) {
                case "Pequeña":
                    posicion = 0;
                    break;
                case "Normal":
                    posicion = 1;
                    break;
                case "Grande":
                    posicion = 2;
                    break;
                default:
                    break;
            }

            // Tapping an item saves it at once; there is no OK button. A single-choice list
            // without buttons also leaves the dialog open, so several taps mean several updates.
            builder.setTitle(titulo).setSingleChoiceItems(items, posicion, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    db = miDb.getWritableDatabase();
                    // The label text itself is stored, which is the same string the switch above
                    // compares against when the dialog is next opened.
                    db.execSQL("UPDATE tblConfig SET tamanoLetra = ? WHERE idConfig = 1", new Object[]{items[which].toString()});
                    Toast.makeText(getActivity(), "Seleccionaste: " + items[which], Toast.LENGTH_SHORT).show();

                }
            });
            return builder.create();
        }
    }

    //Alert Dialog Fondo de Pantalla
    public static class AlertFondoPantalla extends DialogFragment {
        /**
         * Same empty default as tamano: with no rows the switch takes default, and posicion stays
         * 0.
         */
        private String fondo = "";
        private int posicion;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            miDb = new HimnosDatabase(getActivity());

            String opcion1 = this.getArguments().getString("opcion1");
            String opcion2 = this.getArguments().getString("opcion2");
            String titulo = this.getArguments().getString("titulo");

            // Only two options here, so posicion can only be 0 or 1.
            final CharSequence[] items = {opcion1, opcion2};

            db = miDb.getWritableDatabase();

            Cursor config = db.rawQuery("SELECT * FROM tblConfig", null);
            if (config.moveToFirst()) {
                do {
                    // Reads column index 3 of each row; like above, only the last row's value
                    // survives the loop.
                    fondo = config.getString(3);
                } while (config.moveToNext());
            } else {
                Toast.makeText(getActivity(), "no hay registros", Toast.LENGTH_SHORT).show();
            }
            config.close();

            // For example, a stored "Negro" gives posicion 1, and the second item shows as
            // checked.
            switch (fondo) {
                case "Blanco":
                    posicion = 0;
                    break;
                case "Negro":
                    posicion = 1;
                    break;
                default:
                    break;
            }

            builder.setTitle(titulo).setSingleChoiceItems(items, posicion, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                    // Writes through the static db that was last assigned, which is normally the
                    // one opened when this dialog was built.
                    db.execSQL("UPDATE tblConfig SET fondoPantalla = ? WHERE idConfig = 1", new Object[]{items[which].toString()});
                    Toast.makeText(getActivity(), "Seleccionaste: " + items[which], Toast.LENGTH_SHORT).show();
                }
            });
            return builder.create();
        }
    }

    //Alert Dialog Pantalla Activa
    public static class AlertPantallaActiva extends DialogFragment {
        /**
         * Empty default, so with no rows the switch leaves posicion at 0.
         */
        private String pantalla = "";
        private int posicion;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            miDb = new HimnosDatabase(getActivity());

            String opcion1 = this.getArguments().getString("opcion1");
            String opcion2 = this.getArguments().getString("opcion2");
            String titulo = this.getArguments().getString("titulo");

            final CharSequence[] items = {opcion1, opcion2};

            db = miDb.getWritableDatabase();

            Cursor config = db.rawQuery("SELECT * FROM tblConfig", null);
            if (config.moveToFirst()) {
                do {
                    // Column index 2 holds this setting, according to the SELECT * column order.
                    pantalla = config.getString(2);
                } while (config.moveToNext());
            } else {
                Toast.makeText(getActivity(), "no hay registros", Toast.LENGTH_SHORT).show();
            }
            config.close();

            // For example, "Activado" gives index 0 and "Desactivado" gives index 1.
            switch (pantalla) {
                case "Activado":
                    posicion = 0;
                    break;
                case "Desactivado":
                    posicion = 1;
                    break;
                default:
                    break;
            }

            builder.setTitle(titulo).setSingleChoiceItems(items, posicion, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                    // Persists the chosen label into pantallaActiva of row 1; this dialog applies
                    // nothing to the window itself.
                    db.execSQL("UPDATE tblConfig SET pantallaActiva = ? WHERE idConfig = 1", new Object[]{items[which].toString()});
                    Toast.makeText(getActivity(), "Seleccionaste: " + items[which], Toast.LENGTH_SHORT).show();
                }
            });
            return builder.create();
        }
    }

}
