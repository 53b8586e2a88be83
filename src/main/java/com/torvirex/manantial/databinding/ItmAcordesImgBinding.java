/*
 * Holds typed references to four views of the itm_acordes_img layout, whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks the views up one after another and builds the holder only when all four are
 * found. Otherwise it throws a NullPointerException that names the first absent view by its
 * resource name.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ItmAcordesImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ccc;

  @NonNull
  public final ImageView imgAcordeImg;

  @NonNull
  public final TextView notaImg;

  @NonNull
  public final ProgressBar progresAcordes;

  private ItmAcordesImgBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ccc,
      @NonNull ImageView imgAcordeImg, @NonNull TextView notaImg,
      @NonNull ProgressBar progresAcordes) {
    this.rootView = rootView;
    this.ccc = ccc;
    this.imgAcordeImg = imgAcordeImg;
    this.notaImg = notaImg;
    this.progresAcordes = progresAcordes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmAcordesImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmAcordesImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lends its layout parameters, and
    // the attaching is done below, so both cases reach bind with the new root.
    View root = inflater.inflate(R.layout.itm_acordes_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmAcordesImgBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the failing id. If ccc
    // is found but img_acorde_img is not, the message names img_acorde_img, and nota_img and
    // progres_acordes are never searched.
    int id;
    missingId: {
      id = R.id.ccc;
      LinearLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.img_acorde_img;
      ImageView imgAcordeImg = ViewBindings.findChildViewById(rootView, id);
      if (imgAcordeImg == null) {
        break missingId;
      }

      id = R.id.nota_img;
      TextView notaImg = ViewBindings.findChildViewById(rootView, id);
      if (notaImg == null) {
        break missingId;
      }

      id = R.id.progres_acordes;
      ProgressBar progresAcordes = ViewBindings.findChildViewById(rootView, id);
      if (progresAcordes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItmAcordesImgBinding((RelativeLayout) rootView, ccc, imgAcordeImg, notaImg,
          progresAcordes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
