/*
 * Wraps the plain hymn-detail layout. bind requires a toolbar and a text view somewhere below the
 * CoordinatorLayout root, and uses the root itself as contentDetalleHimno. The inflate overloads
 * create the tree and then call bind. A missing child stops binding with an exception that gives
 * the child's resource name.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class VDetalleHimnoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentDetalleHimno;

  @NonNull
  public final Toolbar toolbarDetalleh;

  @NonNull
  public final TextView txtDetalleCoro;

  private VDetalleHimnoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentDetalleHimno, @NonNull Toolbar toolbarDetalleh,
      @NonNull TextView txtDetalleCoro) {
    this.rootView = rootView;
    this.contentDetalleHimno = contentDetalleHimno;
    this.toolbarDetalleh = toolbarDetalleh;
    this.txtDetalleCoro = txtDetalleCoro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDetalleHimnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDetalleHimnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_detalle_himno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDetalleHimnoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup. id is still unassigned here, but that is allowed,
      // because every break happens only after id has been set.
      CoordinatorLayout contentDetalleHimno = (CoordinatorLayout) rootView;

      id = R.id.toolbar_detalleh;
      Toolbar toolbarDetalleh = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetalleh == null) {
        break missingId;
      }

      // This runs only if toolbar_detalleh was found. If both views are missing, the exception
      // names only the toolbar.
      id = R.id.txtDetalleCoro;
      TextView txtDetalleCoro = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleCoro == null) {
        break missingId;
      }

      // rootView and contentDetalleHimno are the same CoordinatorLayout instance.
      return new VDetalleHimnoBinding((CoordinatorLayout) rootView, contentDetalleHimno,
          toolbarDetalleh, txtDetalleCoro);
    }
    // Reached only through a break. id then holds toolbar_detalleh or txtDetalleCoro, whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
