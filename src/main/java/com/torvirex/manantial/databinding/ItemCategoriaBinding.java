/*
 * Binds the item_categoria layout, a RelativeLayout holding a CardView, an image and a text view,
 * so code that fills each category item uses fields rather than id lookups. The path is inflate,
 * then bind, then the private constructor; bind checks the three ids in order and throws on the
 * first missing one, naming it by resource name.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ItemCategoriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardn;

  @NonNull
  public final ImageView imagenCategoria;

  @NonNull
  public final TextView txtCategoria;

  private ItemCategoriaBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardn,
      @NonNull ImageView imagenCategoria, @NonNull TextView txtCategoria) {
    this.rootView = rootView;
    this.cardn = cardn;
    this.imagenCategoria = imagenCategoria;
    this.txtCategoria = txtCategoria;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the view is added to parent at once; parent must then be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriaBinding bind(@NonNull View rootView) {
    int id;
    // cardn, imagenCategoria and txtCategoria are checked in this order; if cardn is missing, the
    // other two are never searched and the message names cardn.
    missingId: {
      id = R.id.cardn;
      CardView cardn = ViewBindings.findChildViewById(rootView, id);
      if (cardn == null) {
        break missingId;
      }

      id = R.id.imagenCategoria;
      ImageView imagenCategoria = ViewBindings.findChildViewById(rootView, id);
      if (imagenCategoria == null) {
        break missingId;
      }

      id = R.id.txtCategoria;
      TextView txtCategoria = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoria == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root type changes.
      return new ItemCategoriaBinding((RelativeLayout) rootView, cardn, imagenCategoria,
          txtCategoria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
