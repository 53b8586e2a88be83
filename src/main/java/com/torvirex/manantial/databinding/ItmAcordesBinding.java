/*
 * Binds the itm_acordes layout, a CoordinatorLayout root with a CardView and two text views,
 * exposed as final fields. inflate turns the layout into views and passes the root to bind, which
 * finds itemCardAcorde, nota_dominante and titulo_himno in that order. A missing id stops the
 * search and raises a NullPointerException naming it; otherwise the root is cast and all four
 * views go to the private constructor.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ItmAcordesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView itemCardAcorde;

  @NonNull
  public final TextView notaDominante;

  @NonNull
  public final TextView tituloHimno;

  private ItmAcordesBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView itemCardAcorde,
      @NonNull TextView notaDominante, @NonNull TextView tituloHimno) {
    this.rootView = rootView;
    this.itemCardAcorde = itemCardAcorde;
    this.notaDominante = notaDominante;
    this.tituloHimno = tituloHimno;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmAcordesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmAcordesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach and the view is added by hand, so the returned view is
    // the CoordinatorLayout root whichever flag is passed.
    View root = inflater.inflate(R.layout.itm_acordes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmAcordesBinding bind(@NonNull View rootView) {
    int id;
    // Example: if nota_dominante is absent, itemCardAcorde is found, id is set to
    // R.id.nota_dominante, the block breaks, and titulo_himno is not searched.
    missingId: {
      id = R.id.itemCardAcorde;
      CardView itemCardAcorde = ViewBindings.findChildViewById(rootView, id);
      if (itemCardAcorde == null) {
        break missingId;
      }

      id = R.id.nota_dominante;
      TextView notaDominante = ViewBindings.findChildViewById(rootView, id);
      if (notaDominante == null) {
        break missingId;
      }

      id = R.id.titulo_himno;
      TextView tituloHimno = ViewBindings.findChildViewById(rootView, id);
      if (tituloHimno == null) {
        break missingId;
      }

      // notaDominante and tituloHimno are both TextViews, so their positions here must match the
      // constructor's; a swap would compile and bind each field to the other view.
      return new ItmAcordesBinding((CoordinatorLayout) rootView, itemCardAcorde, notaDominante,
          tituloHimno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
