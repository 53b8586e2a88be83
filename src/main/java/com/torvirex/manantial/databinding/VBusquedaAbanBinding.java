/*
 * Binds the v_busqueda_aban layout, a RelativeLayout root with three required children, to typed
 * fields. Both inflate overloads build the views and then call bind with the new root. bind can
 * also wrap an existing view. It looks up each child in turn and throws on the first one it cannot
 * find, so a returned binding never has a null field.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.torvirex.manantial.R;

public final class VBusquedaAbanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewBusqueda;

  @NonNull
  public final RecyclerView lstListaBusqueda;

  @NonNull
  public final TextView txtAlertBusqueda;

  private VBusquedaAbanBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBusqueda,
      @NonNull RecyclerView lstListaBusqueda, @NonNull TextView txtAlertBusqueda) {
    this.rootView = rootView;
    this.adViewBusqueda = adViewBusqueda;
    this.lstListaBusqueda = lstListaBusqueda;
    this.txtAlertBusqueda = txtAlertBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VBusquedaAbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VBusquedaAbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout parameters to the inflated root. Attaching happens afterwards
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.v_busqueda_aban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VBusquedaAbanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the first missing ID in declared order.
    // If both the list and the alert text are missing, only lstListaBusqueda appears in the
    // message.
    missingId: {
      id = R.id.adViewBusqueda;
      AdView adViewBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (adViewBusqueda == null) {
        break missingId;
      }

      id = R.id.lstListaBusqueda;
      RecyclerView lstListaBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (lstListaBusqueda == null) {
        break missingId;
      }

      id = R.id.txtAlertBusqueda;
      TextView txtAlertBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertBusqueda == null) {
        break missingId;
      }

      // Casting the root happens after all three children are found, so a root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      return new VBusquedaAbanBinding((RelativeLayout) rootView, adViewBusqueda, lstListaBusqueda,
          txtAlertBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
