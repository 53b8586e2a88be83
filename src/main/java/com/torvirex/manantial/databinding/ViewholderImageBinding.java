/*
 * Wraps an item layout made of a FrameLayout root and one required ImageView. The inflate
 * overloads create the tree and then call bind, which finds the image by ID and returns the
 * binding or throws with the missing view's name.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ViewholderImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  private ViewholderImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageStatus) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind sees the same root either way. Passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image must sit below the root. The root itself is never matched by this lookup.
      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewholderImageBinding((FrameLayout) rootView, imageStatus);
    }
    // id can only be imageStatus here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
