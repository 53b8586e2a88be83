/*
 * Binds the fragment_audio_player layout, a LinearLayout holding three image buttons, an album
 * image, a seek bar and four text views, so a player screen can wire controls and show track data
 * through named fields. Control runs from either inflate overload into bind, which resolves nine
 * ids one after another and reaches the constructor only when all nine are present. The first
 * lookup that returns null ends the search, and its id is turned into a resource name for the
 * exception. The binding keeps nothing but these final references.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibNextPlayer;

  @NonNull
  public final ImageButton ibPlayPlayer;

  @NonNull
  public final ImageButton ibPreviewPlayer;

  @NonNull
  public final ImageView ivAlbumPlayer;

  @NonNull
  public final SeekBar sbTimeProgressPlayer;

  @NonNull
  public final TextView txtAlbumTitlePlayer;

  @NonNull
  public final TextView txtTimeEnd;

  @NonNull
  public final TextView txtTimeStart;

  @NonNull
  public final TextView txtTrackTitlePlayer;

  private FragmentAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibNextPlayer, @NonNull ImageButton ibPlayPlayer,
      @NonNull ImageButton ibPreviewPlayer, @NonNull ImageView ivAlbumPlayer,
      @NonNull SeekBar sbTimeProgressPlayer, @NonNull TextView txtAlbumTitlePlayer,
      @NonNull TextView txtTimeEnd, @NonNull TextView txtTimeStart,
      @NonNull TextView txtTrackTitlePlayer) {
    this.rootView = rootView;
    this.ibNextPlayer = ibNextPlayer;
    this.ibPlayPlayer = ibPlayPlayer;
    this.ibPreviewPlayer = ibPreviewPlayer;
    this.ivAlbumPlayer = ivAlbumPlayer;
    this.sbTimeProgressPlayer = sbTimeProgressPlayer;
    this.txtAlbumTitlePlayer = txtAlbumTitlePlayer;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
    this.txtTrackTitlePlayer = txtTrackTitlePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller is left to add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root; the attach step, if asked for,
    // happens next, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from ib_next_player to txt_track_title_player. For
    // example, if only txt_time_end were absent, the first six lookups succeed, id is left at
    // R.id.txt_time_end, and the message names that id.
    missingId: {
      id = R.id.ib_next_player;
      ImageButton ibNextPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ibNextPlayer == null) {
        break missingId;
      }

      id = R.id.ib_play_player;
      ImageButton ibPlayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayPlayer == null) {
        break missingId;
      }

      id = R.id.ib_preview_player;
      ImageButton ibPreviewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ibPreviewPlayer == null) {
        break missingId;
      }

      id = R.id.iv_album_player;
      ImageView ivAlbumPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumPlayer == null) {
        break missingId;
      }

      id = R.id.sb_time_progress_player;
      SeekBar sbTimeProgressPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sbTimeProgressPlayer == null) {
        break missingId;
      }

      id = R.id.txt_album_title_player;
      TextView txtAlbumTitlePlayer = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumTitlePlayer == null) {
        break missingId;
      }

      id = R.id.txt_time_end;
      TextView txtTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeEnd == null) {
        break missingId;
      }

      id = R.id.txt_time_start;
      TextView txtTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeStart == null) {
        break missingId;
      }

      id = R.id.txt_track_title_player;
      TextView txtTrackTitlePlayer = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackTitlePlayer == null) {
        break missingId;
      }

      // Arguments are positional in field order; three parameters are ImageButtons and four are
      // TextViews, so swapping two of the same type would compile and bind fields to the wrong
      // views. The LinearLayout cast throws ClassCastException if the root type changes.
      return new FragmentAudioPlayerBinding((LinearLayout) rootView, ibNextPlayer, ibPlayPlayer,
          ibPreviewPlayer, ivAlbumPlayer, sbTimeProgressPlayer, txtAlbumTitlePlayer, txtTimeEnd,
          txtTimeStart, txtTrackTitlePlayer);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
