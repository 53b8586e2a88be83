/*
 * Binds the itm_audios layout, whose root is a CoordinatorLayout, to fields for its card and its
 * two text views. Inflation always goes through bind, which searches for the card, then the time
 * label, then the title. It stops at the first view not found and throws a NullPointerException
 * naming that view's resource, so only a complete set yields an instance.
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

public final class ItmAudiosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView itemCardMusic;

  @NonNull
  public final TextView txtTiempoList;

  @NonNull
  public final TextView txtTitulo;

  private ItmAudiosBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView itemCardMusic,
      @NonNull TextView txtTiempoList, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.itemCardMusic = itemCardMusic;
    this.txtTiempoList = txtTiempoList;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the parent only supplies layout parameters; the conditional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.itm_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmAudiosBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On a break it is resolved to a name, for example the
    // name of txtTitulo when only that view is absent.
    int id;
    missingId: {
      id = R.id.itemCardMusic;
      CardView itemCardMusic = ViewBindings.findChildViewById(rootView, id);
      if (itemCardMusic == null) {
        break missingId;
      }

      id = R.id.txt_tiempo_list;
      TextView txtTiempoList = ViewBindings.findChildViewById(rootView, id);
      if (txtTiempoList == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a CoordinatorLayout.
      return new ItmAudiosBinding((CoordinatorLayout) rootView, itemCardMusic, txtTiempoList,
          txtTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
