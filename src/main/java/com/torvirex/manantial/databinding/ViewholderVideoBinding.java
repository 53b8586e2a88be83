/*
 * Wraps an item layout whose FrameLayout root is the only view kept. bind checks for null and
 * casts, and no child lookup happens.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvirex.manantial.R;

import java.util.Objects;

public final class ViewholderVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewholderVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVideoBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException labeled rootView, not later in the cast.
    Objects.requireNonNull(rootView, "rootView");

    // With no required children, the only way binding can fail after the null check is a root that
    // is not a FrameLayout.
    return new ViewholderVideoBinding((FrameLayout) rootView);
  }
}
