/*
 * Binds the notification_expanded layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the same eight child ids as NotificationCollapsedBinding, in
 * the same order, and keeps them together with the RelativeLayout root. Either every field is
 * filled or bind throws, naming the first id that had no view.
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

public final class NotificationExpandedBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; it must be a RelativeLayout, because bind casts it
     * before calling the constructor.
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

    /**
     * Private and fed only by bind, so the eight view fields are never null once an instance
     * exists.
     */
    private NotificationExpandedBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton mediaQuit,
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
    public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given with attach false so layout params can come from it, then addView
        // attaches the view only on request; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.notification_expanded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationExpandedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The lookups share one id variable that is overwritten before each search, so when the
        // block breaks, id names the failing view. If the first three views exist but track_image
        // does not, id ends as R.id.track_image and the message names it.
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

            // Reached only when all eight views were found; a root that is not a RelativeLayout
            // still fails here with ClassCastException.
            return new NotificationExpandedBinding((RelativeLayout) rootView, mediaQuit,
                    trackBuffering, trackControls, trackImage, trackNext, trackPlay, trackPrev,
                    trackTitle);
        }
        // The message carries the resource name of the missing id, such as
        // com.torvirex.manantial:id/track_play. An id without a name makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
