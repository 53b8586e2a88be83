/*
 * Wraps the sign-in layout. The LinearLayout root also serves as layoutLogin, and bind requires
 * three buttons, an inner LinearLayout, a Facebook LoginButton and a ProgressBar below it. Both
 * inflate overloads produce the tree and call bind. bind searches for the views in a fixed order
 * and stops at the first missing one, naming it in the exception.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.torvirex.manantial.R;

public final class VIngresarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompartir;

  @NonNull
  public final Button btnSaberMas;

  /**
   * Refers to the same instance as rootView, since the root is this layout.
   */
  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout lcontent1;

  @NonNull
  public final LoginButton loginFacebook;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button signIn;

  private VIngresarBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompartir,
      @NonNull Button btnSaberMas, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout lcontent1, @NonNull LoginButton loginFacebook,
      @NonNull ProgressBar progressBar, @NonNull Button signIn) {
    this.rootView = rootView;
    this.btnCompartir = btnCompartir;
    this.btnSaberMas = btnSaberMas;
    this.layoutLogin = layoutLogin;
    this.lcontent1 = lcontent1;
    this.loginFacebook = loginFacebook;
    this.progressBar = progressBar;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VIngresarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VIngresarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.v_ingresar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VIngresarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnCompartir and btnSaberMas are checked before the root cast below. A missing button is
      // therefore reported before a root of the wrong type would fail.
      id = R.id.btnCompartir;
      Button btnCompartir = ViewBindings.findChildViewById(rootView, id);
      if (btnCompartir == null) {
        break missingId;
      }

      id = R.id.btnSaberMas;
      Button btnSaberMas = ViewBindings.findChildViewById(rootView, id);
      if (btnSaberMas == null) {
        break missingId;
      }

      // The root is cast here without a search, because the child lookup never returns rootView
      // itself. A root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout layoutLogin = (LinearLayout) rootView;

      id = R.id.lcontent1;
      LinearLayout lcontent1 = ViewBindings.findChildViewById(rootView, id);
      if (lcontent1 == null) {
        break missingId;
      }

      // Uses the Facebook SDK's LoginButton type, so the layout must declare that class under this
      // ID, or findChildViewById's cast fails.
      id = R.id.loginFacebook;
      LoginButton loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signIn;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // rootView and layoutLogin are passed as the same object, after all six child lookups have
      // succeeded.
      return new VIngresarBinding((LinearLayout) rootView, btnCompartir, btnSaberMas, layoutLogin,
          lcontent1, loginFacebook, progressBar, signIn);
    }
    // For example, if progressBar is missing, id holds R.id.progressBar here and the message names
    // it. signIn is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
