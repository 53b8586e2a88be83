/*
 * Dialog that shows a single image, loaded with Glide from the URL passed in the "img" argument,
 * inside a custom-styled AlertDialog.
 */
package activity.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirex.manantial.R;

public class V_DetalleImage  extends DialogFragment{
    private static final String TAG = "V_DetalleImage";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createImageDialog();
    }

    public AlertDialog createImageDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // A null parent is passed because the AlertDialog provides the container when setView
        // attaches this layout.
        View view = inflater.inflate(R.layout.v_detalla_imagen, null);

        ImageView thumbnailView = view.findViewById(R.id.imagen_detalle);

        // The caller must set arguments containing "img" before showing the dialog; without
        // arguments, getArguments returns null.
        String url = getArguments().getString("img");


        // Glide shows a half-resolution thumbnail first and cross-fades to the full image.
        // DiskCacheStrategy.ALL caches both the source and the resized result.
        Glide.with(thumbnailView.getContext())
                .load(url)
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(thumbnailView);

        builder.setView(view);
        return builder.create();
    }

}
