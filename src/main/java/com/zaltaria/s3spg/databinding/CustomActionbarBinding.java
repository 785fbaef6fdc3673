/*
 * Binds the custom_actionbar layout, whose RelativeLayout root is the only view it exposes.
 * inflate builds the tree and passes it to bind, which only checks for null and casts the root.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class CustomActionbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private CustomActionbarBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // With false, the inflater returns the layout root rather than the parent. attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomActionbarBinding bind(@NonNull View rootView) {
        // No child IDs are looked up, so there are two failure cases. A null root throws
        // NullPointerException with the message rootView, and a root that is not a RelativeLayout
        // throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CustomActionbarBinding((RelativeLayout) rootView);
    }
}
