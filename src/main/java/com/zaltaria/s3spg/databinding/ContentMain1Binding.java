/*
 * Wraps an inflated content_main1 layout whose root is a NestedScrollView, and exposes that root
 * plus five required child views as final public fields. Callers either let inflate build the view
 * tree from the layout resource or pass an existing root to bind. Both paths end in bind, which
 * looks up each view by ID and builds the holder through the private constructor. A missing ID
 * stops binding with a NullPointerException naming that ID, so any instance that is returned has
 * every field non-null.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ContentMain1Binding implements ViewBinding {
    /**
     * The same object as the public nestedScrollView field. bind casts the root twice, once for
     * getRoot and once for that field.
     */
    @NonNull
    private final NestedScrollView rootView;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout2;
    public final NestedScrollView nestedScrollView;
    public final TextView screenLabel;
    public final Button toggleFabAlignmentButton;
    public final View view;

    private ContentMain1Binding(@NonNull NestedScrollView rootView, ConstraintLayout constraintLayout,
                                CoordinatorLayout coordinatorLayout2, NestedScrollView nestedScrollView,
                                TextView screenLabel, Button toggleFabAlignmentButton, View view) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout2 = coordinatorLayout2;
        this.nestedScrollView = nestedScrollView;
        this.screenLabel = screenLabel;
        this.toggleFabAlignmentButton = toggleFabAlignmentButton;
        this.view = view;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMain1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMain1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. With
        // false, the inflater returns the layout's own root rather than the parent, which is the
        // view bind needs. Attaching happens separately below, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.content_main1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMain1Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup fails, the break leaves this on
        // the failing ID, so the message after the block names the first missing view in lookup
        // order.
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout2;
            CoordinatorLayout coordinatorLayout2 = rootView.findViewById(id);
            if (coordinatorLayout2 == null) {
                break missingId;
            }

            // No lookup here, because the root itself is the scroll view. A root of any other type
            // throws ClassCastException at this cast, but only after the two earlier IDs were
            // found.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            id = R.id.screen_label;
            TextView screenLabel = rootView.findViewById(id);
            if (screenLabel == null) {
                break missingId;
            }

            id = R.id.toggle_fab_alignment_button;
            Button toggleFabAlignmentButton = rootView.findViewById(id);
            if (toggleFabAlignmentButton == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new ContentMain1Binding((NestedScrollView) rootView, constraintLayout, coordinatorLayout2,
                    nestedScrollView, screenLabel, toggleFabAlignmentButton, view);
        }
        // getResourceName gives the full package:type/entry form. So if screen_label is missing,
        // the message ends in that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
