/*
 * Binds the v_config layout, a LinearLayout root holding an AdView and a ListView, to typed
 * fields. The inflate overloads build the views and call bind with the new root, and bind can also
 * wrap an existing view. bind throws on the first child it cannot find, so a returned binding
 * always has both.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.torvirex.manantial.R;

public final class VConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewConfig;

  /**
   * A ListView, not a RecyclerView, so callers feed it through a ListAdapter.
   */
  @NonNull
  public final ListView lstListaConfig;

  private VConfigBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewConfig,
      @NonNull ListView lstListaConfig) {
    this.rootView = rootView;
    this.adViewConfig = adViewConfig;
    this.lstListaConfig = lstListaConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters here. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.v_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing ID. If both children are
    // absent, the message names adViewConfig.
    missingId: {
      id = R.id.adViewConfig;
      AdView adViewConfig = ViewBindings.findChildViewById(rootView, id);
      if (adViewConfig == null) {
        break missingId;
      }

      id = R.id.lstListaConfig;
      ListView lstListaConfig = ViewBindings.findChildViewById(rootView, id);
      if (lstListaConfig == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once both children are found.
      return new VConfigBinding((LinearLayout) rootView, adViewConfig, lstListaConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
