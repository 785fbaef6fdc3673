/*
 * Binds the fragment_outlet_page_adapter layout as a bare FrameLayout root with no child fields.
 * inflate builds the tree, and bind null-checks and casts the root, so the binding only gives
 * typed access to it through getRoot().
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class FragmentOutletPageAdapterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentOutletPageAdapterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutletPageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutletPageAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_outlet_page_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutletPageAdapterBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this explicit check is what turns a null argument
        // into a NullPointerException labelled rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a FrameLayout.
        return new FragmentOutletPageAdapterBinding((FrameLayout) rootView);
    }
}
