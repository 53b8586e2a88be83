/*
 * Lists sections, each shown as a row with a title, an optional subtitle, a round image and a
 * nested RecyclerView of items. Binding a row starts an asynchronous GET of the section's URL. On
 * success, the response is parsed into Estado objects from the JSON array the section names, a
 * layout manager is chosen from the section's orientation, and a new ProductoAdapter is attached
 * to the nested list. The parsed list and the activity are static, so all instances share them;
 * they hold the latest response and the activity from the latest constructor.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import entidad.APISection;
import entidad.Estado;

import entorno.APIRest;
import entorno.APIValidations;

import interfaces.IServerCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder>{

    public List<APISection> listAPISections;
    /**
     * Static, so each successful response replaces it for every row; each ProductoAdapter keeps
     * its own reference to the list it was given.
     */
    public static ArrayList<Estado> arrayEstado;
    /**
     * Static, so constructing another SectionAdapter changes the activity handed to holders
     * created after that.
     */
    public static Activity context;

    public SectionAdapter(List<APISection> listAPISections, Activity context) {
        this.listAPISections = listAPISections;
        SectionAdapter.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, because RecyclerView adds the view
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_layout, parent, false), context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(listAPISections.get(position));
    }


    @Override
    public int getItemCount() {
        if (listAPISections != null)
            return listAPISections.size();
        else
            return 0;
    }

    public static class ViewHolder extends  RecyclerView.ViewHolder{

        private TextView mLblTitle,mLblSubTitle;
        public RecyclerView mRecyclerViewItem;
        public View view;
        public Activity activity;
        private CircleImageView img_section;
        /** The section this row shows now; a response for an earlier one is dropped. */
        private APISection seccion;





        public ViewHolder(View view,Activity activity) {
            super(view);

            this.activity = activity;
            mLblTitle =  view.findViewById(R.id.txtTitle);
            mLblSubTitle = view.findViewById(R.id.txtSubTitle);
            mRecyclerViewItem = view.findViewById(R.id.rvItem);
            img_section = view.findViewById(R.id.img_section);


            // The nested list starts out horizontal; bind may replace this manager once data
            // arrives.
            mRecyclerViewItem.setHasFixedSize(true);

            LinearLayoutManager llm = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
            mRecyclerViewItem.setLayoutManager(llm);
            this.view=view;
        }



        public void bind(final APISection apiSection){

            // Recorded before the request so the callback can tell whether the row was rebound in
            // the meantime.
            seccion = apiSection;
            mLblTitle.setText(apiSection.getTitle());


            Glide.with(img_section.getContext())
                    .load(apiSection.getImgSection())
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img_section);

            // A null or empty subtitle hides the label but keeps its space, since an INVISIBLE
            // view still takes part in layout.
            if (apiSection.getSubTitle() != null && apiSection.getSubTitle().length() > 0){
                mLblSubTitle.setText(apiSection.getSubTitle());
                mLblSubTitle.setVisibility(View.VISIBLE);
            }
            else{
                mLblSubTitle.setVisibility(View.INVISIBLE);
            }

            // A new request is made on every bind, including rebinds of the same section when a
            // row scrolls back into view.
            APIRest.Async.get(apiSection.getUrlRequestProductos(), new IServerCallback() {
                @Override
                public void onSuccess(String response) {
                    // The comparison is by identity, so a rebind with an equal but distinct
                    // APISection object also drops this response.
                    if (seccion != apiSection) {
                        return;
                    }

                    arrayEstado = new ArrayList<Estado>();

                    try {

                        JSONObject json_data_single = new JSONObject(response);
                        // A missing array key throws here and leaves the list empty. A missing
                        // field in an element throws partway through, keeping the items parsed
                        // before it. In both cases the adapter below is still attached.
                        JSONArray jsonarray_estado = json_data_single.getJSONArray(apiSection.getObjJsonArray());


                        for (int i = 0; i < jsonarray_estado.length(); i++) {
                            JSONObject json_data = jsonarray_estado.getJSONObject(i);

                            String status_id = json_data.getString("status_id");
                            String titulo = json_data.getString("titulo");
                            String descripcion = json_data.getString("descripcion");


                            String imagen = json_data.getString("imagen");

                            // Every item also carries the full response string.
                            arrayEstado.add(new Estado(status_id, titulo, descripcion,imagen,response));
                        }





                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // 0 gives a vertical list, 1 and 3 a horizontal one, and 2 a two-column grid;
                    // any other value keeps the current manager.
                    if (apiSection.getOrientacion() == 0){

                        LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
                        mRecyclerViewItem.setLayoutManager(llm);
                    }
                    else if(apiSection.getOrientacion() == 1){

                        LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                        mRecyclerViewItem.setLayoutManager(llm);
                    }
                    else if(apiSection.getOrientacion() == 2){

                        GridLayoutManager llm = new GridLayoutManager(itemView.getContext(), 2);
                        mRecyclerViewItem.setLayoutManager(llm);
                    }
                    else if(apiSection.getOrientacion() == 3) {

                        LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                        mRecyclerViewItem.setLayoutManager(llm);
                    }


                    // The section's JSON array key is passed as objApi, so a section whose array
                    // is named dataAudio opens the player on tap when its on_click is Intent. The
                    // layout id argument is replaced inside ProductoAdapter for orientations 0 to
                    // 3.
                    ProductoAdapter productoAdapter =  new ProductoAdapter(activity,
                            arrayEstado,R.layout.cardview_section_item,apiSection.getOrientacion(),apiSection.getOn_click(),apiSection.getObjJsonArray());
                    mRecyclerViewItem.setAdapter(productoAdapter);


                }

                // Failures are ignored; the nested list keeps whatever adapter it already had.
                @Override
                public void onError(String message, APIValidations validations) {

                }



            });//fin getRequests sin prametros


        }
    }

}
