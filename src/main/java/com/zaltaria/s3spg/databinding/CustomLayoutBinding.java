/*
 * Binds the custom_layout layout: a RelativeLayout root holding three FloatingActionButtons, three
 * LinearLayouts and one inner RelativeLayout. inflate creates the tree from the resource and hands
 * its root to bind, and bind may also be called directly on a root the caller already inflated.
 * bind fetches the seven views one at a time in a fixed order and stops at the first absent ID. So
 * any instance it returns has every field non-null.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class CustomLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each button field sits beside a LinearLayout field with the same prefix and the suffix Menu.
     * The binding looks them up separately and links them in no way.
     */
    public final FloatingActionButton fabLogOut;
    public final LinearLayout fabLogOutMenu;
    public final FloatingActionButton fabReqOutlet;
    public final LinearLayout fabReqOutletMenu;
    public final FloatingActionButton fabSync;
    public final LinearLayout fabSyncMenu;
    public final RelativeLayout rlv1;

    private CustomLayoutBinding(@NonNull RelativeLayout rootView, FloatingActionButton fabLogOut,
                                LinearLayout fabLogOutMenu, FloatingActionButton fabReqOutlet,
                                LinearLayout fabReqOutletMenu, FloatingActionButton fabSync,
                                LinearLayout fabSyncMenu, RelativeLayout rlv1) {
        this.rootView = rootView;
        this.fabLogOut = fabLogOut;
        this.fabLogOutMenu = fabLogOutMenu;
        this.fabReqOutlet = fabReqOutlet;
        this.fabReqOutletMenu = fabReqOutletMenu;
        this.fabSync = fabSync;
        this.fabSyncMenu = fabSyncMenu;
        this.rlv1 = rlv1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent only supplies layout params, and the returned view is the layout root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLayoutBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so a break out of the labeled block leaves the failing ID
        // here. For example, if fabSync is missing, the first four lookups succeed and the
        // exception names R.id.fabSync.
        int id;
        missingId: {
            id = R.id.fabLogOut;
            // findViewById returns the view cast to the declared type. A view with this ID but
            // another class throws ClassCastException on assignment, rather than reaching the
            // missing-ID path.
            FloatingActionButton fabLogOut = rootView.findViewById(id);
            if (fabLogOut == null) {
                break missingId;
            }

            id = R.id.fabLogOutMenu;
            LinearLayout fabLogOutMenu = rootView.findViewById(id);
            if (fabLogOutMenu == null) {
                break missingId;
            }

            id = R.id.fabReqOutlet;
            FloatingActionButton fabReqOutlet = rootView.findViewById(id);
            if (fabReqOutlet == null) {
                break missingId;
            }

            id = R.id.fabReqOutletMenu;
            LinearLayout fabReqOutletMenu = rootView.findViewById(id);
            if (fabReqOutletMenu == null) {
                break missingId;
            }

            id = R.id.fabSync;
            FloatingActionButton fabSync = rootView.findViewById(id);
            if (fabSync == null) {
                break missingId;
            }

            id = R.id.fabSyncMenu;
            LinearLayout fabSyncMenu = rootView.findViewById(id);
            if (fabSyncMenu == null) {
                break missingId;
            }

            // This inner RelativeLayout is a separate view from the root. findViewById also checks
            // the root itself, so a root carrying the rlv1 ID would be bound here.
            id = R.id.rlv1;
            RelativeLayout rlv1 = rootView.findViewById(id);
            if (rlv1 == null) {
                break missingId;
            }

            return new CustomLayoutBinding((RelativeLayout) rootView, fabLogOut, fabLogOutMenu, fabReqOutlet,
                    fabReqOutletMenu, fabSync, fabSyncMenu, rlv1);
        }
        // Reached only by a break. The exception is thrown before any instance exists, so callers
        // never see a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
