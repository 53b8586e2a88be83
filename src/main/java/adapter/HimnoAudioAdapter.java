/*
 * Feeds a paged RecyclerView of HimnoAudio items, in which a trailing placeholder entry is drawn
 * as a loading row while more items arrive. Binding goes through BaseViewHolder.onBind. A normal
 * row shows title and duration, and a tap starts ActMusic with the tapped index plus the routes,
 * titles and durations of every entry as parallel lists, then asks for an interstitial ad. Callers
 * page with addLoading, removeLoading and addItems, in that order. reproducir streams one audio
 * file through a single MediaPlayer that the adapter owns.
 */
package adapter;

import activity.ActMusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torvirex.manantial.R;

import entidad.HimnoAudio;

import entorno.Configuracion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HimnoAudioAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Every holder shares this list. The loading placeholder is a real element of it, so its size
     * counts that row while isLoaderVisible is true.
     */
    public List<HimnoAudio> audioHimno;
    AdView mAdView;
    private InterstitialAd mInterstitialAd;
    public LayoutInflater inflater = null;
    /**
     * At most one player is kept, because reproducir releases the old one before making a new one.
     */
    public MediaPlayer mp;
    AppCompatActivity activityContext = null;

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private FragmentManager fragmentManager;

    /**
     * True between addLoading and removeLoading, while the last list entry is the placeholder.
     */
    private boolean isLoaderVisible = false;
    private FragmentTransaction transaction;


    public HimnoAudioAdapter(ArrayList<HimnoAudio> audioHimno) {
        this.audioHimno = audioHimno;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast requires the parent to belong to an AppCompatActivity. The captured activity is
        // later used to build interstitial ads.
        activityContext = (AppCompatActivity) viewGroup.getContext();
        inflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itm_audios, viewGroup, false));
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes a loading row, and only while the flag is set. Example: 5
        // items plus the placeholder give a size of 6, so position 5 is VIEW_TYPE_LOADING and
        // positions 0 to 4 are normal.
        return isLoaderVisible ? position == audioHimno.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL : VIEW_TYPE_NORMAL;

    }

    public class ViewHolder extends BaseViewHolder {

        public TextView txt_tiempo_list;
        public TextView txtTitulo;
        public ImageView imgAudio;
        public CardView itemCardMusic;
        public HimnoAudio itemCoro;
        public Context context;
        public ArrayList<String> listaAudios;
        public ArrayList<String> listaTiempos;
        public int positions;
        public ArrayList<String> listaAudiosTitle;

        public ViewHolder(View view) {
            super(view);
            txt_tiempo_list = itemView.findViewById(R.id.txt_tiempo_list);
            txtTitulo = itemView.findViewById(R.id.txtTitulo);
            this.itemCardMusic = itemView.findViewById(R.id.itemCardMusic);
            fragmentManager = ((AppCompatActivity) view.getContext()).getSupportFragmentManager();
            context = view.getContext();
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            txtTitulo.setText(audioHimno.get(position).getHimno());
            txt_tiempo_list.setText(audioHimno.get(position).getTiempo());
            // The three lists are rebuilt from the whole adapter list on every bind and stay
            // index-aligned with audioHimno. So the "id" extra, the tapped position, points at the
            // same song in each list.
            listaAudios = new ArrayList<>();
            listaAudiosTitle = new ArrayList<>();
            listaTiempos = new ArrayList<>();
            for (int i = 0; i < audioHimno.size(); i++) {
                listaAudios.add(audioHimno.get(i).getRuta());
                listaAudiosTitle.add(audioHimno.get(i).getHimno());
                listaTiempos.add(audioHimno.get(i).getTiempo());
            }
            // The lambda captures this bind's position. Rebinding installs a new listener, so a
            // recycled row sends the item it currently shows.
            itemCardMusic.setOnClickListener(view -> {
                Intent intent = new Intent(context.getApplicationContext(), ActMusic.class);
                intent.putExtra("titulo_himno", audioHimno.get(position).getHimno());
                intent.putExtra("duracion1", audioHimno.get(position).getDuration1());
                intent.putExtra("duracion2", audioHimno.get(position).getDuration2());
                intent.putExtra("tiempo", audioHimno.get(position).getTiempo());
                intent.putExtra("id", position);
                intent.putStringArrayListExtra("songs", listaAudios);
                intent.putStringArrayListExtra("songsTitle", listaAudiosTitle);
                intent.putStringArrayListExtra("songsTiempos", listaTiempos);
                intent.putExtra("ruta_himno", audioHimno.get(position).getRuta());
                context.startActivity(intent);
                showInterstitial();
            });

        }


    }

    public class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Copies the given items into a new list. After filtering, addItems, addLoading and clear
     * change only that copy, not the caller's list.
     */
    public void setFilter(List<HimnoAudio> coros) {
        audioHimno = new ArrayList<>();
        audioHimno.addAll(coros);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return audioHimno == null ? 0 : audioHimno.size();
    }

    public void addItems(List<HimnoAudio> postItems) {
        // Redraws everything rather than notifying a range insert. Call this after removeLoading
        // so new items follow the real entries instead of the placeholder.
        audioHimno.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // This empty HimnoAudio is the placeholder that getItemViewType maps to the loading row at
        // the end.
        audioHimno.add(new HimnoAudio());
        notifyItemInserted(audioHimno.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Expects the last entry to be the placeholder from addLoading, and removes whatever sits
        // at that last index.
        int position = audioHimno.size() - 1;
        HimnoAudio item = getItem(position);
        if (item != null) {
            audioHimno.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Empties the list in place, which is the caller's own list if setFilter has not run yet.
        audioHimno.clear();
        notifyDataSetChanged();
    }

    HimnoAudio getItem(int position) {
        return audioHimno.get(position);
    }

    /**
     * Without a connection, only a toast is shown. Otherwise any previous player is released and
     * dropped before a new one is created.
     */
    public void reproducir(Activity context, String songurl) {
        if (!Configuracion.verificarConexion(context)) {
            Toast.makeText(context, "Verifica tu conexi\u00f2n a internet...!", Toast.LENGTH_LONG).show();
        } else {
            if (mp != null) {
                mp.release();
                mp = null;
            }
            // The stream type is set before setDataSource and prepareAsync, as MediaPlayer expects
            // it before preparing.
            mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                // songurl is appended to a fixed base path. The stream is prepared in the
                // background, and playback starts once it is ready.
                mp.setDataSource(context, Uri.parse("http://media.example/app/audios/" + songurl));
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
                mp.prepareAsync();
            } catch (IllegalArgumentException e) {
                // Any setup failure is only printed. mp stays assigned to the unprepared player
                // and nothing plays.
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an ad tied to activityContext, so onCreateViewHolder must have run first. The ad unit
     * id comes from a string resource.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(activityContext);
        interstitialAd.setAdUnitId(activityContext.getString(R.string.interstitial2));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Closing the ad starts loading the next one right away.
                prepareNextInterstitial();
            }
        });
        return interstitialAd;
    }

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise reload it.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            prepareNextInterstitial();
        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // A plain request with no extra options. Loading runs asynchronously, and isLoaded stays
        // false until it completes.
        mInterstitialAd.loadAd(adRequest);
    }

    private void prepareNextInterstitial() {
        // Create and load a fresh ad for the next time.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

}
