/*
 * Wraps the hymn-detail layout that has chord tabs. bind looks up four child views in a fixed
 * order: pager, tabs, toolbar, then text. It stops at the first one it cannot find. The
 * CoordinatorLayout root fills two fields, rootView and contentDetalleHimno. Each inflate overload
 * ends in bind, and the built object only holds references to views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirex.manantial.R;

public final class VDetalleHimnoAcordeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager containerCacorde;

  /**
   * Refers to the same object as rootView. It is the layout's root, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout contentDetalleHimno;

  @NonNull
  public final TabLayout tabsInstru;

  @NonNull
  public final Toolbar toolbarDetalleh;

  @NonNull
  public final TextView txtDetalleCoro;

  private VDetalleHimnoAcordeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager containerCacorde, @NonNull CoordinatorLayout contentDetalleHimno,
      @NonNull TabLayout tabsInstru, @NonNull Toolbar toolbarDetalleh,
      @NonNull TextView txtDetalleCoro) {
    this.rootView = rootView;
    this.containerCacorde = containerCacorde;
    this.contentDetalleHimno = contentDetalleHimno;
    this.tabsInstru = tabsInstru;
    this.toolbarDetalleh = toolbarDetalleh;
    this.txtDetalleCoro = txtDetalleCoro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDetalleHimnoAcordeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDetalleHimnoAcordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets bind run on the same root whether or not it ends
    // up in the parent.
    View root = inflater.inflate(R.layout.v_detalle_himno_acorde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDetalleHimnoAcordeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_cacorde;
      ViewPager containerCacorde = ViewBindings.findChildViewById(rootView, id);
      if (containerCacorde == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, because findChildViewById searches only
      // the views below rootView and never rootView itself.
      CoordinatorLayout contentDetalleHimno = (CoordinatorLayout) rootView;

      // Each lookup sets id before its null test, so after a break id names the view that failed.
      // For example, if container_cacorde is found but tabs_instru is not, the exception names
      // tabs_instru, and toolbar_detalleh and txtDetalleCoro are never searched.
      id = R.id.tabs_instru;
      TabLayout tabsInstru = ViewBindings.findChildViewById(rootView, id);
      if (tabsInstru == null) {
        break missingId;
      }

      id = R.id.toolbar_detalleh;
      Toolbar toolbarDetalleh = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetalleh == null) {
        break missingId;
      }

      id = R.id.txtDetalleCoro;
      TextView txtDetalleCoro = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleCoro == null) {
        break missingId;
      }

      return new VDetalleHimnoAcordeBinding((CoordinatorLayout) rootView, containerCacorde,
          contentDetalleHimno, tabsInstru, toolbarDetalleh, txtDetalleCoro);
    }
    // The view IDs are turned into names only on this failure path. A successful bind never
    // touches the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
