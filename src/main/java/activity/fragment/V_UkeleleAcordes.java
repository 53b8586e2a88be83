/*
 * Shows the chords of one hymn for a single instrument in a sideways-scrolling list. The hymn id
 * comes from the static field of V_DetalleHimnoAcorde, which must be set before this view is
 * created, and the instrument code is fixed here. When a connection exists, dataAcordesIMG
 * requests the chord data asynchronously, turns it into Estado items in the callback and attaches
 * an AcordesInstrumentoAdapter. Without a connection, only a Snackbar is shown.
 */
package activity.fragment;

import activity.V_DetalleHimnoAcorde;

import adapter.AcordesInstrumentoAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.torvirex.manantial.R;

import entidad.Estado;

import entorno.APIRest;
import entorno.APIValidations;
import entorno.Configuracion;

import interfaces.IServerCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class V_UkeleleAcordes extends Fragment {
    /**************** VARIABLES PUBLICAS *********************/
    public String himno_id, instrumento;
    /**************** RECYCLER VIEW UKELELE ******************/
    private RecyclerView lstListaAcordesImg;
    private ArrayList<Estado> listAcordes;
    private AcordesInstrumentoAdapter adapterAcordes;


    public static V_UkeleleAcordes newInstance() {
        return new V_UkeleleAcordes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.v_instrumento_acorde, container, false);

        lstListaAcordesImg = root.findViewById(R.id.lstListaAcordesImg);

        himno_id = V_DetalleHimnoAcorde.himno_id;
        // Fixed instrument code for this fragment, passed as the instrumento query parameter.
        instrumento = "3";

        if (!Configuracion.verificarConexion(getActivity())) {
            // Anchored to the activity's coordinator_layout, so the host activity needs a view
            // with that id. Its action only shows another message and does not retry.
            Snackbar.make(getActivity().findViewById(R.id.coordinator_layout), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.GREEN)
                    .setAction("Reconectar", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Snackbar.make(v, "VERIFICA TU CONEXIÓN A INTERNET...", Snackbar.LENGTH_LONG).show();
                        }
                    }).show();
        } else dataAcordesIMG();
        return root;
    }

    /**
     * Only the first entry of "data" is read. An empty array or any malformed field ends in the
     * catch, which shows a message; no adapter is set.
     */
    public void dataAcordesIMG() {
        // Recreated on each call, so repeated calls do not append the same chords again.
        listAcordes = new ArrayList<>();

        // The ids go into the query string as they are; onSuccess runs later, once the response
        // arrives.
        APIRest.Async.get("/ManantialApp/apisApp/api-manantial.php?acorde_himno=true&instrumento="+instrumento+"&himno_id="+himno_id, new IServerCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    System.out.println(response);
                    JSONObject responseManantial = new JSONObject(response);
                    JSONArray mJsonArray = responseManantial.getJSONArray("data");
                    JSONObject objetoListaNotas = mJsonArray.getJSONObject(0);

                    System.out.println("Notas a explotar: "+objetoListaNotas.getString("notas"));

                    // Both separators split alike. For notas "4|5-6", replace yields "4-5-6" and
                    // split yields {"4","5","6"}. notas_cancion must give at least as many pieces,
                    // because entries are paired by index.
                    String[] notas_num = objetoListaNotas.getString("notas").replace("|","-").split("-");
                    String[] notas_cancion = objetoListaNotas.getString("notas_cancion").replace("|","-").split("-");

                    for (int i = 0; i < notas_num.length; i++) {
                        // The notas_cancion piece fills the second field and the notas piece the
                        // third; the first and last fields are empty.
                        listAcordes.add(new Estado("",
                                notas_cancion[i], notas_num[i], "" ));
                    }


                    adapterAcordes = new AcordesInstrumentoAdapter(listAcordes, getActivity());

                    lstListaAcordesImg.setHasFixedSize(true);
                    if (listAcordes != null) {
                        // Horizontal layout, so the chords scroll sideways.
                        lstListaAcordesImg.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        lstListaAcordesImg.setAdapter(adapterAcordes);
                    }
                } catch (JSONException e) {
                    Toast.makeText(lstListaAcordesImg.getContext(), "No se pudieron cargar los datos", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String result, APIValidations validations) {
                // Failures are only printed; the list stays empty and no message is shown.
                System.out.println("Error: "+result);
            }

        });
    }
}
