/*
 * Binds the dialog_coverage_edit layout: a LinearLayout root with a Button, a TextView, a
 * FrameLayout and two TextInputEditText fields. Callers either inflate it or bind an existing
 * root. Either way, bind looks up the five views in order and throws a NullPointerException naming
 * the first missing ID. The resulting fields give direct access to the inputs and the button
 * without further findViewById calls.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;

public final class DialogCoverageEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final Button btnOK;
    public final TextView custName;
    public final FrameLayout frImage;
    /**
     * These fields hold references to the views themselves. Reading or writing their text acts on
     * the live inputs in the dialog's tree.
     */
    public final TextInputEditText infoAktivitas;
    public final TextInputEditText infoTarget;

    private DialogCoverageEditBinding(@NonNull LinearLayout rootView, Button btnOK, TextView custName,
                                      FrameLayout frImage, TextInputEditText infoAktivitas,
                                      TextInputEditText infoTarget) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.custName = custName;
        this.frImage = frImage;
        this.infoAktivitas = infoAktivitas;
        this.infoTarget = infoTarget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCoverageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent. A caller that places the root in a container later
        // does so itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoverageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // With false, the inflater returns the layout root, and attaching is a separate addView.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_coverage_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCoverageEditBinding bind(@NonNull View rootView) {
        // Left on the ID of the failed lookup when the labeled block is exited by break.
        int id;
        missingId: {
            id = R.id.btnOK;
            Button btnOK = rootView.findViewById(id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.custName;
            TextView custName = rootView.findViewById(id);
            if (custName == null) {
                break missingId;
            }

            // The resource ID is fr_image while the field is frImage. As with screen_label and
            // screenLabel elsewhere, the field drops the underscore and capitalises the next
            // letter.
            id = R.id.fr_image;
            FrameLayout frImage = rootView.findViewById(id);
            if (frImage == null) {
                break missingId;
            }

            id = R.id.infoAktivitas;
            TextInputEditText infoAktivitas = rootView.findViewById(id);
            if (infoAktivitas == null) {
                break missingId;
            }

            id = R.id.infoTarget;
            TextInputEditText infoTarget = rootView.findViewById(id);
            if (infoTarget == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all five lookups have passed.
            return new DialogCoverageEditBinding((LinearLayout) rootView, btnOK, custName, frImage, infoAktivitas,
                    infoTarget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
