/*
 * Binds the profile_app layout, whose root is a CoordinatorLayout, to typed fields. inflate builds
 * the layout and passes the root to bind, which looks up nine children in a fixed order: an
 * AdView, an AppBarLayout, a ViewPager, a CircleImageView, RelativeLayouts, a TabLayout and two
 * text views. The field mainContent is not looked up; it is the root itself. bind calls the
 * private constructor only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.torvirex.manantial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileAppBinding implements ViewBinding {
    /**
     * Root of the layout and the same object stored in mainContent, since bind passes the one
     * rootView for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AdView adViewPerfil;

    @NonNull
    public final AppBarLayout appBarC;

    @NonNull
    public final ViewPager containerC;

    @NonNull
    public final CircleImageView imgPerfilU;

    @NonNull
    public final RelativeLayout imgUser;

    /**
     * Set from the root cast, not from an id lookup, so it is never a child of rootView.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final RelativeLayout rellay1;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    /**
     * Receives the root twice, as rootView and as mainContent; bind calls it only after every
     * lookup has succeeded.
     */
    private ProfileAppBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adViewPerfil,
            @NonNull AppBarLayout appBarC, @NonNull ViewPager containerC,
            @NonNull CircleImageView imgPerfilU, @NonNull RelativeLayout imgUser,
            @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout rellay1,
            @NonNull TabLayout tabs, @NonNull TextView tvAddress, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.adViewPerfil = adViewPerfil;
        this.appBarC = appBarC;
        this.containerC = containerC;
        this.imgPerfilU = imgPerfilU;
        this.imgUser = imgUser;
        this.mainContent = mainContent;
        this.rellay1 = rellay1;
        this.tabs = tabs;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params while attach stays false; the view is attached by hand
        // below only when asked, and a null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.profile_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileAppBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup first writes its id, so when one returns null and breaks, id names it. If
        // adViewPerfil, app_bar_c and container_c are found but imgPerfilU is not, id is
        // R.id.imgPerfilU and the later lookups never run.
        missingId: {
            id = R.id.adViewPerfil;
            AdView adViewPerfil = ViewBindings.findChildViewById(rootView, id);
            if (adViewPerfil == null) {
                break missingId;
            }

            id = R.id.app_bar_c;
            AppBarLayout appBarC = ViewBindings.findChildViewById(rootView, id);
            if (appBarC == null) {
                break missingId;
            }

            id = R.id.container_c;
            ViewPager containerC = ViewBindings.findChildViewById(rootView, id);
            if (containerC == null) {
                break missingId;
            }

            id = R.id.imgPerfilU;
            CircleImageView imgPerfilU = ViewBindings.findChildViewById(rootView, id);
            if (imgPerfilU == null) {
                break missingId;
            }

            id = R.id.imgUser;
            RelativeLayout imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            // Uses the root itself with no lookup. A root that is not a CoordinatorLayout fails
            // here with ClassCastException rather than with the missing-view message, and no id is
            // written at this step.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.rellay1;
            RelativeLayout rellay1 = ViewBindings.findChildViewById(rootView, id);
            if (rellay1 == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The same cast as for mainContent, so getRoot() and mainContent return one object;
            // all nine child lookups have passed by this point.
            return new ProfileAppBinding((CoordinatorLayout) rootView, adViewPerfil, appBarC,
                    containerC, imgPerfilU, imgUser, mainContent, rellay1, tabs, tvAddress,
                    tvName);
        }
        // Names the missing view, for example com.torvirex.manantial:id/tabs. getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
