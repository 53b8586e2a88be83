/*
 * Wraps the hymn list layout, whose RelativeLayout root holds an AdView, a RecyclerView and a
 * ProgressBar. The inflate overloads create the tree and then call bind. bind finds the three
 * views in a fixed order and returns a binding only if all of them exist. The first missing one
 * ends binding with an exception that carries its resource name.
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

public final class VHimnosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewHimno;

  @NonNull
  public final RecyclerView lstListaHimnos;

  @NonNull
  public final ProgressBar progresListAudio;

  private VHimnosBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewHimno,
      @NonNull RecyclerView lstListaHimnos, @NonNull ProgressBar progresListAudio) {
    this.rootView = rootView;
    this.adViewHimno = adViewHimno;
    this.lstListaHimnos = lstListaHimnos;
    this.progresListAudio = progresListAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VHimnosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VHimnosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attaching is decided by the flag on
    // the next lines, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.v_himnos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VHimnosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ad view is checked first. If it is missing, the list and progress bar are never looked
      // up, and the error names adViewHimno.
      id = R.id.adViewHimno;
      AdView adViewHimno = ViewBindings.findChildViewById(rootView, id);
      if (adViewHimno == null) {
        break missingId;
      }

      id = R.id.lstListaHimnos;
      RecyclerView lstListaHimnos = ViewBindings.findChildViewById(rootView, id);
      if (lstListaHimnos == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor below means all three views
      // were found.
      id = R.id.progres_list_audio;
      ProgressBar progresListAudio = ViewBindings.findChildViewById(rootView, id);
      if (progresListAudio == null) {
        break missingId;
      }

      return new VHimnosBinding((RelativeLayout) rootView, adViewHimno, lstListaHimnos,
          progresListAudio);
    }
    // id keeps the last ID assigned before the break, which is the exact view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
