/*
 * Lists music categories as image tiles with titles. Each entry's connection flag decides whether
 * the picture comes from getImg or getImagen. Tapping an image opens ActMusic with the title, the
 * flag and the picture, sent under the extra "imagenInt" or "imagenString" to match that flag.
 */
package adapter;

import activity.ActMusic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirex.manantial.R;

import entidad.CategoriaM;

import java.util.List;

public class CategoriasAdapter extends RecyclerView.Adapter<CategoriasAdapter.ViewHolder> {

    private List<CategoriaM> gridCategoria;

    public CategoriasAdapter(List<CategoriaM> categoria) {
        gridCategoria = categoria;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_categoria, container, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoriaM categoriaPosicion = gridCategoria.get(position);

        holder.txtCategoria.setText(gridCategoria.get(position).getTitulo());
        // When getConexion is false the picture comes from getImg, otherwise from getImagen; both
        // paths use Glide with a half-size thumbnail and full disk caching.
        if (!gridCategoria.get(position).getConexion()) {
            Glide.with(holder.imagenCategoria.getContext())
                    .load(gridCategoria.get(position).getImg())
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imagenCategoria);
        } else {

            Glide.with(holder.imagenCategoria.getContext())
                    .load(gridCategoria.get(position).getImagen())
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imagenCategoria);
        }

        // The click listener set in the holder's constructor reads this field, so it must be
        // refreshed on every bind or a recycled tile would open the category it showed before.
        holder.itemCategorias = categoriaPosicion;
    }

    @Override
    public int getItemCount() {
        return gridCategoria.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CategoriaM itemCategorias;
        public TextView txtCategoria;
        public ImageView imagenCategoria;

        public ViewHolder(View v) {
            super(v);
            txtCategoria = itemView.findViewById(R.id.txtCategoria);

            imagenCategoria = itemView.findViewById(R.id.imagenCategoria);
            // Registered once per holder rather than per bind, so it depends on itemCategorias
            // being current when the tap happens.
            imagenCategoria.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ActMusic.class);
                    intent.putExtra("titulo", itemCategorias.getTitulo());
                    if (!itemCategorias.getConexion()) {
                        intent.putExtra("imagenInt", itemCategorias.getImg());
                    } else {
                        intent.putExtra("imagenString", itemCategorias.getImagen());
                    }
                    // The flag is sent alongside the picture, so the receiver knows which of the
                    // two image extras holds it.
                    intent.putExtra("conexion", itemCategorias.getConexion());
                    v.getContext().startActivity(intent);
                }
            });


        }

    }
}
