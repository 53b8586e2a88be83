/*
 * Lists profile entries. Each row shows a user name, a movement text and a circular avatar loaded
 * by Glide, and rows have no click handling. The adapter only reads the list passed to its
 * constructor, by position, and never replaces it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import entidad.Perfil;

import java.util.ArrayList;

public class PerfilMoviAdapter extends RecyclerView.Adapter<PerfilMoviAdapter.ViewHolder> {
    private ArrayList<Perfil> listadoPerfil;

    public PerfilMoviAdapter(ArrayList<Perfil> listadoPerfil) {
        this.listadoPerfil = listadoPerfil;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itm_perfil, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is fetched once here, and the setters below fetch the same element again by
        // position.
        Perfil perfil = listadoPerfil.get(position);
        holder.txtUsuario.setText(listadoPerfil.get(position).getNombreUsuario());
        holder.txtMovimiento.setText(listadoPerfil.get(position).getMovimiento());
        // A half-size thumbnail loads first, centre-cropped to fill the circle.
        // DiskCacheStrategy.ALL keeps source and resized copies on disk, so scrolling back can
        // reuse them.
        Glide.with(holder.imgUsuario.getContext())
                .load(listadoPerfil.get(position).getImagenUsuario()).thumbnail(0.5f)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgUsuario);
        // Links the holder to the profile it currently shows.
        holder.itemPerfil = perfil;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, because this adapter never swaps in another
        // list.
        return listadoPerfil.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtUsuario;
        public TextView txtMovimiento;
        public CircleImageView imgUsuario;
        public Perfil itemPerfil;

        public ViewHolder(View view) {
            super(view);
            txtUsuario = itemView.findViewById(R.id.txtUsuario);
            txtMovimiento = itemView.findViewById(R.id.txtMovimiento);
            imgUsuario = itemView.findViewById(R.id.imgUsuario);
        }
    }
}
