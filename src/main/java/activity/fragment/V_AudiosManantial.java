/*
 * Shows the full list of hymn audios, fetched in one Volley request, above a bottom-sheet area
 * that expands or collapses on tap. Expanding the sheet is the moment an interstitial ad is shown
 * or, if none is ready, started loading; closing an ad starts loading the next. While its view
 * exists the fragment keeps the screen on, and onDestroyView clears that flag. A stop action in
 * the options menu swaps the sheet's fragment for an empty one and then removes the fragment's
 * menu.
 */
package activity.fragment;

import adapter.HimnoAudioAdapter;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvirex.manantial.R;

import entidad.HimnoAudio;

import entorno.Configuracion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class V_AudiosManantial extends Fragment {

    AdView mAdView;
    private InterstitialAd mInterstitialAd;

    public MediaPlayer mp;
    private RecyclerView lstAudioLista;
    private HimnoAudioAdapter adapter;
    /**
     * A Volley queue built from the host activity in each onCreateView; getHimnosAudios adds its
     * request to it.
     */
    RequestQueue requestQueue;

    private FragmentTransaction transaction;
    private RelativeLayout contenedorRepro;

    /**
     * Filled by the response handler and passed to the adapter built there; rows are appended, so
     * it keeps whatever earlier responses added.
     */
    final ArrayList<HimnoAudio> listaAudio = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater,container,savedInstanceState);
        final View vista = inflater.inflate(R.layout.v_audios_manantial,container,false);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();


        lstAudioLista = vista.findViewById(R.id.lstAudioLista);
        requestQueue = Volley.newRequestQueue(getActivity());
        // The flag is set on the activity window; onDestroyView clears it when this screen is left.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        contenedorRepro = vista.findViewById(R.id.contenedorRepro);

        // Taken from the same contenedorRepro view that gets the click listener below, so both act
        // on one sheet.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(vista.findViewById(R.id.contenedorRepro));
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int newState) {

                // Each branch only logs the numeric state; no state change alters playback or
                // layout here.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.i("BottomSheetCallback", String.valueOf(BottomSheetBehavior.STATE_HIDDEN));
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        Log.i("BottomSheetCallback", String.valueOf(BottomSheetBehavior.STATE_EXPANDED));
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        Log.i("BottomSheetCallback", String.valueOf(BottomSheetBehavior.STATE_COLLAPSED));
                    }
                    break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        Log.i("BottomSheetCallback", String.valueOf(BottomSheetBehavior.STATE_DRAGGING));
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        Log.i("BottomSheetCallback", String.valueOf(BottomSheetBehavior.STATE_SETTLING));
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                Log.i("BottomSheetCallback", "slideOffset: " + slideOffset);
            }
        });

        // A tap toggles the sheet: collapsed goes to expanded, and any other state, including
        // dragging or hidden, goes to collapsed.
        contenedorRepro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // Ads are tied to expanding only, so collapsing never shows or loads one.
                    showInterstitial();
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // Without a connection only a toast appears and no request is sent, so the RecyclerView
        // gets no adapter in this pass.
        if (!Configuracion.verificarConexion(getActivity())) {

            mensaje("Verifca tu conexiòn a internet...!");
        } else {
            getHimnosAudios();
        }

        return vista;
    }


    public void getHimnosAudios() {

        // One GET without paging parameters, so the whole list arrives in a single response.
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                Configuracion.urlServidor + "/ManantialApp/apisApp/api-manantial.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {

                        try {

                            System.out.println(response);

                            JSONObject resp = new JSONObject(response);

                            JSONArray jResultado = resp.getJSONArray("dataAudio");

                            // Every element of dataAudio must carry all seven keys; getString
                            // throws on a missing one, which goes to the catch and its toast,
                            // while rows parsed before it stay in listaAudio.
                            for (int i=0; i < jResultado.length();i++){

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

                            // The adapter and layout manager are only set once data arrives, so
                            // before the response the RecyclerView has none; notifyDataSetChanged
                            // on a fresh adapter reaches no observers until setAdapter registers
                            // one.
                            adapter = new HimnoAudioAdapter(listaAudio);
                            adapter.notifyDataSetChanged();
                            lstAudioLista.setHasFixedSize(true);
                            lstAudioLista.setLayoutManager(new LinearLayoutManager(getActivity()));
                            lstAudioLista.setAdapter(adapter);

                        } catch (JSONException e) {
                            Toast.makeText(lstAudioLista.getContext(), "No se pudieron cargar los datos", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Failures are only printed; the user sees no message and nothing is
                        // retried.
                        System.out.println(error);
                    }
                }
        );

        requestQueue.add(stringRequest);
    }




    //metodo para instanciar un nuevo interstitial
    private InterstitialAd newInterstitialAd(){
        // A new InterstitialAd is built on each call, using the ad unit from the interstitial2
        // string resource.
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial2));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Closing an ad at once builds and loads the next, so a later expand can show it.
                prepareNextInterstitial();
            }
        });

        return interstitialAd;
    }

    /**
     * On the first expand mInterstitialAd is still null, so nothing is shown.
     * prepareNextInterstitial only starts loading one, so an ad can show from the second expand on.
     */
    private void showInterstitial(){
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else {
            prepareNextInterstitial();
        }
    }

    /**
     * Needs mInterstitialAd set first; prepareNextInterstitial assigns it right before calling this.
     */
    private void loadInterstitial(){
        //request para cargar un nuevo anuncio
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void prepareNextInterstitial(){
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_audio, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The stop action replaces the fragment in contenedorRepro with a bare Fragment, whose
        // default onCreateView returns no view, so the sheet's fragment content is removed.
        if (item.getItemId()==R.id.action_stop){

            transaction = getFragmentManager().beginTransaction();
            Fragment v_musica = new Fragment();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            transaction.replace(R.id.contenedorRepro, v_musica);
            transaction.commit();
            transaction.hide(v_musica);

            // Turning the menu off hides the stop action after it has been used once.
            setHasOptionsMenu(false);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the stop action appears in the menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addFlags call in onCreateView; requireActivity throws if the fragment is
        // no longer attached.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void mensaje(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
