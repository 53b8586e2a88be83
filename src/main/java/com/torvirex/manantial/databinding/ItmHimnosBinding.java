/*
 * Binds the two text views of the itm_himnos layout, a chorus line and a title, under a
 * CoordinatorLayout root. bind looks up txtCoro and then txtTitulo; it returns a holder when both
 * are present and otherwise throws a NullPointerException naming the missing view. The inflate
 * overloads build the layout and pass it to bind.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class ItmHimnosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtCoro;

  @NonNull
  public final TextView txtTitulo;

  private ItmHimnosBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView txtCoro,
      @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.txtCoro = txtCoro;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmHimnosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmHimnosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters; attachment, when asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.itm_himnos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmHimnosBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. If txtCoro is found and txtTitulo is not, the message
    // names txtTitulo.
    int id;
    missingId: {
      id = R.id.txtCoro;
      TextView txtCoro = ViewBindings.findChildViewById(rootView, id);
      if (txtCoro == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      return new ItmHimnosBinding((CoordinatorLayout) rootView, txtCoro, txtTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
