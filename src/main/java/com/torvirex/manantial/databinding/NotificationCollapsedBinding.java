/*
 * Binds the notification_collapsed layout. inflate builds the view tree from that resource and
 * passes its root to bind, which fetches eight required children by id and stores them, with the
 * RelativeLayout root, in final fields. The lookups run in a fixed order and stop at the first id
 * that yields no view, so a half-filled binding is never returned. After that, the public fields
 * and getRoot are how callers reach the views.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvirex.manantial.R;

public final class NotificationCollapsedBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so a root of
     * another class throws ClassCastException before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton mediaQuit;

    @NonNull
    public final ProgressBar trackBuffering;

    @NonNull
    public final LinearLayout trackControls;

    @NonNull
    public final ImageView trackImage;

    @NonNull
    public final ImageButton trackNext;

    @NonNull
    public final ImageButton trackPlay;

    @NonNull
    public final ImageButton trackPrev;

    @NonNull
    public final TextView trackTitle;

    private NotificationCollapsedBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton mediaQuit,
            @NonNull ProgressBar trackBuffering, @NonNull LinearLayout trackControls,
            @NonNull ImageView trackImage, @NonNull ImageButton trackNext, @NonNull ImageButton trackPlay,
            @NonNull ImageButton trackPrev, @NonNull TextView trackTitle) {
        this.rootView = rootView;
        this.mediaQuit = mediaQuit;
        this.trackBuffering = trackBuffering;
        this.trackControls = trackControls;
        this.trackImage = trackImage;
        this.trackNext = trackNext;
        this.trackPlay = trackPlay;
        this.trackPrev = trackPrev;
        this.trackTitle = trackTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and no attach, so the caller adds getRoot() to a
        // container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater can build layout params from parent without
        // adding the view; it is added explicitly below, and only when attachToParent is true. A
        // null parent with attachToParent true fails with NullPointerException on addView.
        View root = inflater.inflate(R.layout.notification_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationCollapsedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each step stores the id before its lookup, so after a break id holds exactly the id that
        // was not found. For example, if media_quit and track_buffering are found but
        // track_controls is not, the block exits with id equal to R.id.track_controls and the
        // remaining five lookups never run.
        missingId: {
            id = R.id.media_quit;
            ImageButton mediaQuit = ViewBindings.findChildViewById(rootView, id);
            if (mediaQuit == null) {
                break missingId;
            }

            id = R.id.track_buffering;
            ProgressBar trackBuffering = ViewBindings.findChildViewById(rootView, id);
            if (trackBuffering == null) {
                break missingId;
            }

            id = R.id.track_controls;
            LinearLayout trackControls = ViewBindings.findChildViewById(rootView, id);
            if (trackControls == null) {
                break missingId;
            }

            id = R.id.track_image;
            ImageView trackImage = ViewBindings.findChildViewById(rootView, id);
            if (trackImage == null) {
                break missingId;
            }

            id = R.id.track_next;
            ImageButton trackNext = ViewBindings.findChildViewById(rootView, id);
            if (trackNext == null) {
                break missingId;
            }

            id = R.id.track_play;
            ImageButton trackPlay = ViewBindings.findChildViewById(rootView, id);
            if (trackPlay == null) {
                break missingId;
            }

            id = R.id.track_prev;
            ImageButton trackPrev = ViewBindings.findChildViewById(rootView, id);
            if (trackPrev == null) {
                break missingId;
            }

            id = R.id.track_title;
            TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
            if (trackTitle == null) {
                break missingId;
            }

            // Every lookup has passed here; the only failure left is the cast, if the root is not
            // a RelativeLayout.
            return new NotificationCollapsedBinding((RelativeLayout) rootView, mediaQuit,
                    trackBuffering, trackControls, trackImage, trackNext, trackPlay, trackPrev,
                    trackTitle);
        }
        // Turns the numeric id into its resource name for the message, for example
        // com.torvirex.manantial:id/track_title. Resources.NotFoundException is thrown instead if the
        // id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
