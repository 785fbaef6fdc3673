/*
 * Binds the dialog_tanggal layout: a LinearLayout root holding one calendar view from the imported
 * material calendar library. inflate builds the tree and delegates to bind. bind finds the
 * calendar by ID and throws a NullPointerException with its resource name if it is absent.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogTanggalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final MaterialCalendarView calenderKeberangkatan;

    private DialogTanggalBinding(@NonNull LinearLayout rootView,
                                 MaterialCalendarView calenderKeberangkatan) {
        this.rootView = rootView;
        this.calenderKeberangkatan = calenderKeberangkatan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTanggalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTanggalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is used only for layout params, and the returned view is the layout root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tanggal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTanggalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.calenderKeberangkatan;
            // The assignment casts to MaterialCalendarView. A different view type under this ID
            // throws ClassCastException instead of the missing-ID exception.
            MaterialCalendarView calenderKeberangkatan = rootView.findViewById(id);
            if (calenderKeberangkatan == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails at this cast with ClassCastException.
            return new DialogTanggalBinding((LinearLayout) rootView, calenderKeberangkatan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
