package veldatix.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirex.manantial.R;

/**
 * Holds the status image view of one RecyclerView row. It finds the view once in the constructor
 * and returns it through a getter.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {
    private FragmentTransaction transaction;
    ImageView imageStatus;

    public ImageViewHolder(View v) {
        super(v);
        imageStatus = v.findViewById(R.id.imageStatus);
    }

    public ImageView getImageStatus() {
        return this.imageStatus;
    }
}
