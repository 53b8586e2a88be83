/*
 * Wraps the itm_config layout, a LinearLayout holding a title and a subtitle text view. bind finds
 * the subtitle first and the title second, and either returns a holder with both or throws a
 * NullPointerException naming the first one missing. The inflate overloads create the layout,
 * optionally add it to a parent, then call bind.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ItmConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSubTituloConfig;

  @NonNull
  public final TextView txtTituloConfig;

  private ItmConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSubTituloConfig,
      @NonNull TextView txtTituloConfig) {
    this.rootView = rootView;
    this.txtSubTituloConfig = txtSubTituloConfig;
    this.txtTituloConfig = txtTituloConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the same bind call follows whether or not it
    // is then added to the parent.
    View root = inflater.inflate(R.layout.itm_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmConfigBinding bind(@NonNull View rootView) {
    // Set before each search so the error after the block names the failing view. If
    // txtSubTituloConfig is missing, txtTituloConfig is not searched at all.
    int id;
    missingId: {
      id = R.id.txtSubTituloConfig;
      TextView txtSubTituloConfig = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTituloConfig == null) {
        break missingId;
      }

      id = R.id.txtTituloConfig;
      TextView txtTituloConfig = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloConfig == null) {
        break missingId;
      }

      return new ItmConfigBinding((LinearLayout) rootView, txtSubTituloConfig, txtTituloConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
