/*
 * Searches the local hymn table as the user types into a SearchView in the options menu,
 * rebuilding the result list on each text change. Until the first change the list holds one
 * placeholder row. The back key, caught on the fragment's root view, replaces this screen with
 * V_Himnos and sets the action bar title back. Queries go through HimnosDatabase, opened with
 * getWritableDatabase on each change.
 */
package activity.fragment;

import adapter.HimnoAdapterNuevo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torvirex.manantial.R;

import entidad.Coros;

import entorno.HimnosDatabase;

import java.util.ArrayList;

public class V_BusquedaAban extends Fragment{

    AdView mAdView;

    private SQLiteDatabase db;
    private HimnosDatabase miDb;
    private RecyclerView lstListaBusqueda;
    private HimnoAdapterNuevo adapter;
    private TextView txtAlertBusqueda;
    CharSequence[] items = {"Compartir", "Añadir a Favoritos", "Detalles"};

    private ArrayList<Coros> listaHimnosBusqueda = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        final View vista = inflater.inflate(R.layout.v_busqueda_aban, container, false);

        // Kept here so the key listener can reset the title; the cast needs an AppCompatActivity
        // host.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        miDb = new HimnosDatabase(getActivity());

        // ad
        mAdView = vista.findViewById(R.id.adViewBusqueda);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        txtAlertBusqueda = vista.findViewById(R.id.txtAlertBusqueda);
        lstListaBusqueda = vista.findViewById(R.id.lstListaBusqueda);
        // Placeholder row whose second field holds the prompt; the first text change clears it
        // along with the rest of the list.
        listaHimnosBusqueda.add(new Coros("", "Realice la Busqueda...", "", "", "", ""));

        adapter = new HimnoAdapterNuevo(listaHimnosBusqueda);
        lstListaBusqueda.setHasFixedSize(true);
        lstListaBusqueda.setLayoutManager(new LinearLayoutManager(getActivity()));
        lstListaBusqueda.setAdapter(adapter);


        // Key events reach only the focused view, so the root is made focusable and takes focus;
        // once focus moves elsewhere, such as into the SearchView, this listener no longer sees
        // the back key.
        vista.setFocusableInTouchMode(true);
        vista.requestFocus();
        vista.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                // Acting only on ACTION_DOWN keeps the replacement from running again for the
                // key's ACTION_UP; returning true stops the default back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    Fragment fragment = new V_Himnos();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    fragmentTransaction.commit();
                    activity.getSupportActionBar().setTitle("Himnos");
                    return true;
                }
                return false;
            }
        });

        return vista;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_busqueda, menu);

        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        // The action view is cast to the AndroidX SearchView, so the menu item must declare that
        // class.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);

        searchView.setQueryHint(getText(R.string.action_search) + "...");


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting clears the list and the query and collapses the search field; it runs
                // no search itself.
                listaHimnosBusqueda.clear();
                txtAlertBusqueda.setText("");
                searchView.setQuery("", false);
                searchView.setIconified(true);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                txtAlertBusqueda.setText("");
                listaHimnosBusqueda.clear();
                db = miDb.getWritableDatabase();
                // The typed text is passed as bound arguments: an exact match on numero, or a
                // substring match on coro or titulo; empty text gives "%%", which LIKE matches for
                // any non-null coro or titulo.
                Cursor cursor = db.rawQuery("SELECT * FROM tblHimnosManantial WHERE "+
                        "numero = ? OR coro LIKE ? OR titulo LIKE ?",
                        new String[]{newText, "%" + newText + "%", "%" + newText + "%"});

                if (cursor.moveToFirst()){

                    do {
                        // With SELECT *, column 0 is skipped and columns 1 to 6 go, in table
                        // order, into the six Coros fields.
                        listaHimnosBusqueda.add(new Coros(
                                cursor.getString(1),
                                cursor.getString(2),
                                cursor.getString(3),
                                cursor.getString(4),
                                cursor.getString(5),
                                cursor.getString(6)
                        ));

                    }while(cursor.moveToNext());

                }else{
                    // A toast appears for each change that matches nothing, and the list stays
                    // empty.
                    mensaje("No se encontro");
                }
                cursor.close();


                // A fresh adapter and layout manager are set on every change instead of notifying
                // the old adapter.
                adapter = new HimnoAdapterNuevo(listaHimnosBusqueda);
                adapter.notifyDataSetChanged();
                lstListaBusqueda.setHasFixedSize(true);
                lstListaBusqueda.setLayoutManager(new LinearLayoutManager(getActivity()));
                lstListaBusqueda.setAdapter(adapter);

                return true;
            }

        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the SearchView exists; without it the screen has
        // no search input.
        setHasOptionsMenu(true);

    }

    public void mensaje(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }


}
