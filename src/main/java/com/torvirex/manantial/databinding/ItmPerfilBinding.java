/*
 * Holds the circular image and two text views of the itm_perfil layout, whose root is a CardView.
 * bind checks imgUsuario, txtMovimiento and txtUsuario in turn and returns a holder only when all
 * three are present. The first absent one ends the search and is named by resource in a
 * NullPointerException. The inflate overloads create the layout and then call bind.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItmPerfilBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgUsuario;

  @NonNull
  public final TextView txtMovimiento;

  @NonNull
  public final TextView txtUsuario;

  private ItmPerfilBinding(@NonNull CardView rootView, @NonNull CircleImageView imgUsuario,
      @NonNull TextView txtMovimiento, @NonNull TextView txtUsuario) {
    this.rootView = rootView;
    this.imgUsuario = imgUsuario;
    this.txtMovimiento = txtMovimiento;
    this.txtUsuario = txtUsuario;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. A given parent supplies layout parameters, and
    // addView attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.itm_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmPerfilBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the failing id survives the break and is turned into a
    // resource name below.
    int id;
    missingId: {
      id = R.id.imgUsuario;
      CircleImageView imgUsuario = ViewBindings.findChildViewById(rootView, id);
      if (imgUsuario == null) {
        break missingId;
      }

      id = R.id.txtMovimiento;
      TextView txtMovimiento = ViewBindings.findChildViewById(rootView, id);
      if (txtMovimiento == null) {
        break missingId;
      }

      id = R.id.txtUsuario;
      TextView txtUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuario == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView.
      return new ItmPerfilBinding((CardView) rootView, imgUsuario, txtMovimiento, txtUsuario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
