/*
 * Binds the intro_app layout: a ConstraintLayout root with a ViewPager2, a MaterialButton and a
 * LinearLayout, exposed as final fields. Either inflate overload feeds the inflated root to bind,
 * which looks up the three ids in order, stops at the first one absent and throws a
 * NullPointerException naming it. When all are found, the root is cast and passed with the three
 * views to the private constructor, the only place a binding is built.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.torvirex.manantial.R;

public final class IntroAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 boardingViewPager;

  @NonNull
  public final MaterialButton btnViewPager;

  @NonNull
  public final LinearLayout layoutOnBoarding;

  private IntroAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 boardingViewPager, @NonNull MaterialButton btnViewPager,
      @NonNull LinearLayout layoutOnBoarding) {
    this.rootView = rootView;
    this.boardingViewPager = boardingViewPager;
    this.btnViewPager = btnViewPager;
    this.layoutOnBoarding = layoutOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attach.
   */
  @NonNull
  public static IntroAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but not attached by the inflater, so
    // the returned view is the ConstraintLayout root and not parent.
    View root = inflater.inflate(R.layout.intro_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroAppBinding bind(@NonNull View rootView) {
    int id;
    // With boardingViewPager present but btnViewPager missing, id holds R.id.btnViewPager at the
    // break and layoutOnBoarding is never searched.
    missingId: {
      id = R.id.boardingViewPager;
      ViewPager2 boardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (boardingViewPager == null) {
        break missingId;
      }

      id = R.id.btnViewPager;
      MaterialButton btnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPager == null) {
        break missingId;
      }

      id = R.id.layoutOnBoarding;
      LinearLayout layoutOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnBoarding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the intro_app root is not a ConstraintLayout.
      return new IntroAppBinding((ConstraintLayout) rootView, boardingViewPager, btnViewPager,
          layoutOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
