/*
 * Feeds a RecyclerView with chord entries, each shown as a card with number, title and dominant
 * note, plus an optional loading row at the end for paged loading. Callers append pages with
 * addItems and surround a fetch with addLoading and removeLoading, which add and drop a
 * placeholder entry at the tail. While the loader flag is set, getItemViewType maps that tail slot
 * to a progress layout. Tapping a card opens the hymn chord detail screen with the entry's fields
 * as extras, then shows an interstitial ad or starts loading one for a later tap.
 */
package adapter;

import activity.V_DetalleHimnoAcorde;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torvirex.manantial.R;

import entidad.Acordes;

import java.util.ArrayList;
import java.util.List;

public class AcordeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<Acordes> acordes;

    public LayoutInflater inflater = null;

    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private boolean isLoaderVisible = false;


    /**
     * Taken from the parent view in onCreateViewHolder and used by the ad methods, so an ad can
     * only be built after a holder has been created, which any card tap already implies.
     */
    AppCompatActivity activityContext = null;

    private int categoria = 0;
    /**
     * Null until the first card tap, then replaced by a new instance each time
     * prepareNextInterstitial runs.
     */
    private InterstitialAd mInterstitialAd;

    public AcordeAdapter(List<Acordes> acordes) {
        this.acordes = acordes;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup container, int viewType) {

        // The cast requires the RecyclerView to live inside an AppCompatActivity; any other host
        // context throws ClassCastException here.
        activityContext = (AppCompatActivity) container.getContext();


        inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.itm_acordes, container, false));

            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.item_loading, container, false));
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
        // Only the last position becomes a loading row, and only while isLoaderVisible is set:
        // with 5 entries and the loader shown, positions 0 to 3 are normal and position 4 is
        // loading.
        return isLoaderVisible ? position == acordes.size() - 1 ? VIEW_TYPE_LOADING :
                VIEW_TYPE_NORMAL : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return acordes.size();
    }


    /**
     * Appends a page and redraws the whole list; removeLoading should run first so the placeholder
     * is not left between the old and new entries.
     */
    public void addItems(List<Acordes> postItems) {
        acordes.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // An empty Acordes serves as the placeholder so the tail slot is counted by getItemCount.
        acordes.add(new Acordes());
        notifyItemInserted(acordes.size() - 1);
    }

    /**
     * Removes whatever sits at the tail, relying on addLoading having put the placeholder there;
     * on an empty list getItem throws IndexOutOfBoundsException.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        int position = acordes.size() - 1;
        Acordes item = getItem(position);
        if (item != null) {
            acordes.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        acordes.clear();
        notifyDataSetChanged();
    }

    Acordes getItem(int position) {
        return acordes.get(position);
    }


    public class ViewHolder extends BaseViewHolder {


        public Acordes itemCoro;

        public CardView itemCardAcorde;
        public TextView tituloHimno;

        public TextView txtNota;


        public Context context;


        public ViewHolder(View view) {
            super(view);
            itemCardAcorde = itemView.findViewById(R.id.itemCardAcorde);
            tituloHimno = itemView.findViewById(R.id.titulo_himno);
            txtNota = itemView.findViewById(R.id.nota_dominante);

            context = view.getContext();

        }


        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Number and title are joined with a dot, so number 12 and title "Gloria" show as "12.
            // Gloria".
            tituloHimno.setText(acordes.get(position).getNumero() + ". " + acordes.get(position).getTitulo());
            txtNota.setText(acordes.get(position).getNotaDominante());

            // The listener is replaced on every bind, so it reads the entry at the position this
            // holder was last bound to.
            itemCardAcorde.setOnClickListener(view -> {
                Intent intent = new Intent(context.getApplicationContext(), V_DetalleHimnoAcorde.class);
                intent.putExtra("himno_id", acordes.get(position).getHimnoId());
                intent.putExtra("titulo", acordes.get(position).getTitulo());
                intent.putExtra("numero", acordes.get(position).getNumero());
                intent.putExtra("coro", acordes.get(position).getCoro());
                intent.putExtra("autor", acordes.get(position).getAutor());
                intent.putExtra("categoria", acordes.get(position).getCategoria());
                context.startActivity(intent);

                // Runs after startActivity, so navigation to the detail screen happens whether or
                // not an ad is ready.
                showInterstitial();

            });


        }

        @Override
        protected void clear() {

        }


    }

    /**
     * Swaps in a new list holding a copy of the given entries, so later changes to the caller's
     * list do not reach the adapter.
     */
    public void setFilter(List<Acordes> estado) {
        this.acordes = new ArrayList<>();
        acordes.addAll(estado);
        this.notifyDataSetChanged();
    }

    /**
     * Builds an ad tied to the host activity; closing it immediately prepares the next one, so a
     * loaded ad can be waiting for the following tap.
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
                prepareNextInterstitial();
            }
        });
        return interstitialAd;
    }

    /**
     * On the first tap mInterstitialAd is null, so nothing is shown and loading starts; an ad that
     * is still loading is replaced by a new request rather than awaited.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise prepare a new one.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            prepareNextInterstitial();
        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void prepareNextInterstitial() {
        // Create and load a fresh ad for the next time.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }


    /**
     * Holder for the loading row; it binds no data, so only the base position tracking runs.
     */
    public class ProgressHolder extends BaseViewHolder {

        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }


}
