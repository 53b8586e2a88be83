/*
 * Wraps the cardview_section_item layout so callers reach its image and name label as typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and builds the binding only when every one is found. The root is
 * expected to be a CardView. The fields are final and set once in the private constructor.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class CardviewSectionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgProducto;

  @NonNull
  public final TextView lblNombreProductoCard;

  private CardviewSectionItemBinding(@NonNull CardView rootView, @NonNull ImageView imgProducto,
      @NonNull TextView lblNombreProductoCard) {
    this.rootView = rootView;
    this.imgProducto = imgProducto;
    this.lblNombreProductoCard = lblNombreProductoCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CardviewSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true the inflater would
    // return the parent, and bind would search the wrong tree. If attachToParent is true, parent
    // must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.cardview_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the search, so a break out of this block leaves id set to
    // the first missing view, which the exception then names.
    missingId: {
      id = R.id.img_producto;
      ImageView imgProducto = ViewBindings.findChildViewById(rootView, id);
      if (imgProducto == null) {
        break missingId;
      }

      id = R.id.lbl_nombre_producto_card;
      TextView lblNombreProductoCard = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreProductoCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new CardviewSectionItemBinding((CardView) rootView, imgProducto,
          lblNombreProductoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
