/*
 * Binds the v_acordes layout, a RelativeLayout root with three required children, to typed fields.
 * Both inflate overloads build the hierarchy and hand its root to bind, and bind can also wrap a
 * view inflated elsewhere. bind checks the children in a fixed order and reports only the first
 * one missing, so an instance always has all three non-null.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.torvirex.manantial.R;

public final class VAcordesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewAcordes;

  @NonNull
  public final RecyclerView lstListaAcordes;

  @NonNull
  public final ProgressBar progresListAcorde;

  private VAcordesBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewAcordes,
      @NonNull RecyclerView lstListaAcordes, @NonNull ProgressBar progresListAcorde) {
    this.rootView = rootView;
    this.adViewAcordes = adViewAcordes;
    this.lstListaAcordes = lstListaAcordes;
    this.progresListAcorde = progresListAcorde;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAcordesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAcordesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent.
    // Attaching happens afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.v_acordes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAcordesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing ID. If
    // both the RecyclerView and the ProgressBar are absent, only lstListaAcordes is reported.
    missingId: {
      id = R.id.adViewAcordes;
      AdView adViewAcordes = ViewBindings.findChildViewById(rootView, id);
      if (adViewAcordes == null) {
        break missingId;
      }

      id = R.id.lstListaAcordes;
      RecyclerView lstListaAcordes = ViewBindings.findChildViewById(rootView, id);
      if (lstListaAcordes == null) {
        break missingId;
      }

      id = R.id.progres_list_acorde;
      ProgressBar progresListAcorde = ViewBindings.findChildViewById(rootView, id);
      if (progresListAcorde == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view message.
      return new VAcordesBinding((RelativeLayout) rootView, adViewAcordes, lstListaAcordes,
          progresListAcorde);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
