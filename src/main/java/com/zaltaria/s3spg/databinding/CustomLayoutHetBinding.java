/*
 * Binds the custom_layout_het layout: a RelativeLayout root with two MaterialButtons, a
 * LinearLayout and a TextView. Both inflate overloads build the tree and delegate to bind. bind
 * resolves the four IDs in order and throws a NullPointerException naming the first one not found.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaltaria.s3spg.R;

public final class CustomLayoutHetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    public final MaterialButton periode1;
    public final MaterialButton periode2;
    /**
     * Here rlv1 is a LinearLayout, while CustomLayoutBinding binds the same ID as a
     * RelativeLayout. Each binding casts to the type used in its own layout.
     */
    public final LinearLayout rlv1;
    public final TextView textJudul;

    private CustomLayoutHetBinding(@NonNull RelativeLayout rootView, MaterialButton periode1,
                                   MaterialButton periode2, LinearLayout rlv1, TextView textJudul) {
        this.rootView = rootView;
        this.periode1 = periode1;
        this.periode2 = periode2;
        this.rlv1 = rlv1;
        this.textJudul = textJudul;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLayoutHetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLayoutHetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // With false, the inflater returns the layout root, which bind expects. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_layout_het, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLayoutHetBinding bind(@NonNull View rootView) {
        // Example: if periode1 and periode2 exist but rlv1 does not, id is left at R.id.rlv1 and
        // textJudul is never searched.
        int id;
        missingId: {
            id = R.id.periode1;
            MaterialButton periode1 = rootView.findViewById(id);
            if (periode1 == null) {
                break missingId;
            }

            id = R.id.periode2;
            MaterialButton periode2 = rootView.findViewById(id);
            if (periode2 == null) {
                break missingId;
            }

            id = R.id.rlv1;
            LinearLayout rlv1 = rootView.findViewById(id);
            if (rlv1 == null) {
                break missingId;
            }

            id = R.id.textJudul;
            TextView textJudul = rootView.findViewById(id);
            if (textJudul == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a missing ID is reported
            // before a wrong root type.
            return new CustomLayoutHetBinding((RelativeLayout) rootView, periode1, periode2, rlv1, textJudul);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
