/*
 * Binds the fragment_outlet_focus layout: a FrameLayout root with a RecyclerView under
 * recycler_view and a TextView under textJudul. inflate creates the tree and passes the root to
 * bind. bind finds both children by id, throws on the first one missing, and builds the binding
 * through the private constructor.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class FragmentOutletFocusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textJudul;

    private FragmentOutletFocusBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textJudul) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textJudul = textJudul;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutletFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false and added by hand when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static FragmentOutletFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_outlet_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutletFocusBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // recycler_view is checked before textJudul, so if both are missing the error names
            // recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textJudul;
            TextView textJudul = (TextView) rootView.findViewById(id);
            if (textJudul == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both children were found, so a root of
            // another type throws ClassCastException rather than the missing-view error.
            return new FragmentOutletFocusBinding((FrameLayout) rootView, recyclerView, textJudul);
        }
        // Uses the id left from the failed lookup to build a readable package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
