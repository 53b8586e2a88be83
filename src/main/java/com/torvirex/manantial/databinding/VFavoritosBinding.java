/*
 * Wraps the favorites screen layout: a RelativeLayout root with one required RecyclerView. The
 * inflate overloads produce the tree and call bind. bind looks up the list and fails with a named
 * exception if it is absent.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class VFavoritosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lstListaFavorito;

  private VFavoritosBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lstListaFavorito) {
    this.rootView = rootView;
    this.lstListaFavorito = lstListaFavorito;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually, so the same bind call works for attached and unattached
    // roots. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.v_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VFavoritosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the failure path below can only ever report
      // lstListaFavorito.
      id = R.id.lstListaFavorito;
      RecyclerView lstListaFavorito = ViewBindings.findChildViewById(rootView, id);
      if (lstListaFavorito == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new VFavoritosBinding((RelativeLayout) rootView, lstListaFavorito);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
