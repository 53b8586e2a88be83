/*
 * Builds the home screen: a greeting by time of day, today's date in Spanish, a verse of the day,
 * a horizontal status list and a vertical list of sections. onCreateView reads the stored user,
 * fills the greeting and date and, when online, sends two independent requests. These are
 * consultarPeticionAPI for the verse and statuses and dataApiSection for the sections. Pulling to
 * refresh repeats both after a two-second delay. consultarPeticionAPI also overwrites the static
 * cita_biblica and cita_texto, which the verse menu's share action reads. Both callbacks write
 * into views that onCreateView looked up, so they rely on that method having run first.
 */
package activity.fragment;

import activity.ActPrincipal;

import adapter.HorizontalEstado;
import adapter.SectionAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.torvirex.manantial.R;

import entidad.APISection;
import entidad.Estado;
import entidad.User;

import entorno.APIRest;
import entorno.APIValidations;
import entorno.Configuracion;

import interfaces.IServerCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class V_Home extends Fragment {

    public V_Home(){

    }
    public static V_Home newInstance(){
        return new V_Home();
    }

    private TextView saludoUser;
    private TextView fechaIni;
    public Map<String, String> parametrosRequest;
    private HorizontalEstado adapterEstado;
    private ArrayList<Estado> arrayEstado;
    private modelo.User mUser;
    private User eUser;
    private TextView txtCitaBiblica;
    private TextView txtTextoCita;
    /**
     * Static default verse. It is shown in shared text until a successful response replaces it,
     * and it keeps the last value across fragment instances.
     */
    public static String cita_biblica = "S. Mateo 5:9 RVR1960";
    public static String cita_texto = "9. Bienaventurados los pacificadores, porque ellos serán llamados hijos de Dios.";
    private ImageButton btn_option_versiculo;
    List<Estado> listadoApiStatus;
    List<APISection> listAPISections;
    private RecyclerView mRecyclerViewSection;
    private RecyclerView recyclerEstado;
    SectionAdapter sectionAdapter;
    private String status;
    private SwipeRefreshLayout swipeScroll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View vista = inflater.inflate(R.layout.v_home, container, false);
        saludoUser = vista.findViewById(R.id.saludo);
        fechaIni = vista.findViewById(R.id.fechaIni);
        txtCitaBiblica = vista.findViewById(R.id.txtCitaBiblica);
        txtTextoCita = vista.findViewById(R.id.txtTextoCita);
        btn_option_versiculo = vista.findViewById(R.id.btn_option_versiculo);
        mRecyclerViewSection = vista.findViewById(R.id.recycle_view_index);
        recyclerEstado = vista.findViewById(R.id.recyclerStatus);

        // Calendar.MONTH counts from 0 (January is 0) and DAY_OF_WEEK runs from 1 for Sunday to 7
        // for Saturday, the ranges obtenerMesDia indexes by; HOUR_OF_DAY is 0 to 23.
        Calendar calendario = Calendar.getInstance();
        int mes = calendario.get(Calendar.MONTH);
        int dia = calendario.get(Calendar.DAY_OF_MONTH);
        int hora = calendario.get(Calendar.HOUR_OF_DAY);
        int minutos = calendario.get(Calendar.MINUTE);
        int diasemana = calendario.get(Calendar.DAY_OF_WEEK);

        mUser = new modelo.User(getActivity());
        // The stored user whose name feeds the greeting; a null name falls back to
        // ActPrincipal.nameUserApp inside obtenerSaludoUser.
        eUser = mUser.ConsultarUser();

        String[] array = obtenerMesDia(diasemana, mes);
        String nombreMes  = array[0];
        String nombreDia = array[1];

        String saludo  = obtenerSaludoUser(hora, minutos, eUser.getUsuario());
        saludoUser.setText(saludo);
        // For a Monday, March 5 this shows "Lunes, 5 de Marzo".
        fechaIni.setText(nombreDia+", "+dia + " de " + nombreMes);
        parametrosRequest = new HashMap<String, String>();

        if(status != null){
            parametrosRequest.put("status", "true");
        }

        // Offline means neither request is sent; the snackbar's "Reconectar" action only shows
        // another message and does not retry.
        if(!Configuracion.verificarConexion(getActivity())){
            Snackbar.make(getActivity().findViewById(R.id.coordinator_layout), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.GREEN)
                    .setAction("Reconectar", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Snackbar.make(view, "VERIFICA TU CONEXIÓN A INTERNET...", Snackbar.LENGTH_LONG).show();
                        }
                    })
                    .show();
        }else{
            // Two separate asynchronous requests whose callbacks may arrive in either order; each
            // fills its own RecyclerView.
            consultarPeticionAPI("/ManantialApp/apisApp/api-manantial.php?status=true");
            dataApiSection();
        }

        swipeScroll = vista.findViewById(R.id.swipeRefreshHome);

        swipeScroll.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeScroll.setRefreshing(true);

                        // The no-argument Handler posts to the looper of the calling thread, the
                        // main thread here, so the delayed block may touch views.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The screen may have been left during the delay.
                                if (!isAdded()) {
                                    return;
                                }
                                if(!Configuracion.verificarConexion(getActivity())){
                                    Snackbar.make(getActivity().findViewById(R.id.coordinator_layout), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                                            .setActionTextColor(Color.GREEN)
                                            .setAction("Reconectar", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Snackbar.make(view, "VERIFICA TU CONEXIÓN A INTERNET...", Snackbar.LENGTH_LONG).show();
                                                }
                                            })
                                            .show();
                                }else{
                                    consultarPeticionAPI("/ManantialApp/apisApp/api-manantial.php?status=true");
                                    dataApiSection();
                                }
                                // The spinner stops as soon as the requests are sent, not when
                                // their responses arrive, because both calls return at once.
                                swipeScroll.setRefreshing(false);
                            }
                        }, 2000);
                    }
                }
        );

        btn_option_versiculo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popup for the verse menu, anchored to the pressed button.
                PopupMenu popup = new PopupMenu(getActivity(), v);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.ic_menu_compa_versi:
                                // Shares the current static verse reference and text as plain text
                                // through a system chooser titled "Versículo del Día.".
                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.putExtra(Intent.EXTRA_TEXT, cita_biblica + "\n " + cita_texto+" \n Manantial de Inspiración App \n https://play.google.com/store/apps/details?id=com.torvirex.manantial");
                                share.setType("text/plain");
                                startActivity(Intent.createChooser(share, "Versículo del Día."));
                                return true;
                        }
                        // Any other menu id is reported as not handled.
                        return false;
                    }
                });
                popup.inflate(R.menu.menu_option_versi);
                popup.show();
            }
        });
        return vista;
    }


    /**
     * Any URL can be passed; the callback expects a "versiculo" array whose first object holds the
     * verse, and a "status" array.
     */
    public void consultarPeticionAPI(String url){
        APIRest.Async.get(url, new IServerCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A new list per response, so refreshing replaces the statuses instead of
                    // appending to them.
                    arrayEstado = new ArrayList<Estado>();
                    JSONObject responseObject = new JSONObject(response);
                    JSONObject versiculoObjet = responseObject.getJSONArray("versiculo").getJSONObject(0);

                    // Updated before the status array is read, so a later parse failure still
                    // leaves the new verse in place for sharing and display.
                    cita_biblica = versiculoObjet.getString("cita_biblica");
                    cita_texto = versiculoObjet.getString("texto_cita");

                    txtCitaBiblica.setText(versiculoObjet.getString("cita_biblica"));
                    txtTextoCita.setText(versiculoObjet.getString("texto_cita"));

                    JSONArray jsonArray = responseObject.getJSONArray("status");
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject json = jsonArray.getJSONObject(i);
                        String status_id = json.getString("status_id");
                        String titulo = json.getString("titulo");
                        String imagen = json.getString("imagen");
                        String contenido_galeria = json.getString("gallery");
                        // Each status gets its id, title and image, plus the whole raw response
                        // string as its fourth value.
                        arrayEstado.add(new Estado(status_id, titulo, imagen, response));
                    }

                    // Reached only when every status parsed. A missing key jumps to the Toast and
                    // leaves the previous status adapter in place.
                    adapterEstado = new HorizontalEstado(arrayEstado, getActivity());
                    recyclerEstado.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    recyclerEstado.setAdapter(adapterEstado);

                } catch (JSONException e) {
                    Toast.makeText(txtCitaBiblica.getContext(), "No se pudieron cargar los datos", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onError(String mensaje, APIValidations errores) {
                System.out.println("Error: " + mensaje);
            }
        });
    }


    //HOME SECTION API
    public void dataApiSection(){
        // Created outside the callback and captured by it; each call builds a separate list, so
        // repeated refreshes do not accumulate sections.
        ArrayList<APISection> arrayApiS = new ArrayList<APISection>();
        APIRest.Async.get("/ManantialApp/apisApp/api-manantial.php?sectionApi=true", new IServerCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    listAPISections = new ArrayList<APISection>();
                    JSONObject responseObject = new JSONObject(response);
                    JSONArray jsonArray = responseObject.getJSONArray("section_api");
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject json = jsonArray.getJSONObject(i);
                        // Each section needs all eight keys, with "orientacion" read as an int;
                        // one missing key aborts the whole list into the Toast.
                        arrayApiS.add(new APISection(json.getString("titulo"), json.getString("descripcion"), json.getString("img_section"),
                                json.getString("url_request"), json.getString("url_request_mas"), json.getInt("orientacion"),
                                json.getString("obj_json_array"), json.getString("on_click")));
                    }

                    // The adapter takes arrayApiS; listAPISections is a fresh empty list that only
                    // gates the layout and adapter below.
                    sectionAdapter = new SectionAdapter(arrayApiS, getActivity());
                    mRecyclerViewSection.setHasFixedSize(true);
                    if(listAPISections!=null) {
                        mRecyclerViewSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        mRecyclerViewSection.setAdapter(sectionAdapter);
                    }

                } catch (JSONException e) {
                    Toast.makeText(mRecyclerViewSection.getContext(), "No se pudieron cargar los datos", Toast.LENGTH_SHORT).show();
                }

            }
            // Failures are only printed to standard output; the section list keeps whatever it
            // showed before.
            @Override
            public void onError(String mensaje, APIValidations errores) {
                System.out.println("Error: " + mensaje);
            }
        });

    }

    /**
     * Builds the greeting from the first two words of the name, or the only word if there is one,
     * and picks the phrase by hour. An empty name returns an empty string. For "Ana María López"
     * it gives "Buenos Dias, Ana María." at hour 9, "Buenas Tardes, Ana María." at hour 15 and
     * "Buenas Noches, Ana María." at hour 20. With hora from 0 to 23 and minuto from 0 to 59, the
     * hour alone picks exactly one branch.
     */
    public String obtenerSaludoUser(int hora, int minuto, String nombreUser){
        String saludo="";
        String nomuser;

        if(nombreUser!=null){
            nomuser = nombreUser;
        }else {
            nomuser = ActPrincipal.nameUserApp;
        }

        if(!nomuser.equals("")){
            String[] parts = nomuser.split(" ");
            String part1 = parts[0];
            // a single-word name has no second part
            String comp1y2 = parts.length > 1 ? part1+" "+parts[1] : part1;

            //MANIANA CON HORA MENOR IGUAL 11:59
            if(hora <= 11 && minuto <= 59){
                saludo = "Buenos Dias, "+comp1y2+".";
            }

            //TARDE CON HORA MAYOR IGUAL 12:00 Y MENOR IGUAL 18:00
            if(hora >= 12 && hora <= 18 && minuto <= 59){
                saludo = "Buenas Tardes, "+comp1y2+".";
            }

            //NOCHE CON HORA MAYOR IGUAL 19:00 Y MENOR IGUAL 59:00
            if(hora >= 19 && hora <= 59){
                saludo = "Buenas Noches, "+comp1y2+".";
            }
        }

        return saludo;
    }

    /**
     * Returns {month name, day name}. mes must be 0 to 11 to index desMes, and diaSemana from 1 to
     * 7 picks the day. A day outside that range leaves the day name empty, so (2, 0) gives
     * {"Enero", "Lunes"}.
     */
    public String[] obtenerMesDia(int diaSemana, int mes){

        String pedirDia="";
        String[] totalArray = new String[2];
        String[] desMes={"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
                "Septiembre", "Octubre", "Noviembre", "Diciembre" };

        switch (diaSemana){
            case 1:
                pedirDia = "Domingo";
                break;
            case 2:
                pedirDia = "Lunes";
                break;
            case 3:
                pedirDia = "Martes";
                break;
            case 4:
                pedirDia = "Miercoles";
                break;
            case 5:
                pedirDia = "Jueves";
                break;
            case 6:
                pedirDia = "Viernes";
                break;
            case 7:
                pedirDia = "Sábado";
                break;
            default:
                break;
        }
        // mes outside 0 to 11 throws ArrayIndexOutOfBoundsException, since desMes has exactly
        // twelve entries.
        totalArray[0] = desMes[mes];
        totalArray[1] = pedirDia;
        return totalArray;
    }

}
