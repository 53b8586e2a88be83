/*
 * Pages through audio entries from the server into a RecyclerView as the user scrolls.
 * onCreateView requests the first page when a connection is reported, and a PaginationListener
 * asks for more through loadMoreItems. getHimnosAudios parses each response into HimnoAudio rows
 * and hands them to the adapter. The offset of each request is itemCount, while currentPage,
 * isLoading and isLastPage are shared by the listener, the success callback and paginaNoCargada.
 */
package activity.fragment;

import adapter.HimnoAudioAdapter;
import adapter.PaginationListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.torvirex.manantial.R;

import entidad.HimnoAudio;

import entorno.APIRest;
import entorno.APIValidations;
import entorno.Configuracion;

import interfaces.IServerCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class V_CategoriasM extends Fragment {

    AdView mAdView;

    private RecyclerView rv_categorias;
    private HimnoAudioAdapter adapter;
    private ProgressBar progres_list_audio;
    /**
     * Page being requested; the success callback compares it with totalPage.
     */
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Ten-page cap: the page that arrives while currentPage is 10 or more sets isLastPage instead
     * of adding a loading row.
     */
    private int totalPage = 10;
    private boolean isLoading = false;
    /**
     * Rows received so far and the offset of the next request; for example, if three pages bring
     * 10 rows each, the fourth request asks for offset 30.
     */
    int itemCount = 0;

    /**
     * Shared with the adapter at construction; pages are added through addItems, not by writing to
     * this list here.
     */
    final ArrayList<HimnoAudio> listaAudio = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        final View vista = inflater.inflate(R.layout.v_categoriasm,container,false);

        progres_list_audio = vista.findViewById(R.id.progres_list_audio);

        rv_categorias = vista.findViewById(R.id.rv_categorias);
        rv_categorias.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_categorias.setLayoutManager(linearLayoutManager);
        adapter = new HimnoAudioAdapter(listaAudio);
        rv_categorias.setAdapter(adapter);

        // ad
        mAdView = vista.findViewById(R.id.adViewMusic);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // With no connection only the Snackbar appears and no first page is requested.
        if (!Configuracion.verificarConexion(getActivity())) {

            Snackbar.make(getActivity().findViewById(R.id.coordinator_layout), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.GREEN)
                    .setAction("Reconectar", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The action only shows another message; nothing is retried.
                            Snackbar.make(view, "VERIFICA TU CONEXIÓN A INTERNET...", Snackbar.LENGTH_LONG).show();
                        }
                    }).show();

        } else {
            // Built with the current itemCount, which is 0 on this first call.
            getHimnosAudios("/ManantialApp/apisApp/api-manantial.php?music=true&offset=" + itemCount);
        }


        rv_categorias.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so scrolling does not start a second load; it is cleared
                // after the page is added or has failed.
                V_CategoriasM.this.isLoading = true;
                currentPage += 1;
                // The URL, and with it the offset, is fixed from itemCount at the time of the
                // call.
                getHimnosAudios("/ManantialApp/apisApp/api-manantial.php?music=true&offset=" + itemCount);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        return vista;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void getHimnosAudios(String url) {

        // This local list shadows the field and gathers only this response's rows for addItems.
        final ArrayList<HimnoAudio> listaAudio = new ArrayList<>();

        APIRest.Async.get(url, new IServerCallback() {
            @Override
            public void onSuccess(String response) {


                try {

                    JSONObject resp = new JSONObject(response);

                    JSONArray jResultado = resp.getJSONArray("dataAudio");

                    for (int i=0; i < jResultado.length();i++){
                        // Counted once per parsed row, so the next offset starts after the last
                        // row received.
                        itemCount++;
                        JSONObject objeto = jResultado.getJSONObject(i);

                        String id = objeto.getString("idManantialAudios");
                        String nombre = objeto.getString("nombreAudio");
                        String ruta = objeto.getString("rutaAudio");
                        String coro = objeto.getString("coro");
                        String duracionIni = objeto.getString("duracion1");
                        String duracionFin = objeto.getString("duracion2");
                        String tiempoSeekBar = objeto.getString("tiempo");

                        listaAudio.add(new HimnoAudio(id, nombre, ruta, coro, duracionIni, duracionFin, tiempoSeekBar));
                    }

                    progres_list_audio.setVisibility(View.GONE);
                    // From the second page on, the loading row left by the previous page is
                    // removed before the new rows go in.
                    if (currentPage != 1) adapter.removeLoading();
                    adapter.addItems(listaAudio);
                    // Example: pages 1 to 9 end with a loading row; the page received while
                    // currentPage is 10 marks the list finished.
                    if (currentPage < totalPage) {
                        adapter.addLoading();
                    } else {
                        isLastPage = true;
                    }
                    // Cleared only after the adapter holds the rows; with isLastPage set, the
                    // listener stays idle anyway.
                    isLoading = false;

                } catch (JSONException e) {
                    // Parse errors and missing keys get the same handling as a failed request.
                    paginaNoCargada();
                }
            }

            @Override
            public void onError(String message, APIValidations validations) {

                System.out.println("Error: " + message);
                paginaNoCargada();

            }
        });

    }

    /**
     * A page that did not arrive: the progress bar goes, the page count steps back and loading is
     * cleared, so the next scroll asks for the same offset again; the user is told.
     */
    private void paginaNoCargada() {
        progres_list_audio.setVisibility(View.GONE);
        if (currentPage > 1) currentPage -= 1;
        isLoading = false;
        Toast.makeText(rv_categorias.getContext(), "No se pudieron cargar los datos", Toast.LENGTH_SHORT).show();
    }



}
