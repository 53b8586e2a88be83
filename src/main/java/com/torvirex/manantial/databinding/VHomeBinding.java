/*
 * Wraps the home screen layout. bind looks up thirteen required views below the CoordinatorLayout
 * root, one by one in a fixed order, and keeps them as public final fields. Both inflate overloads
 * end in bind. A successful binding therefore guarantees that every field is non-null. The first
 * missing ID stops the search and is reported by resource name.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class VHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnOptionVersiculo;

  @NonNull
  public final CardView cardVersiculo;

  @NonNull
  public final AppCompatImageView favorHeart;

  @NonNull
  public final TextView fechaIni;

  @NonNull
  public final RecyclerView recycleViewIndex;

  @NonNull
  public final RecyclerView recyclerStatus;

  @NonNull
  public final TextView saludo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final TextView titlefavo;

  @NonNull
  public final TextView txtCitaBiblica;

  @NonNull
  public final TextView txtTextoCita;

  @NonNull
  public final TextView txtTitleVe;

  @NonNull
  public final TextView valorfavo;

  /**
   * The arguments are positional, and several share the type TextView. Swapping two of them at the
   * call below would still compile but would point fields at the wrong views, so this order must
   * match bind's constructor call.
   */
  private VHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnOptionVersiculo, @NonNull CardView cardVersiculo,
      @NonNull AppCompatImageView favorHeart, @NonNull TextView fechaIni,
      @NonNull RecyclerView recycleViewIndex, @NonNull RecyclerView recyclerStatus,
      @NonNull TextView saludo, @NonNull SwipeRefreshLayout swipeRefreshHome,
      @NonNull TextView titlefavo, @NonNull TextView txtCitaBiblica, @NonNull TextView txtTextoCita,
      @NonNull TextView txtTitleVe, @NonNull TextView valorfavo) {
    this.rootView = rootView;
    this.btnOptionVersiculo = btnOptionVersiculo;
    this.cardVersiculo = cardVersiculo;
    this.favorHeart = favorHeart;
    this.fechaIni = fechaIni;
    this.recycleViewIndex = recycleViewIndex;
    this.recyclerStatus = recyclerStatus;
    this.saludo = saludo;
    this.swipeRefreshHome = swipeRefreshHome;
    this.titlefavo = titlefavo;
    this.txtCitaBiblica = txtCitaBiblica;
    this.txtTextoCita = txtTextoCita;
    this.txtTitleVe = txtTitleVe;
    this.valorfavo = valorfavo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, the root is added on the
    // next line, and parent must not be null.
    View root = inflater.inflate(R.layout.v_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. findChildViewById searches every
      // depth below the root, so views nested in the card or the refresh layout are found as well.
      id = R.id.btn_option_versiculo;
      ImageButton btnOptionVersiculo = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionVersiculo == null) {
        break missingId;
      }

      id = R.id.card_versiculo;
      CardView cardVersiculo = ViewBindings.findChildViewById(rootView, id);
      if (cardVersiculo == null) {
        break missingId;
      }

      id = R.id.favorHeart;
      AppCompatImageView favorHeart = ViewBindings.findChildViewById(rootView, id);
      if (favorHeart == null) {
        break missingId;
      }

      id = R.id.fechaIni;
      TextView fechaIni = ViewBindings.findChildViewById(rootView, id);
      if (fechaIni == null) {
        break missingId;
      }

      id = R.id.recycle_view_index;
      RecyclerView recycleViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewIndex == null) {
        break missingId;
      }

      id = R.id.recyclerStatus;
      RecyclerView recyclerStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStatus == null) {
        break missingId;
      }

      // Worked case: if saludo is absent, the first six lookups succeed, this one breaks, and the
      // exception names saludo. swipeRefreshHome and the views after it are never searched.
      id = R.id.saludo;
      TextView saludo = ViewBindings.findChildViewById(rootView, id);
      if (saludo == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is found like any other child. The root stays the
      // CoordinatorLayout.
      id = R.id.swipeRefreshHome;
      SwipeRefreshLayout swipeRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHome == null) {
        break missingId;
      }

      id = R.id.titlefavo;
      TextView titlefavo = ViewBindings.findChildViewById(rootView, id);
      if (titlefavo == null) {
        break missingId;
      }

      id = R.id.txtCitaBiblica;
      TextView txtCitaBiblica = ViewBindings.findChildViewById(rootView, id);
      if (txtCitaBiblica == null) {
        break missingId;
      }

      id = R.id.txtTextoCita;
      TextView txtTextoCita = ViewBindings.findChildViewById(rootView, id);
      if (txtTextoCita == null) {
        break missingId;
      }

      id = R.id.txt_title_ve;
      TextView txtTitleVe = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVe == null) {
        break missingId;
      }

      // This is the last check. Past here, all thirteen views have been found.
      id = R.id.valorfavo;
      TextView valorfavo = ViewBindings.findChildViewById(rootView, id);
      if (valorfavo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout. The remaining arguments follow
      // the constructor's parameter order exactly.
      return new VHomeBinding((CoordinatorLayout) rootView, btnOptionVersiculo, cardVersiculo,
          favorHeart, fechaIni, recycleViewIndex, recyclerStatus, saludo, swipeRefreshHome,
          titlefavo, txtCitaBiblica, txtTextoCita, txtTitleVe, valorfavo);
    }
    // Reached only after a break. id identifies the single view that failed, and getResourceName
    // gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
