/*
 * Binds the section_layout hierarchy to typed fields, so callers reach its image, list and two
 * text views without repeated lookups. Both inflate overloads build the views and then pass the
 * root to bind. bind can also wrap a view that was inflated elsewhere. bind resolves each required
 * child and throws as soon as one is absent, so an instance always holds four non-null children.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SectionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgSection;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private SectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgSection,
      @NonNull RecyclerView rvItem, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSection = imgSection;
    this.rvItem = rvItem;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID in declared
    // order. For example, if rvItem and txtTitle are both absent, the message names only rvItem.
    missingId: {
      id = R.id.img_section;
      CircleImageView imgSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a LinearLayout
      // ends in ClassCastException, not the missing-view message.
      return new SectionLayoutBinding((LinearLayout) rootView, imgSection, rvItem, txtSubTitle,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
