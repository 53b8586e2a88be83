/*
 * Supplies title and subtitle rows to a list widget from a list of Config entries. Rows are
 * recycled: a new row is inflated only when no convertView is passed in, and its text views are
 * cached in a ViewHolder stored as the view's tag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.manantial.R;

import entidad.Config;

import java.util.ArrayList;

public class ConfigAdapter extends BaseAdapter {

    private ArrayList<Config> configuracion;
    private LayoutInflater mInflater;

    public ConfigAdapter(Context context, ArrayList<Config> list) {
        try {
            this.configuracion = list;
            mInflater = LayoutInflater.from(context);
        } catch (Exception e) {

        }

    }

    @Override
    public int getCount() {
        return configuracion.size();
    }

    @Override
    public Object getItem(int position) {
        return configuracion.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the entry, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {


            final ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.itm_config, null);
                holder = new ViewHolder();

                holder.txtTitulo = convertView.findViewById(R.id.txtTituloConfig);
                holder.txtSubTitulo = convertView.findViewById(R.id.txtSubTituloConfig);


                convertView.setTag(holder);
            } else {
                // A recycled row already carries its holder, so no findViewById calls are needed.
                holder = (ViewHolder) convertView.getTag();
            }

            holder.txtTitulo.setText(configuracion.get(position).getTitulo());
            holder.txtSubTitulo.setText(configuracion.get(position).getSubTitulo());
            return convertView;
        } catch (Exception e) {
        }
        // Reached only when something inside the try throws, in which case the row is returned as
        // null.
        return null;
    }

    static class ViewHolder {
        TextView txtTitulo;
        TextView txtSubTitulo;

    }
}
