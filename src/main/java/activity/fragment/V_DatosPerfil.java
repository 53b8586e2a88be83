/*
 * Profile screen that shows the user's email and name and offers rows that open the settings
 * dialogs, share the app, or open a social page. Most taps go through showInterstitial first. It
 * shows an interstitial ad only if one has finished loading; otherwise it starts loading a new
 * one, so the first tap never shows an ad. Closing an ad triggers the load of the next one through
 * the listener set in newInterstitialAd. The settings rows open V_Config's nested dialogs, which
 * write through V_Config's static database fields, not the ones declared here.
 */
package activity.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torvirex.manantial.R;

import entidad.Config;
import entidad.User;

import entorno.HimnosDatabase;

import java.util.ArrayList;

public class V_DatosPerfil extends Fragment {

    private TextView datos_nombre_user, text_perfil_email;
    /**
     * Static so the nested static dialog classes below can share them; onCreateView and each of
     * those dialogs reassign miDb.
     */
    public static HimnosDatabase miDb;
    public static SQLiteDatabase db;

    private LinearLayout itemEmail, itemNombre, itemTamano, itemFondo, itemPantalla, itemCompartir, itemSeguir;
    private ListView lstListaConfig;
    private ArrayList<Config> listaConfig;
    private User eUser;
    private modelo.User mUser;

    AdView mAdView;
    /**
     * Null until the first prepareNextInterstitial call, which happens on the first tap that calls
     * showInterstitial.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * The framework recreates fragments through this no-argument constructor, so any state has to
     * come from elsewhere, such as arguments or the statics read below.
     */
    public V_DatosPerfil() {
        // Required empty public constructor
    }

    /**
     * Adds nothing beyond the constructor; it gives callers a factory in the usual fragment style.
     */
    public static V_DatosPerfil newInstance() {
        return new V_DatosPerfil();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.v_datos_perfil, container, false);
        miDb = new HimnosDatabase(getActivity());

        text_perfil_email = root.findViewById(R.id.text_perfil_email);
        datos_nombre_user = root.findViewById(R.id.datos_nombre_user);
        itemEmail = root.findViewById(R.id.item_email);
        itemNombre = root.findViewById(R.id.item_nombre);
        itemTamano = root.findViewById(R.id.item_tamano);
        itemFondo = root.findViewById(R.id.item_fondo);
        itemPantalla = root.findViewById(R.id.item_pantalla);
        itemCompartir = root.findViewById(R.id.item_compartir_app);
        itemSeguir = root.findViewById(R.id.item_siguenos);

        // Copied once from V_Perfil's static fields when the view is created; later changes to
        // them are not shown until the view is rebuilt.
        text_perfil_email.setText(V_Perfil.correo);
        datos_nombre_user.setText(V_Perfil.usuario);

        // The email and name rows have no action of their own; tapping them only runs the ad
        // logic.
        itemEmail.setOnClickListener((View view) ->{showInterstitial(); });
        itemNombre.setOnClickListener((View view) ->{showInterstitial(); });

        // Captured once and shared by the three dialog listeners below.
        final FragmentManager fm = getFragmentManager();

        itemTamano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the same Bundle keys that V_Config's dialogs read: opcion1 to opcion3 and
                // titulo.
                Bundle bundle = new Bundle();
                // These labels must match the values stored in tblConfig and the cases in
                // V_Config.AlertTamanoLetra's switch.
                bundle.putString("opcion1", "Pequeña");
                bundle.putString("opcion2", "Normal");
                bundle.putString("opcion3", "Grande");
                bundle.putString("titulo", "Tamaño de Letra");
                // The nested class comes from V_Config, so its database work goes through
                // V_Config.miDb and V_Config.db.
                V_Config.AlertTamanoLetra alert = new V_Config.AlertTamanoLetra();
                alert.setArguments(bundle);
                alert.show(fm, "AlertTamanoLetra");
            }
        });

        // Background row: two options, so the dialog only reads opcion1 and opcion2.
        itemFondo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("opcion1", "Blanco");
                bundle.putString("opcion2", "Negro");
                bundle.putString("titulo", "Fondo de Pantalla");
                V_Config.AlertFondoPantalla alert = new V_Config.AlertFondoPantalla();
                alert.setArguments(bundle);
                alert.show(fm, "AlertFondoPantalla");
            }
        });

        // Keep-screen-on row, opening V_Config's AlertPantallaActiva with the option labels that
        // dialog's switch expects.
        itemPantalla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("opcion1", "Activado");
                bundle.putString("opcion2", "Desactivado");
                bundle.putString("titulo", "Pantalla Activa");
                V_Config.AlertPantallaActiva alert = new V_Config.AlertPantallaActiva();
                alert.setArguments(bundle);
                alert.show(fm, "AlertPantallaActiva");
            }
        });

        itemCompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad attempt comes before the share sheet. If an ad is ready, it is shown
                // together with the chooser that opens below.
                showInterstitial();
                Toast.makeText(getActivity(), "Compartir App", Toast.LENGTH_SHORT).show();

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Plain-text message with the store link appended; receiving apps decide how to
                // display it.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\n Te Comparto esta App, Manantial, esta mejorada con Audios de las Canciones, ahora los puedes escuchar desde la App Android...!! : " + "https://play.google.com/store/apps/details?id=com.torvirex.manantial");
                shareIntent.setType("text/plain");

                String title_text = "Compartir Manantial App";
                // Create intent to show the chooser dialog.
                startActivity(Intent.createChooser(shareIntent, title_text));
            }
        });

        itemSeguir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showInterstitial();

                // ACTION_VIEW with a web URL lets the system choose a browser or app that handles
                // the link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://social.example/hymnsapp"));
                startActivity(intent);
            }
        });

        return root;
    }

    //Create InterstitialAd
    private InterstitialAd newInterstitialAd() {
        // A fresh ad object is built for each load, so an ad that has been shown is never loaded
        // again.
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        // The ad unit id is taken from a string resource, which makes getString require the
        // fragment to be attached.
        interstitialAd.setAdUnitId(getString(R.string.interstitial2));
        interstitialAd.setAdListener(new AdListener() {
            // Both load callbacks are empty, so a failed load is not retried here; the next
            // showInterstitial call starts a new one.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Prepare the next ad.
                prepareNextInterstitial();
            }
        });

        return interstitialAd;
    }


    /* Shows the interstitial ad if it is loaded. Otherwise loads a new one. */
    private void showInterstitial() {
        // Null before the first preparation; isLoaded is false while a load is still running or
        // after it failed.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // When the ad is not ready, a new object replaces the current one, so a load that is
            // still running on the old object is dropped.
            prepareNextInterstitial();
        }
    }

    /**
     * Requires mInterstitialAd to be non-null. prepareNextInterstitial assigns it just before
     * calling this.
     */
    private void loadInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    /*
     * Creates a new interstitial and loads it.
     */
    private void prepareNextInterstitial() {
        // Assignment has to come before loadInterstitial, because that method dereferences
        // mInterstitialAd.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    //Alert Dialog Tamaño de Letras
    public static class AlertTamanoLetra extends DialogFragment {
        /**
         * Empty default: with no tblConfig rows the switch below falls to default, leaving
         * posicion at 0.
         */
        private String tamano = "";
        private int posicion;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Same flow as V_Config's dialog, except that miDb and db here are V_DatosPerfil's
            // static fields.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            miDb = new HimnosDatabase(getActivity());

            String opcion1 = this.getArguments().getString("opcion1");
            String opcion2 = this.getArguments().getString("opcion2");
            String opcion3 = this.getArguments().getString("opcion3");
            String titulo = this.getArguments().getString("titulo");

            // Index order sets what posicion and which mean: 0 is small, 1 normal, 2 large.
            final CharSequence[] items = {opcion1, opcion2, opcion3};

            db = miDb.getWritableDatabase();

            Cursor config = db.rawQuery("SELECT * FROM tblConfig", null);
            if (config.moveToFirst()) {
                do {
                    // The loop overwrites tamano on every row, so the last row's column 1 is the
                    // value kept.
                    tamano = config.getString(1);
                } while (config.moveToNext());
            } else {
                Toast.makeText(getActivity(), "no hay registros", Toast.LENGTH_SHORT).show();
            }
            config.close();

            // For example, a stored "Grande" sets posicion to 2, checking the third option.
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

            // Each tap writes immediately, and the list-only dialog stays open until it is
            // dismissed.
            builder.setTitle(titulo).setSingleChoiceItems(items, posicion, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    db = miDb.getWritableDatabase();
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
         * Stays empty when tblConfig has no rows, which leaves the first option checked.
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

            final CharSequence[] items = {opcion1, opcion2};

            db = miDb.getWritableDatabase();

            Cursor config = db.rawQuery("SELECT * FROM tblConfig", null);
            if (config.moveToFirst()) {
                do {
                    // Column index 3 in SELECT * order; the last row wins.
                    fondo = config.getString(3);
                } while (config.moveToNext());
            } else {
                Toast.makeText(getActivity(), "no hay registros", Toast.LENGTH_SHORT).show();
            }
            config.close();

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

                    // Writes through the static db opened in onCreateDialog.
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
         * Empty default; no rows means posicion stays 0.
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
                    // Column index 2 in SELECT * order; the last row's value is kept.
                    pantalla = config.getString(2);
                } while (config.moveToNext());
            } else {
                Toast.makeText(getActivity(), "no hay registros", Toast.LENGTH_SHORT).show();
            }
            config.close();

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

                    // Stores the chosen label in row 1, to be read back by the switch the next
                    // time a dialog opens.
                    db.execSQL("UPDATE tblConfig SET pantallaActiva = ? WHERE idConfig = 1", new Object[]{items[which].toString()});
                    Toast.makeText(getActivity(), "Seleccionaste: " + items[which], Toast.LENGTH_SHORT).show();
                }
            });
            return builder.create();
        }
    }
}
