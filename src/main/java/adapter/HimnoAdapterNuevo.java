/*
 * Binds a list of Coros items to RecyclerView rows that show "number. title" and the chorus text,
 * using one of two row layouts picked by categoria. Tapping a row starts V_DetalleHimno2 with the
 * item's fields as extras and then asks for an interstitial ad. The ad helpers share the activity
 * captured in onCreateViewHolder, so an ad can only be built after a row has been created.
 * setFilter swaps in a copied list and redraws every row.
 */
package adapter;

import activity.V_DetalleHimno2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torvirex.manantial.R;

import entidad.Coros;

import java.util.ArrayList;
import java.util.List;

public class HimnoAdapterNuevo extends RecyclerView.Adapter<HimnoAdapterNuevo.ViewHolder> {
    /**
     * Rows are read from this list by position. Until setFilter runs it is the caller's own list;
     * after that it is a private copy.
     */
    private List<Coros> coro;
    /**
     * Set on each onCreateViewHolder from the parent's context, which must be an AppCompatActivity
     * or the cast throws. newInterstitialAd uses it to build ads and to read the ad unit string.
     */
    AppCompatActivity activityContext = null;
    /**
     * Null until the first tap. After that, each tap either shows this ad or replaces it with a
     * newly requested one.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Value 0 picks the hymn row layout and 1 picks the favourite row layout. The one-argument
     * constructor leaves it at 0.
     */
    private int categoria = 0;

    public HimnoAdapterNuevo(List<Coros> coro) {
        this.coro = coro;
    }

    public HimnoAdapterNuevo(List<Coros> coro, int categoria) {
        this.coro = coro;
        this.categoria = categoria;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = null;
        if (categoria == 0)
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itm_himnos, viewGroup, false);
        if (categoria == 1)
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itm_favorito, viewGroup, false);
        activityContext = (AppCompatActivity) viewGroup.getContext();
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Coros coros = coro.get(position);
        // Example: numero 12 and titulo "Gloria" give the title text "12. Gloria".
        viewHolder.txtTitulo.setText(coro.get(position).getNumero() + ". " + coro.get(position).getTitulo());
        viewHolder.txtCoro.setText(coro.get(position).getCoro());

        // The holder's click listener is set once in its constructor and reads this field. Storing
        // the item here makes a recycled row send the item it currently shows.
        viewHolder.itemCoro = coros;
    }

    @Override
    public int getItemCount() {
        return coro.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitulo;
        public TextView txtCoro;
        public Coros itemCoro;

        public ViewHolder(View view) {
            super(view);
            txtTitulo = itemView.findViewById(R.id.txtTitulo);
            txtCoro = itemView.findViewById(R.id.txtCoro);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each extra key here is the name a receiving screen must use to read that
                    // value.
                    Intent intent = new Intent(v.getContext(), V_DetalleHimno2.class);
                    intent.putExtra("titulo", itemCoro.getTitulo());
                    intent.putExtra("numero", itemCoro.getNumero());
                    intent.putExtra("coro", itemCoro.getCoro());
                    intent.putExtra("autor", itemCoro.getAutor());
                    intent.putExtra("categoria", itemCoro.getCategoria());
                    intent.putExtra("idAudio", itemCoro.getIdAudio());
                    v.getContext().startActivity(intent);
                    // Runs after startActivity, so a ready ad appears over the new screen. On the
                    // first tap mInterstitialAd is null, so this only starts loading an ad.
                    showInterstitial();
                }
            });
        }
    }

    public void setFilter(List<Coros> coros) {
        coro = new ArrayList<>();
        coro.addAll(coros);
        notifyDataSetChanged();

    }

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
                // Closing an ad at once requests the next one, so loading starts well before the
                // next tap.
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
        mInterstitialAd.loadAd(adRequest);
    }

    private void prepareNextInterstitial() {
        // Create and load a fresh ad for the next time.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

}
