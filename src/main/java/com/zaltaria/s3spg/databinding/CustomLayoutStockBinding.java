/*
 * Binds the custom_layout_stock layout: a RelativeLayout root with a LinearLayout, a TextView and
 * nine MaterialButtons. inflate builds the tree from the resource and passes its root to bind.
 * bind searches eleven IDs in field order under the root and builds the holder only when every one
 * is present. The first absent ID ends the search with a NullPointerException naming it, so the
 * later IDs are not checked.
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

public final class CustomLayoutStockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Shares the rlv1 and textJudul IDs with CustomLayoutHetBinding. Each binding resolves them
     * only within its own root.
     */
    public final LinearLayout rlv1;
    public final TextView textJudul;
    /**
     * The nine button fields are independent lookups. The binding imposes no grouping on them
     * beyond the order used in bind.
     */
    public final MaterialButton tglHariIni;
    public final MaterialButton tglKemarin1;
    public final MaterialButton tglKemarin2;
    public final MaterialButton tglKemarin3;
    public final MaterialButton tglKemarin4;
    public final MaterialButton tglKemarin5;
    public final MaterialButton tglKemarin6;
    public final MaterialButton tglKemarin7;
    public final MaterialButton tglKemarinkapan;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private CustomLayoutStockBinding(@NonNull RelativeLayout rootView, LinearLayout rlv1, TextView textJudul,
                                     MaterialButton tglHariIni, MaterialButton tglKemarin1,
                                     MaterialButton tglKemarin2, MaterialButton tglKemarin3,
                                     MaterialButton tglKemarin4, MaterialButton tglKemarin5,
                                     MaterialButton tglKemarin6, MaterialButton tglKemarin7,
                                     MaterialButton tglKemarinkapan) {
        this.rootView = rootView;
        this.rlv1 = rlv1;
        this.textJudul = textJudul;
        this.tglHariIni = tglHariIni;
        this.tglKemarin1 = tglKemarin1;
        this.tglKemarin2 = tglKemarin2;
        this.tglKemarin3 = tglKemarin3;
        this.tglKemarin4 = tglKemarin4;
        this.tglKemarin5 = tglKemarin5;
        this.tglKemarin6 = tglKemarin6;
        this.tglKemarin7 = tglKemarin7;
        this.tglKemarinkapan = tglKemarinkapan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLayoutStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without container layout params
        // and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLayoutStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent supplies only layout params, and the returned view is the layout root.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.custom_layout_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLayoutStockBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up across the eleven lookups. If tglKemarin4 is absent after
        // rlv1 through tglKemarin3 were found, the break leaves id at R.id.tglKemarin4 and the
        // message names it.
        int id;
        missingId: {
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

            id = R.id.tglHariIni;
            MaterialButton tglHariIni = rootView.findViewById(id);
            if (tglHariIni == null) {
                break missingId;
            }

            id = R.id.tglKemarin1;
            MaterialButton tglKemarin1 = rootView.findViewById(id);
            if (tglKemarin1 == null) {
                break missingId;
            }

            id = R.id.tglKemarin2;
            MaterialButton tglKemarin2 = rootView.findViewById(id);
            if (tglKemarin2 == null) {
                break missingId;
            }

            id = R.id.tglKemarin3;
            MaterialButton tglKemarin3 = rootView.findViewById(id);
            if (tglKemarin3 == null) {
                break missingId;
            }

            id = R.id.tglKemarin4;
            MaterialButton tglKemarin4 = rootView.findViewById(id);
            if (tglKemarin4 == null) {
                break missingId;
            }

            id = R.id.tglKemarin5;
            MaterialButton tglKemarin5 = rootView.findViewById(id);
            if (tglKemarin5 == null) {
                break missingId;
            }

            id = R.id.tglKemarin6;
            MaterialButton tglKemarin6 = rootView.findViewById(id);
            if (tglKemarin6 == null) {
                break missingId;
            }

            id = R.id.tglKemarin7;
            MaterialButton tglKemarin7 = rootView.findViewById(id);
            if (tglKemarin7 == null) {
                break missingId;
            }

            // This is the last lookup. Only when it succeeds does control fall through to the
            // constructor instead of the exception.
            id = R.id.tglKemarinkapan;
            MaterialButton tglKemarinkapan = rootView.findViewById(id);
            if (tglKemarinkapan == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a RelativeLayout throws
            // ClassCastException only after all eleven children were found.
            return new CustomLayoutStockBinding((RelativeLayout) rootView, rlv1, textJudul, tglHariIni, tglKemarin1,
                    tglKemarin2, tglKemarin3, tglKemarin4, tglKemarin5, tglKemarin6, tglKemarin7, tglKemarinkapan);
        }
        // Reached only by a break. getResourceName turns the int ID into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
