/*
 * Holds typed references to the views of the main_music_repro layout under a ConstraintLayout
 * root: a seek bar, several icons and several text labels among them. bind treats the root itself
 * as coordinatorMusic and looks up the other thirteen views one by one, building the holder only
 * when every one is found. The first absent view ends the search and is named in a
 * NullPointerException. Both inflate overloads create the layout and end in bind.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class MainMusicReproBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and this field return one layout.
   */
  @NonNull
  public final ConstraintLayout coordinatorMusic;

  @NonNull
  public final TextView curTime;

  @NonNull
  public final ImageView iconGifMusic;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemSinext;

  @NonNull
  public final SeekBar mSeekBar;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView prevIcon;

  /**
   * Typed as plain View, so any widget carrying the separ id satisfies the lookup.
   */
  @NonNull
  public final View separ;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView txtTiempoListSig;

  @NonNull
  public final TextView txtTituloSiguiente;

  private MainMusicReproBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorMusic, @NonNull TextView curTime,
      @NonNull ImageView iconGifMusic, @NonNull ImageView imageView,
      @NonNull RelativeLayout itemSinext, @NonNull SeekBar mSeekBar, @NonNull ImageView nextIcon,
      @NonNull ImageView playIcon, @NonNull ImageView prevIcon, @NonNull View separ,
      @NonNull TextView songTitle, @NonNull TextView totalTime, @NonNull TextView txtTiempoListSig,
      @NonNull TextView txtTituloSiguiente) {
    this.rootView = rootView;
    this.coordinatorMusic = coordinatorMusic;
    this.curTime = curTime;
    this.iconGifMusic = iconGifMusic;
    this.imageView = imageView;
    this.itemSinext = itemSinext;
    this.mSeekBar = mSeekBar;
    this.nextIcon = nextIcon;
    this.playIcon = playIcon;
    this.prevIcon = prevIcon;
    this.separ = separ;
    this.songTitle = songTitle;
    this.totalTime = totalTime;
    this.txtTiempoListSig = txtTiempoListSig;
    this.txtTituloSiguiente = txtTituloSiguiente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMusicReproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMusicReproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only supplies layout parameters. The conditional
    // addView then attaches it, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.main_music_repro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMusicReproBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed. If every view up
    // to totalTime exists but txt_tiempo_list_sig does not, the message names txt_tiempo_list_sig
    // and txtTituloSiguiente is not searched.
    int id;
    missingId: {
      // The root view doubles as the coordinatorMusic layout
      ConstraintLayout coordinatorMusic = (ConstraintLayout) rootView;

      // The root has already been cast by this point. A root of another type fails with
      // ClassCastException before any view is searched and never reaches the missing-id message.
      id = R.id.curTime;
      TextView curTime = ViewBindings.findChildViewById(rootView, id);
      if (curTime == null) {
        break missingId;
      }

      id = R.id.icon_gif_music;
      ImageView iconGifMusic = ViewBindings.findChildViewById(rootView, id);
      if (iconGifMusic == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_sinext;
      RelativeLayout itemSinext = ViewBindings.findChildViewById(rootView, id);
      if (itemSinext == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      SeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.prevIcon;
      ImageView prevIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevIcon == null) {
        break missingId;
      }

      id = R.id.separ;
      View separ = ViewBindings.findChildViewById(rootView, id);
      if (separ == null) {
        break missingId;
      }

      id = R.id.songTitle;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.txt_tiempo_list_sig;
      TextView txtTiempoListSig = ViewBindings.findChildViewById(rootView, id);
      if (txtTiempoListSig == null) {
        break missingId;
      }

      id = R.id.txtTituloSiguiente;
      TextView txtTituloSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloSiguiente == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one at the top of the block and cannot fail here.
      // Root and coordinatorMusic are passed as the same reference.
      return new MainMusicReproBinding((ConstraintLayout) rootView, coordinatorMusic, curTime,
          iconGifMusic, imageView, itemSinext, mSeekBar, nextIcon, playIcon, prevIcon, separ,
          songTitle, totalTime, txtTiempoListSig, txtTituloSiguiente);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
