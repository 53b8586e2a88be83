/*
 * Holds references to an image and two text views of the itm_favorito layout under a
 * CoordinatorLayout root. A caller either inflates the layout or passes an inflated view to bind.
 * bind checks imgAudio, txtCoro and txtTitulo in that order and builds the holder only if all
 * three exist; otherwise it throws a NullPointerException with the resource name of the first
 * absent view.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ItmFavoritoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final TextView txtCoro;

  @NonNull
  public final TextView txtTitulo;

  private ItmFavoritoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgAudio,
      @NonNull TextView txtCoro, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.imgAudio = imgAudio;
    this.txtCoro = txtCoro;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches; addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.itm_favorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmFavoritoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it pointing at the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.txtCoro;
      TextView txtCoro = ViewBindings.findChildViewById(rootView, id);
      if (txtCoro == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ItmFavoritoBinding((CoordinatorLayout) rootView, imgAudio, txtCoro, txtTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
