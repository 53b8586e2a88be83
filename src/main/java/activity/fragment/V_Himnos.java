/*
 * Lists the hymns kept in the local model modelo.Coros, with a banner ad and a search box that
 * filters by number, title or chorus text. onCreateView starts the ad load and runs AsyncInitial.
 * Its background step queries the hymns and builds the adapter, and its main-thread step hides the
 * progress bar and attaches the adapter. The search listener filters the full listaHimnos into a
 * new list and hands it to the adapter's setFilter. It does nothing until the adapter exists.
 * onCreate enables the options menu so that onCreateOptionsMenu is called at all.
 */
package activity.fragment;

import adapter.HimnoAdapterNuevo;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torvirex.manantial.R;

import entidad.Coros;

import java.util.ArrayList;
import java.util.List;

public class V_Himnos extends Fragment {

    public V_Himnos(){

    }

    /**
     * Banner ad view; a fresh AdRequest is built and loaded each time the view is created.
     */
    AdView mAdView;

    public static V_Himnos newInstance(){
        return new V_Himnos();
    }

    private ProgressBar progres_list_audio;
    /**
     * Full unfiltered list. Every search starts from it, so an empty query, contained in any
     * string, matches every hymn again.
     */
    private List<Coros> listaHimnos;
    private RecyclerView lstListHimnos;
    private HimnoAdapterNuevo adapter;
    private modelo.Coros mHimno;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View vista = inflater.inflate(R.layout.v_himnos, container, false);

        progres_list_audio  = vista.findViewById(R.id.progres_list_audio);

        mAdView = vista.findViewById(R.id.adViewHimno);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        lstListHimnos = vista.findViewById(R.id.lstListaHimnos);

        // doInBackground runs off the main thread and onPostExecute runs on it, so view work is
        // kept to the latter.
        new AsyncInitial().execute();
        return vista;
    }


    /**
     * Inner class, so it writes mHimno, listaHimnos and adapter straight into the fragment for the
     * search listener to use.
     */
    class AsyncInitial extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            // The model is built from the activity context and queried in the background so the UI
            // thread is not blocked.
            mHimno = new modelo.Coros(getActivity());
            listaHimnos = mHimno.ConsultarHimnos();
            adapter= new HimnoAdapterNuevo(listaHimnos);
            adapter.notifyDataSetChanged();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // The spinner is hidden only once the list and its adapter are ready.
            progres_list_audio.setVisibility(View.GONE);
            lstListHimnos.setHasFixedSize(true);
            lstListHimnos.setLayoutManager(new LinearLayoutManager(getActivity()));
            lstListHimnos.setAdapter(adapter);

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_busqueda, menu);

        final MenuItem item = menu.findItem(R.id.action_search);
        // The action view of the search item from R.menu.menu_busqueda is cast to SearchView.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setQueryHint(getText(R.string.action_search)+"...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Toast.makeText(getActivity(), "enviado", Toast.LENGTH_SHORT).show();
                searchView.setQuery("", false);
                searchView.setIconified(true);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query and each field are lower-cased, so matching ignores case; "GRA" finds
                // a title such as "Sublime Gracia".
                newText = newText.toLowerCase();
                // Nothing to filter until AsyncInitial has built the list and its adapter.
                if (adapter == null) {
                    return true;
                }
                List<Coros> newList = new ArrayList<>();
                for (Coros himno : listaHimnos) {
                    String numero = himno.getNumero().toLowerCase();
                    String titulo = himno.getTitulo().toLowerCase();
                    String coro = himno.getCoro().toLowerCase();
                    // Plain substring test on any of the three fields, so "12" matches numbers
                    // "12", "112" and "120".
                    if (numero.contains(newText) || titulo.contains(newText) || coro.contains(newText)) {
                        newList.add(himno);
                    }
                }
                // The adapter receives a new list each time, leaving listaHimnos unchanged.
                adapter.setFilter(newList);

                return true;
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Without this call the fragment never receives onCreateOptionsMenu and the search box is
        // not added.
        setHasOptionsMenu(true);
    }

}
