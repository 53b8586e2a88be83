/*
 * Binds the player_big_notification layout. inflate builds it from that resource and passes the
 * root to bind, which finds ten required children in a fixed order: image views, text views and a
 * progress bar. It then stores them, with the LinearLayout root, in final fields through the
 * private constructor. If any id yields no view, bind stops at that id and throws a
 * NullPointerException naming it, so callers never receive a binding with an empty field. getRoot
 * and the public fields give access to the views afterwards.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class PlayerBigNotificationBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to LinearLayout, so another root class
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView playerAlbumArt;

    @NonNull
    public final TextView playerAlbumname;

    @NonNull
    public final TextView playerAuthorName;

    @NonNull
    public final ImageView playerClose;

    @NonNull
    public final ImageView playerNext;

    /**
     * playerPause and playerPlay are separate required views; both must exist in the layout or
     * bind fails.
     */
    @NonNull
    public final ImageView playerPause;

    @NonNull
    public final ImageView playerPlay;

    @NonNull
    public final ImageView playerPrevious;

    @NonNull
    public final ProgressBar playerProgressBar;

    @NonNull
    public final TextView playerSongName;

    private PlayerBigNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView playerAlbumArt, @NonNull TextView playerAlbumname,
            @NonNull TextView playerAuthorName, @NonNull ImageView playerClose,
            @NonNull ImageView playerNext, @NonNull ImageView playerPause,
            @NonNull ImageView playerPlay, @NonNull ImageView playerPrevious,
            @NonNull ProgressBar playerProgressBar, @NonNull TextView playerSongName) {
        this.rootView = rootView;
        this.playerAlbumArt = playerAlbumArt;
        this.playerAlbumname = playerAlbumname;
        this.playerAuthorName = playerAuthorName;
        this.playerClose = playerClose;
        this.playerNext = playerNext;
        this.playerPause = playerPause;
        this.playerPlay = playerPlay;
        this.playerPrevious = playerPrevious;
        this.playerProgressBar = playerProgressBar;
        this.playerSongName = playerSongName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerBigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout unattached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from parent's layout
        // params while the attach is done by hand below; parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.player_big_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerBigNotificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id is reassigned before each lookup, so a break leaves in id the first id with no view.
        // For example, if the first five views are found and player_pause is not, id is
        // R.id.player_pause, and player_play through player_song_name are never searched.
        missingId: {
            id = R.id.player_album_art;
            ImageView playerAlbumArt = ViewBindings.findChildViewById(rootView, id);
            if (playerAlbumArt == null) {
                break missingId;
            }

            id = R.id.player_albumname;
            TextView playerAlbumname = ViewBindings.findChildViewById(rootView, id);
            if (playerAlbumname == null) {
                break missingId;
            }

            id = R.id.player_author_name;
            TextView playerAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (playerAuthorName == null) {
                break missingId;
            }

            id = R.id.player_close;
            ImageView playerClose = ViewBindings.findChildViewById(rootView, id);
            if (playerClose == null) {
                break missingId;
            }

            id = R.id.player_next;
            ImageView playerNext = ViewBindings.findChildViewById(rootView, id);
            if (playerNext == null) {
                break missingId;
            }

            id = R.id.player_pause;
            ImageView playerPause = ViewBindings.findChildViewById(rootView, id);
            if (playerPause == null) {
                break missingId;
            }

            id = R.id.player_play;
            ImageView playerPlay = ViewBindings.findChildViewById(rootView, id);
            if (playerPlay == null) {
                break missingId;
            }

            id = R.id.player_previous;
            ImageView playerPrevious = ViewBindings.findChildViewById(rootView, id);
            if (playerPrevious == null) {
                break missingId;
            }

            id = R.id.player_progress_bar;
            ProgressBar playerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (playerProgressBar == null) {
                break missingId;
            }

            id = R.id.player_song_name;
            TextView playerSongName = ViewBindings.findChildViewById(rootView, id);
            if (playerSongName == null) {
                break missingId;
            }

            // All ten views exist at this point; the cast of the root to LinearLayout is the last
            // step that can fail.
            return new PlayerBigNotificationBinding((LinearLayout) rootView, playerAlbumArt,
                    playerAlbumname, playerAuthorName, playerClose, playerNext, playerPause,
                    playerPlay, playerPrevious, playerProgressBar, playerSongName);
        }
        // Builds the message from the resource name of the missing id, for example
        // com.torvirex.manantial:id/player_song_name. If the id has no name,
        // Resources.NotFoundException is thrown instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
