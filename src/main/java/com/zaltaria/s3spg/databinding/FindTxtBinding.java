/*
 * Binds the find_txt layout: a LinearLayout root with a single platform SearchView. Both inflate
 * overloads end in bind, which requires the search view's ID. If that ID is absent, bind throws a
 * NullPointerException naming it.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class FindTxtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This field is android.widget.SearchView, not the AndroidX class. If the layout uses any
     * other class under this ID, the assignment in bind throws ClassCastException.
     */
    public final SearchView findTXTEdit;

    private FindTxtBinding(@NonNull LinearLayout rootView, SearchView findTXTEdit) {
        this.rootView = rootView;
        this.findTXTEdit = findTXTEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // With false, the inflater returns the layout root. attachToParent true needs a non-null
        // parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.find_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindTxtBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.findTXTEdit;
            SearchView findTXTEdit = rootView.findViewById(id);
            if (findTXTEdit == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the search view was found.
            return new FindTxtBinding((LinearLayout) rootView, findTXTEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
