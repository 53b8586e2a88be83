/*
 * Binds the v_datos_perfil layout to eleven typed child views, most of them LinearLayout rows,
 * under a LinearLayout root. Both inflate overloads create the hierarchy and pass the root to
 * bind, which can also wrap an existing view. bind checks the children one by one in declared
 * order and throws a NullPointerException naming the first ID it cannot find, so no binding is
 * built with a missing view. It checks only that a view of the expected type exists under each ID,
 * not where it sits in the hierarchy.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class VDatosPerfilBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as the LinearLayout that bind
   * casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cone1;

  @NonNull
  public final TextView datosNombreUser;

  /**
   * Every item field is a LinearLayout. bind requires only that a view of that type sits under the
   * ID, at any depth below the root the lookup searches.
   */
  @NonNull
  public final LinearLayout itemCompartirApp;

  @NonNull
  public final LinearLayout itemEmail;

  @NonNull
  public final LinearLayout itemFondo;

  @NonNull
  public final LinearLayout itemNombre;

  @NonNull
  public final LinearLayout itemPantalla;

  @NonNull
  public final LinearLayout itemSiguenos;

  @NonNull
  public final LinearLayout itemTamano;

  /**
   * Unlike the rows, this is a RelativeLayout. A view of another type under its ID fails the
   * implicit cast on assignment with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final RelativeLayout sss;

  @NonNull
  public final TextView textPerfilEmail;

  private VDatosPerfilBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cone1,
      @NonNull TextView datosNombreUser, @NonNull LinearLayout itemCompartirApp,
      @NonNull LinearLayout itemEmail, @NonNull LinearLayout itemFondo,
      @NonNull LinearLayout itemNombre, @NonNull LinearLayout itemPantalla,
      @NonNull LinearLayout itemSiguenos, @NonNull LinearLayout itemTamano,
      @NonNull RelativeLayout sss, @NonNull TextView textPerfilEmail) {
    this.rootView = rootView;
    this.cone1 = cone1;
    this.datosNombreUser = datosNombreUser;
    this.itemCompartirApp = itemCompartirApp;
    this.itemEmail = itemEmail;
    this.itemFondo = itemFondo;
    this.itemNombre = itemNombre;
    this.itemPantalla = itemPantalla;
    this.itemSiguenos = itemSiguenos;
    this.itemTamano = itemTamano;
    this.sss = sss;
    this.textPerfilEmail = textPerfilEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDatosPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDatosPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout parameters. Adding to parent
    // happens next and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.v_datos_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDatosPerfilBinding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups, setting id before each one is what lets the single throw below name the
    // culprit. For example, if item_fondo, item_tamano and sss are all absent, the loop stops at
    // item_fondo and only that ID is reported.
    missingId: {
      id = R.id.cone1;
      LinearLayout cone1 = ViewBindings.findChildViewById(rootView, id);
      if (cone1 == null) {
        break missingId;
      }

      id = R.id.datos_nombre_user;
      TextView datosNombreUser = ViewBindings.findChildViewById(rootView, id);
      if (datosNombreUser == null) {
        break missingId;
      }

      id = R.id.item_compartir_app;
      LinearLayout itemCompartirApp = ViewBindings.findChildViewById(rootView, id);
      if (itemCompartirApp == null) {
        break missingId;
      }

      id = R.id.item_email;
      LinearLayout itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_fondo;
      LinearLayout itemFondo = ViewBindings.findChildViewById(rootView, id);
      if (itemFondo == null) {
        break missingId;
      }

      id = R.id.item_nombre;
      LinearLayout itemNombre = ViewBindings.findChildViewById(rootView, id);
      if (itemNombre == null) {
        break missingId;
      }

      id = R.id.item_pantalla;
      LinearLayout itemPantalla = ViewBindings.findChildViewById(rootView, id);
      if (itemPantalla == null) {
        break missingId;
      }

      id = R.id.item_siguenos;
      LinearLayout itemSiguenos = ViewBindings.findChildViewById(rootView, id);
      if (itemSiguenos == null) {
        break missingId;
      }

      id = R.id.item_tamano;
      LinearLayout itemTamano = ViewBindings.findChildViewById(rootView, id);
      if (itemTamano == null) {
        break missingId;
      }

      id = R.id.sss;
      RelativeLayout sss = ViewBindings.findChildViewById(rootView, id);
      if (sss == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every other child was found.
      id = R.id.text_perfil_email;
      TextView textPerfilEmail = ViewBindings.findChildViewById(rootView, id);
      if (textPerfilEmail == null) {
        break missingId;
      }

      // The root cast runs after all eleven children are found, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view message.
      return new VDatosPerfilBinding((LinearLayout) rootView, cone1, datosNombreUser,
          itemCompartirApp, itemEmail, itemFondo, itemNombre, itemPantalla, itemSiguenos,
          itemTamano, sss, textPerfilEmail);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
