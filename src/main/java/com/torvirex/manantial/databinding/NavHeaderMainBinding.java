/*
 * Binds the views of the nav_header_main layout to typed fields so callers do not repeat lookups.
 * Either inflate method builds the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only once all three are found, so
 * an instance exists only when every field holds a view. A missing child ends bind with a
 * NullPointerException that names the id.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind casts the given view to LinearLayout, so a root
     * of any other class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imgPerfil;

    @NonNull
    public final TextView txtCorreoPerfil;

    @NonNull
    public final TextView txtNombrePerfil;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only views it has
     * already found to be non-null.
     */
    private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgPerfil,
            @NonNull TextView txtCorreoPerfil, @NonNull TextView txtNombrePerfil) {
        this.rootView = rootView;
        this.imgPerfil = imgPerfil;
        this.txtCorreoPerfil = txtCorreoPerfil;
        this.txtNombrePerfil = txtNombrePerfil;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is left detached and the caller must add getRoot()
        // to a container if it needs one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still derive layout
        // params from it, and the view is added on the next line only when asked. If
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.imgPerfil;
            CircleImageView imgPerfil = ViewBindings.findChildViewById(rootView, id);
            if (imgPerfil == null) {
                break missingId;
            }

            id = R.id.txtCorreoPerfil;
            TextView txtCorreoPerfil = ViewBindings.findChildViewById(rootView, id);
            if (txtCorreoPerfil == null) {
                break missingId;
            }

            id = R.id.txtNombrePerfil;
            TextView txtNombrePerfil = ViewBindings.findChildViewById(rootView, id);
            if (txtNombrePerfil == null) {
                break missingId;
            }

            return new NavHeaderMainBinding((LinearLayout) rootView, imgPerfil, txtCorreoPerfil,
                    txtNombrePerfil);
        }
        // Because lookups stop at the first miss, only the earliest missing id is named; if
        // imgPerfil is found but txtCorreoPerfil is not, the message ends in id/txtCorreoPerfil
        // even when txtNombrePerfil is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
