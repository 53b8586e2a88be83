/*
 * Wraps the chord-image layout for an instrument: a ConstraintLayout root with one required
 * RecyclerView. The inflate overloads build the tree and pass it to bind, which looks up the list
 * and wraps both views.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class VInstrumentoAcordeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lstListaAcordesImg;

  private VInstrumentoAcordeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lstListaAcordesImg) {
    this.rootView = rootView;
    this.lstListaAcordesImg = lstListaAcordesImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VInstrumentoAcordeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VInstrumentoAcordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout params. Attaching happens below when requested, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.v_instrumento_acorde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VInstrumentoAcordeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the failure path can only ever report lstListaAcordesImg.
      id = R.id.lstListaAcordesImg;
      RecyclerView lstListaAcordesImg = ViewBindings.findChildViewById(rootView, id);
      if (lstListaAcordesImg == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException.
      return new VInstrumentoAcordeBinding((ConstraintLayout) rootView, lstListaAcordesImg);
    }
    // Runs only when the list was not found. It turns id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
