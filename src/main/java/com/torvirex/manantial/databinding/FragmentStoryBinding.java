/*
 * Binds the fragment_story layout: a FrameLayout root holding an image, a menu button image, a
 * round avatar, a name text, two plain Views named reverse and skip, and a StoriesProgressView.
 * Both inflate overloads end in bind, which resolves those seven children by id in a fixed order
 * and builds the binding only if all are present. The avatar and progress types come from the
 * CircleImageView and StoriesProgressView libraries, so the layout must use those classes for the
 * typed fields to hold.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnMenuOptions;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView imgUserApp;

  @NonNull
  public final TextView nameUserApp;

  /**
   * reverse and skip are typed only as View, so without a cast only View methods, such as setting
   * listeners, are available on them.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView storiesProgressview;

  private FragmentStoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMenuOptions,
      @NonNull ImageView image, @NonNull CircleImageView imgUserApp,
      @NonNull TextView nameUserApp, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView storiesProgressview) {
    this.rootView = rootView;
    this.btnMenuOptions = btnMenuOptions;
    this.image = image;
    this.imgUserApp = imgUserApp;
    this.nameUserApp = nameUserApp;
    this.reverse = reverse;
    this.skip = skip;
    this.storiesProgressview = storiesProgressview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root that bind casts; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so at a break it holds the first missing id, which the
    // code after the block reports. Example: if only stories_progressview is absent, six lookups
    // succeed and the exception names stories_progressview.
    missingId: {
      id = R.id.btn_menu_options;
      ImageView btnMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuOptions == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_user_app;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // CircleImageView fails here with ClassCastException rather than at the null check.
      CircleImageView imgUserApp = ViewBindings.findChildViewById(rootView, id);
      if (imgUserApp == null) {
        break missingId;
      }

      id = R.id.name_user_app;
      TextView nameUserApp = ViewBindings.findChildViewById(rootView, id);
      if (nameUserApp == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories_progressview;
      StoriesProgressView storiesProgressview = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressview == null) {
        break missingId;
      }

      return new FragmentStoryBinding((FrameLayout) rootView, btnMenuOptions, image, imgUserApp,
          nameUserApp, reverse, skip, storiesProgressview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
