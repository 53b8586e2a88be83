/*
 * Shows chord images for an instrument in a RecyclerView, each with a caption and a spinner that
 * stays until the image loads or fails. Images are fetched with Glide from each entry's image
 * string. Tapping one opens V_DetalleImage through the host activity's support fragment manager,
 * passing the same string as the "img" argument. The activity given to the constructor also serves
 * as the context and must be an AppCompatActivity.
 */
package adapter;

import activity.fragment.V_DetalleImage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvirex.manantial.R;

import entidad.Estado;

import java.util.ArrayList;

public class AcordesInstrumentoAdapter extends RecyclerView.Adapter<AcordesInstrumentoAdapter.ViewHolder> {

    private ArrayList<Estado> estado;
    private Activity activity;
    FragmentManager fm;
    public Context context;

    public AcordesInstrumentoAdapter(ArrayList<Estado> estado, Activity activity) {
        this.estado = estado;
        this.activity = activity;
        context = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.itm_acordes_img, container, false);
        ViewHolder viewHolder = new ViewHolder(view);


        // The cast requires the constructor's activity to be an AppCompatActivity, otherwise
        // ClassCastException is thrown on the first holder creation.
        fm = ((AppCompatActivity) context).getSupportFragmentManager();

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Estado estadoPosicion = estado.get(position);


        holder.nota_img.setText(estadoPosicion.getTitulo());


        // Loads a thumbnail at half the target size first, then the full image, cross-fading
        // between them, with both source and resized results kept in the disk cache.
        Glide.with(holder.imgEstado.getContext())
                .load(estadoPosicion.getImagen())
                .thumbnail(0.5f)
                .crossFade()
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Both callbacks hide the spinner and return false, which leaves Glide to
                    // display the error placeholder or the loaded image itself.
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        holder.progress_acorde.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        holder.progress_acorde.setVisibility(View.GONE);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgEstado);

        holder.imgEstado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                V_DetalleImage detalleImage = new V_DetalleImage();
                // Reads the entry again at click time, using the position captured when this
                // holder was bound.
                args.putString("img", estado.get(position).getImagen());

                detalleImage.setArguments(args);
                // The tag lets the fragment manager find the shown detail fragment again.
                detalleImage.show(fm, "V_DetalleImage");


            }
        });


        holder.itemEstado = estadoPosicion;


    }

    @Override
    public int getItemCount() {
        return estado.size();
    }

    /**
     * Caches the caption, image and spinner views of one row so binding avoids repeated view
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public Estado itemEstado;
        public TextView nota_img;
        public ImageView imgEstado;
        public ProgressBar progress_acorde;

        public ViewHolder(View view) {
            super(view);
            nota_img = itemView.findViewById(R.id.nota_img);
            imgEstado = itemView.findViewById(R.id.img_acorde_img);
            progress_acorde = itemView.findViewById(R.id.progres_acordes);


        }

    }
}
