/*
 * Binds the seven required views of the status_app layout, among them a StoriesProgressView, to
 * typed fields. The only inflate overload inflates the layout straight into the given parent and
 * then binds that parent, so the parent itself becomes the binding's root. bind can also be called
 * directly. It resolves the children in a fixed order and throws on the first one absent, so every
 * public field is non-null once an instance exists.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class StatusAppBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was bound, which after inflate is the
   * caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnMenuOptions;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView imgUserApp;

  @NonNull
  public final TextView nameUserApp;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  private StatusAppBinding(@NonNull View rootView, @NonNull ImageView btnMenuOptions,
      @NonNull ImageView image, @NonNull CircleImageView imgUserApp,
      @NonNull TextView nameUserApp, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView stories) {
    this.rootView = rootView;
    this.btnMenuOptions = btnMenuOptions;
    this.image = image;
    this.imgUserApp = imgUserApp;
    this.nameUserApp = nameUserApp;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here. A null parent fails at once with a NullPointerException whose
    // message is "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the inflated content to parent.
    // That is why the next line binds parent instead of a returned view.
    inflater.inflate(R.layout.status_app, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusAppBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing ID in
    // declared order. For example, if both image and skip are absent, only image is reported.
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

      id = R.id.stories;
      // Like every lookup here, the result is cast to the declared type on assignment, so a view
      // of another type under this ID throws ClassCastException, not the missing-view message.
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      // No cast of the root is needed, so any View can serve as root as long as all seven children
      // are found under it.
      return new StatusAppBinding(rootView, btnMenuOptions, image, imgUserApp, nameUserApp, reverse,
          skip, stories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
