/*
 * Holds the view tree of the content_main layout: a RelativeLayout root with one required
 * RecyclerView. Both inflate overloads funnel into bind, which finds the list by ID and throws a
 * NullPointerException naming the ID if it is absent. As a result, getRoot and recyclerView are
 * non-null on any instance.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    public final RecyclerView recyclerView;

    private ContentMainBinding(@NonNull RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself. A non-null parent is
        // used only for layout params, and addView attaches the root when asked.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other root type throws ClassCastException at
            // this cast, after the list was already found.
            return new ContentMainBinding((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
