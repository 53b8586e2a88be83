/*
 * Binds item_container_onboard, a LinearLayout with one image and two text views, and gives each
 * as a final field. Either inflate overload inflates the layout without letting the inflater
 * attach it and passes the root to bind. bind finds imageOnboarding, subTextBoarding and
 * textBoarding in that order and builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ItemContainerOnboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOnboarding;

  @NonNull
  public final TextView subTextBoarding;

  /**
   * subTextBoarding and textBoarding share the TextView type, so swapping them in the constructor
   * call would compile; the order in bind's final call must match the parameters.
   */
  @NonNull
  public final TextView textBoarding;

  private ItemContainerOnboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageOnboarding, @NonNull TextView subTextBoarding,
      @NonNull TextView textBoarding) {
    this.rootView = rootView;
    this.imageOnboarding = imageOnboarding;
    this.subTextBoarding = subTextBoarding;
    this.textBoarding = textBoarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root; asking to attach with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_container_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerOnboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageOnboarding;
      ImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.subTextBoarding;
      TextView subTextBoarding = ViewBindings.findChildViewById(rootView, id);
      if (subTextBoarding == null) {
        break missingId;
      }

      id = R.id.textBoarding;
      TextView textBoarding = ViewBindings.findChildViewById(rootView, id);
      if (textBoarding == null) {
        break missingId;
      }

      // The root is cast, not looked up, so any other root type makes this line throw
      // ClassCastException.
      return new ItemContainerOnboardBinding((LinearLayout) rootView, imageOnboarding,
          subTextBoarding, textBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
