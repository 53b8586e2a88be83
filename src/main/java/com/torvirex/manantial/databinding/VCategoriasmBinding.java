/*
 * Binds the v_categoriasm layout, whose root is a CoordinatorLayout with three required children,
 * to typed fields. The inflate overloads create the hierarchy and pass its root to bind, and bind
 * can also wrap a view inflated elsewhere. bind checks the children in a fixed order and throws on
 * the first absent one, so every field of a returned binding is non-null.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.torvirex.manantial.R;

public final class VCategoriasmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adViewMusic;

  @NonNull
  public final ProgressBar progresListAudio;

  @NonNull
  public final RecyclerView rvCategorias;

  private VCategoriasmBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adViewMusic,
      @NonNull ProgressBar progresListAudio, @NonNull RecyclerView rvCategorias) {
    this.rootView = rootView;
    this.adViewMusic = adViewMusic;
    this.progresListAudio = progresListAudio;
    this.rvCategorias = rvCategorias;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCategoriasmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCategoriasmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Adding to it happens afterwards and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.v_categoriasm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCategoriasmBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the first missing child. If
    // adViewMusic and rv_categorias are both absent, only adViewMusic is reported.
    missingId: {
      id = R.id.adViewMusic;
      AdView adViewMusic = ViewBindings.findChildViewById(rootView, id);
      if (adViewMusic == null) {
        break missingId;
      }

      id = R.id.progres_list_audio;
      ProgressBar progresListAudio = ViewBindings.findChildViewById(rootView, id);
      if (progresListAudio == null) {
        break missingId;
      }

      id = R.id.rv_categorias;
      RecyclerView rvCategorias = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorias == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new VCategoriasmBinding((CoordinatorLayout) rootView, adViewMusic, progresListAudio,
          rvCategorias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
