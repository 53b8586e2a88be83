/*
 * Shows a row of status images, each loaded by Glide into a circular view whose progress bar is
 * hidden once loading ends, on success or on error. Tapping an image opens StatusActivty with that
 * status's title, image and response plus the current user's photo and name. The user record is
 * read once in the constructor and shared by every click.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import entidad.Estado;

import veldatix.ui.StatusActivty;

import java.util.ArrayList;

import modelo.User;

public class HorizontalEstado extends RecyclerView.Adapter<HorizontalEstado.ViewHolder> {
    private ArrayList<Estado> estado;
    private Activity activity;
    private User mUser;
    /**
     * Read once from ConsultarUser when the adapter is built and never refreshed afterwards, so
     * every click sends this same photo and name.
     */
    private entidad.User eUser;

    public HorizontalEstado(ArrayList<Estado> estado, Activity activity) {
        this.estado = estado;
        this.activity = activity;
        mUser = new User(activity);
        eUser = mUser.ConsultarUser();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itm_status, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Estado estadoItem = estado.get(position);
        // A half-size thumbnail shows first, then the full image cross-fades in.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
        // rebinding a scrolled-back row can skip the network.
        Glide.with(holder.imgEstado.getContext())
                .load(estadoItem.getImagen()).thumbnail(0.5f)
                .crossFade()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide run its default error handling. The progress
                        // bar is hidden on this path too.
                        holder.progress_status.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false still lets Glide set the image itself.
                        holder.progress_status.setVisibility(View.GONE);
                        return false;
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgEstado);

        // A new listener is set on each bind and captures this position, so a recycled view sends
        // the status now bound to it.
        holder.imgEstado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, StatusActivty.class);
                intent.putExtra("nombreLugar", estado.get(position).getTitulo());
                intent.putExtra("imagenStatus", estado.get(position).getImagen());
                intent.putExtra("img_user_app", eUser.getFoto());
                intent.putExtra("gallery", estado.get(position).getRespuesta());
                // The list index of the tapped status is sent along with its fields.
                intent.putExtra("position", position);
                intent.putExtra("name_user_app", eUser.getUsuario());
                activity.startActivity(intent);
            }
        });
        // Kept on the holder, although the click listener reads the status from the list by
        // position instead.
        holder.itemEstado = estadoItem;

    }

    @Override
    public int getItemCount() {
        return estado.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView imgEstado;
        public ProgressBar progress_status;
        public Estado itemEstado;

        public ViewHolder(View view) {
            super(view);
            imgEstado = itemView.findViewById(R.id.imgEstado);
            progress_status = itemView.findViewById(R.id.progres_status);
        }
    }
}
