/*
 * Shows a list of Estado items as cards in a RecyclerView, picking the card layout and image
 * treatment from the integer orientacion_list (0 to 3) and the tap behaviour from the on_click and
 * objApi strings. onCreateViewHolder inflates one layout per orientation. Each
 * ProductoViewHolder's bindProducto stores the item, its position and the whole list, so that
 * onClick can either open V_DetalleImage with the item's image or start ActMusic with the full
 * list as a playlist. getNextPage fetches the URL held in nextPage and stores the next link from
 * the response. The onNextPageRequest flag lets only one such request run at a time.
 */
package adapter;

import activity.ActMusic;
import activity.fragment.V_DetalleImage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.torvirex.manantial.R;

import controls.BlurTransformation;

import entidad.ConsultaPaginada;
import entidad.Estado;

import entorno.APIRest;
import entorno.APIValidations;

import interfaces.IServerCallback;

import java.util.ArrayList;
import java.util.List;

public class ProductoAdapter extends RecyclerView.Adapter<ProductoAdapter.ProductoViewHolder> {

    private final String TAG = ProductoAdapter.class.getSimpleName();
    public Activity context;
    public ArrayList<Estado> arrayEstado;
    protected int idResourceLayoutToInflate;
    public int orientacion_list;
    public String on_click,objApi;
    public ConsultaPaginada consultaPaginada;
    /**
     * URL of the next page; null or empty means there is no further page, and getNextPage then
     * does nothing.
     */
    public String nextPage;
    /**
     * True while a getNextPage request is in flight; both callbacks reset it, so a failed request
     * does not block later calls.
     */
    public boolean onNextPageRequest = false;
    private ArrayList<Estado> listado_saldo_inventario;


    /**
     * Keeps the caller's list object itself rather than a copy. The context must be an
     * AppCompatActivity, because each view holder casts it to reach the support FragmentManager.
     */
    public ProductoAdapter(Activity context, ArrayList<Estado> arrayEstado, int idResourceLayoutToInflate, int orientacion_list,
                           String on_click,String objApi) {
        this.context = context;
        this.arrayEstado = arrayEstado;
        this.idResourceLayoutToInflate = idResourceLayoutToInflate;
        this.orientacion_list = orientacion_list;
        this.on_click = on_click;
        this.objApi = objApi;
    }

    //RECYCLERVIEW
    @Override
    public ProductoAdapter.ProductoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        // The orientation picks the card layout and overwrites idResourceLayoutToInflate, so for 0
        // to 3 the layout id given to the constructor is not used; 1 and 2 share
        // cardview_section_item, and 3 uses itm_acordes_index.
        if (orientacion_list == 0){
            idResourceLayoutToInflate = R.layout.cardview_producto_list;
            view = LayoutInflater.from(parent.getContext()).inflate(idResourceLayoutToInflate, null);
        }
        else if(orientacion_list == 1){
            idResourceLayoutToInflate = R.layout.cardview_section_item;
            view = LayoutInflater.from(parent.getContext()).inflate(idResourceLayoutToInflate, null);
        }
        else if(orientacion_list == 2){
            idResourceLayoutToInflate = R.layout.cardview_section_item;
            view = LayoutInflater.from(parent.getContext()).inflate(idResourceLayoutToInflate, null);
        }
        else if(orientacion_list == 3){
            idResourceLayoutToInflate = R.layout.itm_acordes_index;
            view = LayoutInflater.from(parent.getContext()).inflate(idResourceLayoutToInflate, null);
        }


        return new ProductoViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(ProductoAdapter.ProductoViewHolder holder, int position) {
        // Passes the whole list along with the position so the holder can build a playlist from it
        // on tap.
        holder.bindProducto(arrayEstado.get(position), position,orientacion_list,on_click,objApi,arrayEstado);
    }

    @Override
    public int getItemCount() {
        if (arrayEstado != null)
            return arrayEstado.size();
        else
            return 0;
    }

    public void getNextPage(final View view) {
        // Runs only when a next link exists and no earlier request is pending; for example, with
        // nextPage empty or onNextPageRequest true, the call returns at once and shows no
        // snackbar.
        if (nextPage != null && nextPage.length() > 0 && !onNextPageRequest) {
            onNextPageRequest = true;
            // The indefinite snackbar stays up until one of the two callbacks dismisses it.
            final Snackbar snackbar = Snackbar.make(view, R.string.msg_loading, Snackbar.LENGTH_INDEFINITE).setAction("Action", null);
            snackbar.show();


            APIRest.Async.get(nextPage, new IServerCallback() {
                @Override
                public void onSuccess(String response) {
                    onNextPageRequest = false;

                    // Only the next link is read from the response; it is written to both nextPage
                    // and consultaPaginada, so the following call fetches the page after it.
                    ConsultaPaginada consultaPaginadaNext = APIRest.serializeObjectFromJson(response, ConsultaPaginada.class);
                    nextPage = consultaPaginadaNext.getNext();
                    consultaPaginada.setNext(nextPage);

                    snackbar.dismiss();
                }

                @Override
                public void onError(String message, APIValidations validations) {
                    onNextPageRequest = false;
                    Log.d(TAG, "ERROR: " + message);
                    snackbar.dismiss();
                }


            });


        }
    }

    /**
     * Holds the views of one card and, after each bind, the data its click handler needs.
     */
    public static class ProductoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imagen;
        private TextView nombre_producto;
        private TextView precio,oferta;
        FragmentManager fm;
        private boolean showAddCart;
        private TextView lblMarca;
        private String on_click,objApi;
        private TextView lblSinStok;
        private Estado estado;
        public ArrayList<String> listaAudios,listaAudiosTitle,listaTiempos;
        private int position;
        private List<Estado> listEstado;


        public ProductoViewHolder(View itemView, Activity context) {
            super(itemView);

            // Throws ClassCastException unless the activity is an AppCompatActivity; the manager
            // is kept so the image dialog can be shown.
            fm = ((AppCompatActivity) context).getSupportFragmentManager();

            // Every inflated layout must contain img_producto and lbl_nombre_producto_card, since
            // bindProducto uses them unchecked; only lblMarca is null-checked there.
            imagen = itemView.findViewById(R.id.img_producto);
            nombre_producto = itemView.findViewById(R.id.lbl_nombre_producto_card);
            lblMarca = itemView.findViewById(R.id.lbl_marca_producto);

        }

        public void bindProducto(Estado estado, int pos,int orientacion_list,String on_click,String objApi,List<Estado> listEstado) {


            // These fields are refreshed on every bind, because a recycled holder's click handler
            // must act on the row it shows now.
            this.estado = estado;
            this.on_click = on_click;
            this.objApi = objApi;
            this.position = pos;
            this.listEstado = listEstado;

            nombre_producto.setText(estado.getTitulo());

            if (lblMarca != null) {

                lblMarca.setText(estado.getDescripcion());
            }

            // Orientation 0 shows a fixed launcher icon instead of the item image, 3 blurs the
            // item image, and 1 and 2 show it unchanged; each branch loads a half-size thumbnail
            // first and caches on disk.
            if (orientacion_list == 0){
                //list

                Glide.with(imagen.getContext())
                        .load(R.mipmap.ic_launcher_light_blue)
                        .thumbnail(0.5f)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imagen);

            }
            else if (orientacion_list == 3){

                //acordes - indice

                Glide.with(imagen.getContext())
                        .load(estado.getImagen())
                        .thumbnail(0.5f)
                        .transform(new BlurTransformation(imagen.getContext()))
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imagen);
            }
            else if (orientacion_list == 2 || orientacion_list == 1){

                Glide.with(imagen.getContext())
                        .load(estado.getImagen())
                        .thumbnail(0.5f)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imagen);

            }



            // The image and the whole row both route to the same onClick.
            imagen.setOnClickListener(this);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // The two checks are independent, but on_click cannot equal both strings, so at most
            // one branch runs; on_click must be non-null here.
            if (on_click.equals("dialog")){

                Bundle args = new Bundle();
                V_DetalleImage dialogFragment = new V_DetalleImage();


                // The dialog receives the item's image URL under the key img.
                args.putString("img", estado.getImagen());
                dialogFragment.setArguments(args);
                dialogFragment.show(fm,dialogFragment.getClass().getSimpleName());
            }


            if (on_click.equals("Intent") && objApi.equals("dataAudio")){

                // The three lists are rebuilt on each tap from the full list, index for index:
                // each item's imagen is its audio path, titulo its title and descripcion its time.
                listaAudios = new ArrayList<String>();
                listaAudiosTitle = new ArrayList<String>();
                listaTiempos = new ArrayList<String>();

                for(int i = 0; i < listEstado.size(); i++){
                    listaAudios.add(listEstado.get(i).getImagen());
                    listaAudiosTitle.add(listEstado.get(i).getTitulo());
                    listaTiempos.add(listEstado.get(i).getDescripcion());
                }


                Intent player = new Intent(view.getContext(), ActMusic.class);
                player.putExtra("titulo_himno",estado.getTitulo());
                // The same descripcion value is sent under three keys.
                player.putExtra("duracion1", estado.getDescripcion());
                player.putExtra("duracion2", estado.getDescripcion());
                player.putExtra("tiempo", estado.getDescripcion());
                // Because the lists follow adapter order, position indexes the tapped song; for
                // example, tapping the third row sends id 2, and songs.get(2) equals ruta_himno.
                player.putExtra("id", position);
                player.putStringArrayListExtra("songs", listaAudios);
                player.putStringArrayListExtra("songsTitle", listaAudiosTitle);
                player.putStringArrayListExtra("songsTiempos", listaTiempos);
                player.putExtra("ruta_himno",estado.getImagen());

                view.getContext().startActivity(player);

            }
        }
    }


}
