/*
 * Gives typed access to the container, circular image and progress bar of the itm_status layout,
 * whose root is a RelativeLayout. Callers either inflate the layout or pass an inflated view to
 * bind. bind finds ccc, imgEstado and progres_status in that order and builds the holder only if
 * all are present; otherwise it throws a NullPointerException naming the first view not found.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItmStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ccc;

  @NonNull
  public final CircleImageView imgEstado;

  @NonNull
  public final ProgressBar progresStatus;

  private ItmStatusBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ccc,
      @NonNull CircleImageView imgEstado, @NonNull ProgressBar progresStatus) {
    this.rootView = rootView;
    this.ccc = ccc;
    this.imgEstado = imgEstado;
    this.progresStatus = progresStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is left to the optional addView, so
    // inflation and bind stay the same in both cases.
    View root = inflater.inflate(R.layout.itm_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way. If imgEstado is absent, the error names it and
    // progres_status is never searched.
    int id;
    missingId: {
      id = R.id.ccc;
      LinearLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.imgEstado;
      CircleImageView imgEstado = ViewBindings.findChildViewById(rootView, id);
      if (imgEstado == null) {
        break missingId;
      }

      id = R.id.progres_status;
      ProgressBar progresStatus = ViewBindings.findChildViewById(rootView, id);
      if (progresStatus == null) {
        break missingId;
      }

      return new ItmStatusBinding((RelativeLayout) rootView, ccc, imgEstado, progresStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
