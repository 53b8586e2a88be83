/*
 * Binds the v_audios_manantial layout, whose root is a CoordinatorLayout, to five typed child
 * views: a RelativeLayout container, an image, a list and two text views. Either inflate overload
 * creates the hierarchy and then calls bind on its root. bind looks the children up one by one and
 * throws a NullPointerException naming the first absent ID. A binding therefore either exists with
 * every field set or is never built.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class VAudiosManantialBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, which is the type bind casts the root view to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout contenedorRepro;

  @NonNull
  public final ImageView imgRepro;

  @NonNull
  public final RecyclerView lstAudioLista;

  @NonNull
  public final TextView txtDetalleCoroAudio;

  @NonNull
  public final TextView txtRepro;

  private VAudiosManantialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout contenedorRepro, @NonNull ImageView imgRepro,
      @NonNull RecyclerView lstAudioLista, @NonNull TextView txtDetalleCoroAudio,
      @NonNull TextView txtRepro) {
    this.rootView = rootView;
    this.contenedorRepro = contenedorRepro;
    this.imgRepro = imgRepro;
    this.lstAudioLista = lstAudioLista;
    this.txtDetalleCoroAudio = txtDetalleCoroAudio;
    this.txtRepro = txtRepro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAudiosManantialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAudiosManantialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters and is not attached here.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.v_audios_manantial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAudiosManantialBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the ID goes into id, so a break leaves the first missing ID in declared
    // order. With contenedorRepro present but imgRepro and txtRepro missing, the error names
    // imgRepro.
    missingId: {
      id = R.id.contenedorRepro;
      // A view found under an ID but of another type fails the implicit cast on assignment with
      // ClassCastException instead of reaching the null check.
      RelativeLayout contenedorRepro = ViewBindings.findChildViewById(rootView, id);
      if (contenedorRepro == null) {
        break missingId;
      }

      id = R.id.imgRepro;
      ImageView imgRepro = ViewBindings.findChildViewById(rootView, id);
      if (imgRepro == null) {
        break missingId;
      }

      id = R.id.lstAudioLista;
      RecyclerView lstAudioLista = ViewBindings.findChildViewById(rootView, id);
      if (lstAudioLista == null) {
        break missingId;
      }

      id = R.id.txtDetalleCoroAudio;
      TextView txtDetalleCoroAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleCoroAudio == null) {
        break missingId;
      }

      id = R.id.txtRepro;
      TextView txtRepro = ViewBindings.findChildViewById(rootView, id);
      if (txtRepro == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new VAudiosManantialBinding((CoordinatorLayout) rootView, contenedorRepro, imgRepro,
          lstAudioLista, txtDetalleCoroAudio, txtRepro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
