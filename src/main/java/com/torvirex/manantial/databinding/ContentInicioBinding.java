/*
 * Gives typed access to the content_inicio layout: an image, a nested RelativeLayout and a text
 * view, all found under a RelativeLayout root. The inflate overloads turn the layout into a view
 * tree and hand it to bind, which resolves the three ids in order and fails fast on the first one
 * absent. Callers use getRoot to place the tree and the public final fields to fill it.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ContentInicioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout reConten;

  @NonNull
  public final TextView textView8;

  private ContentInicioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout reConten, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.reConten = reConten;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout root;
    // attaching happens afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.content_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInicioBinding bind(@NonNull View rootView) {
    int id;
    // Checks run imageView, reConten, textView8. If both imageView and textView8 are absent, the
    // message names imageView only, since the first break ends the block.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reConten;
      RelativeLayout reConten = ViewBindings.findChildViewById(rootView, id);
      if (reConten == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // reConten comes from the id lookup, while rootView is only cast; the cast throws
      // ClassCastException for any root type other than RelativeLayout.
      return new ContentInicioBinding((RelativeLayout) rootView, imageView, reConten, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
