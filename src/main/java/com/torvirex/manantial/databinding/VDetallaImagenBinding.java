/*
 * Wraps the image-detail layout. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind finds the one required ImageView below the root and stores it
 * with the RelativeLayout root, so callers read views from fields instead of repeating lookups.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class VDetallaImagenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagenDetalle;

  private VDetallaImagenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagenDetalle) {
    this.rootView = rootView;
    this.imagenDetalle = imagenDetalle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDetallaImagenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDetallaImagenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can make matching layout params. The root is
    // never attached here; if attachToParent is true, the next step attaches it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.v_detalla_imagen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDetallaImagenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagen_detalle;
      ImageView imagenDetalle = ViewBindings.findChildViewById(rootView, id);
      if (imagenDetalle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new VDetallaImagenBinding((RelativeLayout) rootView, imagenDetalle);
    }
    // Runs only after a break. At that point id holds the lookup that failed, here imagen_detalle,
    // and the message uses its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
