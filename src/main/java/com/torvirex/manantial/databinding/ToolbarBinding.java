/*
 * Binds the toolbar layout, whose root is an AppBarLayout holding one required Toolbar. The
 * inflate overloads create the views and delegate to bind. bind throws if the Toolbar is absent
 * and otherwise wraps the root.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torvirex.manantial.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar activityMyToolbar;

  /**
   * Same object as the root: bind fills it by casting the root view, not by searching for a child.
   */
  @NonNull
  public final AppBarLayout appBar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar activityMyToolbar,
      @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.activityMyToolbar = activityMyToolbar;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // With a single required child the lookup is done inline, and the error message reads the same
    // ID again to name it.
    Toolbar activityMyToolbar = ViewBindings.findChildViewById(rootView, R.id.activity_my_toolbar);
    if (activityMyToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.activity_my_toolbar)));
    }

    // A root that is not an AppBarLayout throws ClassCastException here, after the Toolbar was
    // already found.
    AppBarLayout appBar = (AppBarLayout) rootView;

    return new ToolbarBinding((AppBarLayout) rootView, activityMyToolbar, appBar);
  }
}
