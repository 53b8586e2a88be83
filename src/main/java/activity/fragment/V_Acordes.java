/*
 * Pages through chord entries from the server into a RecyclerView, fetching more as the user
 * scrolls near the end. onCreateView builds the list and the ad, then asks for the first page only
 * when Configuracion.verificarConexion reports a connection. After that a PaginationListener calls
 * loadMoreItems, which moves currentPage on and calls dataAcordes again. The listener, the success
 * callback and paginaNoCargada share currentPage, isLoading, isLastPage and itemCount, which
 * decide whether a next page is requested and from which offset.
 */
package activity.fragment;

import adapter.AcordeAdapter;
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

import entidad.Acordes;

import entorno.APIRest;
import entorno.APIValidations;
import entorno.Configuracion;

import interfaces.IServerCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class V_Acordes extends Fragment {

    AdView mAdView;

    private AcordeAdapter adapterAcordes;
    private RecyclerView lstListaAcordes;
    private ProgressBar progres_list_acorde;

    /**
     * Number of the page being requested; the success callback compares it with totalPage to
     * choose between adding a loading row and stopping.
     */
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Cap on pages: when a page arrives while currentPage is 20 or more, isLastPage is set and the
     * listener stops asking for more.
     */
    private int totalPage = 20;
    private boolean isLoading = false;
    /**
     * Count of rows received so far, sent as the offset of the next request; for example, if two
     * pages bring 10 rows each it reaches 20, and the third request asks for offset 20.
     */
    int itemCount = 0;

    /**
     * Handed to the adapter at construction; new pages reach the adapter through addItems, not
     * through this list.
     */
    private List<Acordes> listAcordes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.v_acordes, container, false);

        lstListaAcordes = view.findViewById(R.id.lstListaAcordes);
        lstListaAcordes.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        lstListaAcordes.setLayoutManager(linearLayoutManager);

        adapterAcordes = new AcordeAdapter(listAcordes);
        lstListaAcordes.setAdapter(adapterAcordes);

        progres_list_acorde = view.findViewById(R.id.progres_list_acorde);

        // ad
        mAdView = view.findViewById(R.id.adViewAcordes);
        AdRequest adRequestTask = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestTask);

        // Without a connection only the Snackbar is shown and no first page is requested here.
        if (!Configuracion.verificarConexion(getActivity())) {

            Snackbar.make(getActivity().findViewById(R.id.coordinator_layout), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.GREEN)
                    .setAction("Reconectar", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The Reconectar action only shows a second message; it does not retry
                            // the request.
                            Snackbar.make(view, "VERIFICA TU CONEXIÓN A INTERNET...", Snackbar.LENGTH_LONG).show();
                        }
                    }).show();

        } else {
            dataAcordes();
        }

        // Attached after the first request has started; the overrides below expose the fragment's
        // own flags to the listener.
        lstListaAcordes.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the listener does not start another load while this
                // one is pending. It is cleared once the page is added or has failed.
                V_Acordes.this.isLoading = true;
                currentPage += 1;
                dataAcordes();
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

        return view;
    }

    public void dataAcordes() {

        // This local list shadows the field and gathers only the rows of the current response, so
        // addItems receives just the new page.
        final ArrayList<Acordes> listAcordes = new ArrayList<>();

        // The offset is taken from itemCount at the moment of the call; the callbacks run later,
        // when the response or error arrives.
        APIRest.Async.get("/ManantialApp/apisApp/api-manantial.php?acordes=true&offset=" + itemCount, new IServerCallback() {
            @Override
            public void onSuccess(String response) {

                try {

                    System.out.println(response);


                    JSONObject result = new JSONObject(response);

                    JSONArray jsonArray = result.getJSONArray("data");

                    if (jsonArray != null) {

                        for (int i=0; i < jsonArray.length(); i++) {
                            // Counted once per parsed row, so the next offset starts right after
                            // the last row received.
                            itemCount++;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Acordes acordes = new Acordes(jsonObject.getInt("id_acorde_manantial_id"),
                                    jsonObject.getString("nota_dominante"),
                                    jsonObject.getString("notas_cancion"),
                                    jsonObject.getString("id"),
                                    jsonObject.getString("numero"),
                                    jsonObject.getString("titulo"),
                                    jsonObject.getString("coro"),
                                    jsonObject.getString("categoria"),
                                    jsonObject.getString("autor")
                            );
                            listAcordes.add(acordes);
                        }

                        progres_list_acorde.setVisibility(View.GONE);
                        // From the second page on, the loading row left at the end of the previous
                        // page is removed before the new rows go in, so it never sits between
                        // pages.
                        if (currentPage != 1) adapterAcordes.removeLoading();
                        adapterAcordes.addItems(listAcordes);
                        // Example: with totalPage 20, pages 1 to 19 end with a loading row; the
                        // page received while currentPage is 20 sets isLastPage instead.
                        if (currentPage < totalPage) {
                            adapterAcordes.addLoading();
                        } else {
                            isLastPage = true;
                        }
                        // Last step of a good page; once isLastPage is set the listener stays idle
                        // even though loading is now false.
                        isLoading = false;
                    }


                } catch (JSONException e) {
                    // A malformed response or a missing field is handled the same way as a failed
                    // request.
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
        progres_list_acorde.setVisibility(View.GONE);
        if (currentPage > 1) currentPage -= 1;
        isLoading = false;
        Toast.makeText(lstListaAcordes.getContext(), "No se pudieron cargar los datos", Toast.LENGTH_SHORT).show();
    }
}
