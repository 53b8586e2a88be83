/*
 * Loads the chord list of one hymn for instrument "1" from the REST API and shows it as a
 * horizontal list. onCreateView inflates the layout, copies the hymn id from a static field of
 * V_DetalleHimnoAcorde and checks connectivity. When offline it only shows a snackbar; when online
 * it calls dataAcordesIMG. That method's asynchronous callback reads the first object of "data",
 * splits two pipe-separated strings into parallel arrays, builds one Estado per note and attaches
 * an AcordesInstrumentoAdapter to the RecyclerView found in onCreateView.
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

import org.json.JSONException;
import org.json.JSONObject;

public class V_GuitarraAcordes extends Fragment {

    public V_GuitarraAcordes(){

    }
    /**
     * Takes no arguments; himno_id and instrumento are filled in later by onCreateView, not here.
     */
    public static V_GuitarraAcordes newInstance(){
        return new V_GuitarraAcordes();
    }
    private ArrayList<Estado> listAcordes;
    private RecyclerView lstListaAcordesImg;
    private AcordesInstrumentoAdapter adapterAcordes;
    /**
     * Copied from V_DetalleHimnoAcorde.himno_id each time the view is created, so that screen must
     * set its static field before this fragment's view is built.
     */
    public String himno_id;
    public String instrumento;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View vista = inflater.inflate(R.layout.v_instrumento_acorde, container, false);
        lstListaAcordesImg = vista.findViewById(R.id.lstListaAcordesImg);
        this.himno_id = V_DetalleHimnoAcorde.himno_id;
        // Fixed instrument code sent as the "instrumento" query parameter.
        this.instrumento = "1";

        // Offline means no request is made and the list stays empty; the "Reconectar" action only
        // shows a second message and does not retry the load.
        if (!Configuracion.verificarConexion(getActivity())) {
            Snackbar.make(getActivity().findViewById(R.id.coordinator_layout), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.GREEN)
                    .setAction("Reconectar", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Snackbar.make(view, "VERIFICA TU CONEXIÓN A INTERNET...", Snackbar.LENGTH_LONG).show();
                        }
                    })
                    .show();
        } else {
            dataAcordesIMG();
        }
        return vista;
    }

    public void dataAcordesIMG(){
        // A new list on every call, so a second call does not append to the items of the first.
        listAcordes = new ArrayList<Estado>();
        // The query string is built by plain concatenation of instrumento and himno_id, with no
        // encoding.
        APIRest.Async.get("/ManantialApp/apisApp/api-manantial.php?acorde_himno=true&instrumento="+this.instrumento+"&himno_id="+this.himno_id, new IServerCallback() {
            @Override
            public void onSuccess(String respuesta) {
                try {
                    // Only the first element of "data" is used; a missing key or an empty array
                    // throws JSONException and ends in the Toast below.
                    JSONObject jsonObject = (new JSONObject(respuesta)).getJSONArray("data").getJSONObject(0);
                    // Pipes become dashes so one split handles both separators, e.g. "3|5-7"
                    // becomes "3-5-7" and splits to ["3","5","7"].
                    String notas = jsonObject.getString("notas").replace("|", "-");
                    String notas_cancion = jsonObject.getString("notas_cancion").replace("|", "-");
                    String[] notas_num = notas.split("-");
                    String[] acordes = notas_cancion.split("-");

                    // Pairs entries by index, chord name as the second and note as the third
                    // Estado argument; notas "1|2" with notas_cancion "C|G" gives Estado("", "C",
                    // "1", "") and Estado("", "G", "2", "").
                    for(int i=0;i<notas_num.length;i++){
                        listAcordes.add(new Estado("", acordes[i], notas_num[i], ""));
                    }

                    // Reached only when parsing succeeds. After a JSONException no adapter is set
                    // and a message says the data did not load.
                    adapterAcordes= new AcordesInstrumentoAdapter(listAcordes, getActivity());
                    lstListaAcordesImg.setHasFixedSize(true);
                    if(listAcordes!=null) {
                        // Horizontal, not reversed, so chords scroll left to right in song order.
                        lstListaAcordesImg.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        lstListaAcordesImg.setAdapter(adapterAcordes);
                    }

                } catch (JSONException e) {
                    Toast.makeText(lstListaAcordesImg.getContext(), "No se pudieron cargar los datos", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onError(String mensaje, APIValidations errores) {
                // Failures are only printed to standard output; the user sees no message and the
                // list stays empty.
                System.out.println("Error: " + mensaje);
            }
        });
    }


}
