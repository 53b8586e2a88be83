/*
 * Holds typed references to the three views of the itm_acordes_index layout under a RelativeLayout
 * root: a container, a circular image and a label. inflate creates the layout and hands it to
 * bind, and bind also accepts an existing view. bind checks each view in a fixed order and returns
 * the holder only when none is missing; otherwise it throws with the resource name of the missing
 * one.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItmAcordesIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ccc;

  @NonNull
  public final CircleImageView imgProducto;

  @NonNull
  public final TextView lblNombreProductoCard;

  private ItmAcordesIndexBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ccc,
      @NonNull CircleImageView imgProducto, @NonNull TextView lblNombreProductoCard) {
    this.rootView = rootView;
    this.ccc = ccc;
    this.imgProducto = imgProducto;
    this.lblNombreProductoCard = lblNombreProductoCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmAcordesIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmAcordesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, addView uses
    // the parent directly, so a parent must then be supplied.
    View root = inflater.inflate(R.layout.itm_acordes_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmAcordesIndexBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, which lets the code after the block report exactly
    // which view was absent.
    int id;
    missingId: {
      id = R.id.ccc;
      LinearLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.img_producto;
      CircleImageView imgProducto = ViewBindings.findChildViewById(rootView, id);
      if (imgProducto == null) {
        break missingId;
      }

      id = R.id.lbl_nombre_producto_card;
      TextView lblNombreProductoCard = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreProductoCard == null) {
        break missingId;
      }

      return new ItmAcordesIndexBinding((RelativeLayout) rootView, ccc, imgProducto,
          lblNombreProductoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
