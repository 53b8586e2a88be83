/*
 * Wraps the root of the player_audio layout, a ConstraintLayout, with no child views bound.
 * inflate builds the layout and bind only checks the root for null and casts it.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvirex.manantial.R;

public final class PlayerAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PlayerAudioBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.player_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerAudioBinding bind(@NonNull View rootView) {
        // Checks the root explicitly because there are no child lookups here that would fail on a
        // null root; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new PlayerAudioBinding((ConstraintLayout) rootView);
    }
}
