/*
 * Holds the views of the fragment_het_input layout under a RelativeLayout root. The fields cover
 * two parallel promo sets, a normal price field, a RadioGroup with the listing and notlisting
 * buttons, the competitor product texts, btnNext, btnPrev and a progress bar. inflate builds the
 * tree and passes it to bind. bind looks up every field's id in declaration order and casts each
 * hit to its declared type, and only then calls the private constructor. One missing id aborts the
 * whole binding with an exception that names it, so a binding that exists has every field set.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zaltaria.s3spg.R;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;

public final class FragmentHetInputBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot(); bind sets it by casting the view it was given to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Promo 1 and promo 2 each get a start-date and end-date button, start and end date fields, a
     * note spinner, a note field and its layout, a price field and its layout, a pilihJenisPromo
     * text and a tglPromo row. The two sets are bound the same way and differ only by id.
     */
    @NonNull
    public final MaterialButton btnEndDatePromo1;

    @NonNull
    public final MaterialButton btnEndDatePromo2;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialButton btnPrev;

    @NonNull
    public final MaterialButton btnStartDatePromo1;

    @NonNull
    public final MaterialButton btnStartDatePromo2;

    /**
     * Typed as LinearLayout, so the view under the ceklisting id must be that class or a subclass,
     * or the cast in bind throws.
     */
    @NonNull
    public final LinearLayout ceklisting;

    @NonNull
    public final TextView competitorProductGroup;

    @NonNull
    public final TextView competitorProductName;

    @NonNull
    public final LinearLayout detailTrans;

    @NonNull
    public final TextInputEditText endDatePromo1;

    @NonNull
    public final TextInputEditText endDatePromo2;

    /**
     * Typed as plain View, so bind does no cast for it and any widget class under the garisatas id
     * is accepted.
     */
    @NonNull
    public final View garisatas;

    @NonNull
    public final TextView infoDetail;

    /**
     * jenisListing, listing and notlisting are found by separate ids. This binding keeps no link
     * between them and reads no checked state.
     */
    @NonNull
    public final RadioGroup jenisListing;

    /**
     * Typed by the library class SearchableSpinner, so the layout must put that class or a
     * subclass under this id.
     */
    @NonNull
    public final SearchableSpinner listNotePromo1;

    @NonNull
    public final SearchableSpinner listNotePromo2;

    @NonNull
    public final RadioButton listing;

    @NonNull
    public final RadioButton notlisting;

    @NonNull
    public final MaterialTextView pilihJenisPromo1;

    @NonNull
    public final MaterialTextView pilihJenisPromo2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputEditText startDatePromo1;

    @NonNull
    public final TextInputEditText startDatePromo2;

    @NonNull
    public final LinearLayout tglPromo1;

    @NonNull
    public final LinearLayout tglPromo2;

    @NonNull
    public final TextInputEditText txtNormalPrice;

    @NonNull
    public final TextInputEditText txtNotePromo1;

    /**
     * A separate field from the TextInputEditText txtNotePromo1. bind finds each by its own id and
     * does not check how they are nested.
     */
    @NonNull
    public final TextInputLayout txtNotePromo1View;

    @NonNull
    public final TextInputEditText txtNotePromo2;

    @NonNull
    public final TextInputLayout txtNotePromo2View;

    @NonNull
    public final TextInputEditText txtPromoPrice1;

    /**
     * Paired with txtPromoPrice1 the same way as the note fields: two ids, two lookups, no nesting
     * check.
     */
    @NonNull
    public final TextInputLayout txtPromoPrice1Header;

    @NonNull
    public final TextInputEditText txtPromoPrice2;

    @NonNull
    public final TextInputLayout txtPromoPrice2Header;

    /**
     * Assigns each argument to the field of the same name. Parameter order matches the bind call,
     * so adding a view means changing the fields, this signature and that call together.
     */
    private FragmentHetInputBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnEndDatePromo1, @NonNull MaterialButton btnEndDatePromo2,
            @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrev,
            @NonNull MaterialButton btnStartDatePromo1, @NonNull MaterialButton btnStartDatePromo2,
            @NonNull LinearLayout ceklisting, @NonNull TextView competitorProductGroup,
            @NonNull TextView competitorProductName, @NonNull LinearLayout detailTrans,
            @NonNull TextInputEditText endDatePromo1, @NonNull TextInputEditText endDatePromo2,
            @NonNull View garisatas, @NonNull TextView infoDetail, @NonNull RadioGroup jenisListing,
            @NonNull SearchableSpinner listNotePromo1, @NonNull SearchableSpinner listNotePromo2,
            @NonNull RadioButton listing, @NonNull RadioButton notlisting,
            @NonNull MaterialTextView pilihJenisPromo1, @NonNull MaterialTextView pilihJenisPromo2,
            @NonNull ProgressBar progressBar, @NonNull TextInputEditText startDatePromo1,
            @NonNull TextInputEditText startDatePromo2, @NonNull LinearLayout tglPromo1,
            @NonNull LinearLayout tglPromo2, @NonNull TextInputEditText txtNormalPrice,
            @NonNull TextInputEditText txtNotePromo1, @NonNull TextInputLayout txtNotePromo1View,
            @NonNull TextInputEditText txtNotePromo2, @NonNull TextInputLayout txtNotePromo2View,
            @NonNull TextInputEditText txtPromoPrice1,
            @NonNull TextInputLayout txtPromoPrice1Header,
            @NonNull TextInputEditText txtPromoPrice2,
            @NonNull TextInputLayout txtPromoPrice2Header) {
        this.rootView = rootView;
        this.btnEndDatePromo1 = btnEndDatePromo1;
        this.btnEndDatePromo2 = btnEndDatePromo2;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnStartDatePromo1 = btnStartDatePromo1;
        this.btnStartDatePromo2 = btnStartDatePromo2;
        this.ceklisting = ceklisting;
        this.competitorProductGroup = competitorProductGroup;
        this.competitorProductName = competitorProductName;
        this.detailTrans = detailTrans;
        this.endDatePromo1 = endDatePromo1;
        this.endDatePromo2 = endDatePromo2;
        this.garisatas = garisatas;
        this.infoDetail = infoDetail;
        this.jenisListing = jenisListing;
        this.listNotePromo1 = listNotePromo1;
        this.listNotePromo2 = listNotePromo2;
        this.listing = listing;
        this.notlisting = notlisting;
        this.pilihJenisPromo1 = pilihJenisPromo1;
        this.pilihJenisPromo2 = pilihJenisPromo2;
        this.progressBar = progressBar;
        this.startDatePromo1 = startDatePromo1;
        this.startDatePromo2 = startDatePromo2;
        this.tglPromo1 = tglPromo1;
        this.tglPromo2 = tglPromo2;
        this.txtNormalPrice = txtNormalPrice;
        this.txtNotePromo1 = txtNotePromo1;
        this.txtNotePromo1View = txtNotePromo1View;
        this.txtNotePromo2 = txtNotePromo2;
        this.txtNotePromo2View = txtNotePromo2View;
        this.txtPromoPrice1 = txtPromoPrice1;
        this.txtPromoPrice1Header = txtPromoPrice1Header;
        this.txtPromoPrice2 = txtPromoPrice2;
        this.txtPromoPrice2Header = txtPromoPrice2Header;
    }

    /**
     * Returns the root as RelativeLayout, the type bind cast it to, so callers need no cast of
     * their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching.
     */
    @NonNull
    public static FragmentHetInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent by hand only when
     * attachToParent is true. In that case parent must be non-null, because addView is called on
     * it. The finished root goes through bind like any other tree.
     */
    @NonNull
    public static FragmentHetInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_het_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHetInputBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups follow field order, from btnEndDatePromo1 to txtPromoPrice2Header, and stop at
        // the first null. With btnNext and txtPromoPrice2 both missing, the exception names
        // btnNext, and txtPromoPrice2 is never looked up.
        missingId: {
            id = R.id.btnEndDatePromo1;
            // Casting null does not throw, so a missing view reaches the null check below. A view
            // of the wrong class throws ClassCastException here instead of the named error.
            MaterialButton btnEndDatePromo1 = (MaterialButton) rootView.findViewById(id);
            if (btnEndDatePromo1 == null) {
                break missingId;
            }

            id = R.id.btnEndDatePromo2;
            MaterialButton btnEndDatePromo2 = (MaterialButton) rootView.findViewById(id);
            if (btnEndDatePromo2 == null) {
                break missingId;
            }

            id = R.id.btnNext;
            MaterialButton btnNext = (MaterialButton) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrev;
            MaterialButton btnPrev = (MaterialButton) rootView.findViewById(id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btnStartDatePromo1;
            MaterialButton btnStartDatePromo1 = (MaterialButton) rootView.findViewById(id);
            if (btnStartDatePromo1 == null) {
                break missingId;
            }

            id = R.id.btnStartDatePromo2;
            MaterialButton btnStartDatePromo2 = (MaterialButton) rootView.findViewById(id);
            if (btnStartDatePromo2 == null) {
                break missingId;
            }

            id = R.id.ceklisting;
            LinearLayout ceklisting = (LinearLayout) rootView.findViewById(id);
            if (ceklisting == null) {
                break missingId;
            }

            id = R.id.competitorProductGroup;
            TextView competitorProductGroup = (TextView) rootView.findViewById(id);
            if (competitorProductGroup == null) {
                break missingId;
            }

            id = R.id.competitorProductName;
            TextView competitorProductName = (TextView) rootView.findViewById(id);
            if (competitorProductName == null) {
                break missingId;
            }

            id = R.id.detailTrans;
            LinearLayout detailTrans = (LinearLayout) rootView.findViewById(id);
            if (detailTrans == null) {
                break missingId;
            }

            id = R.id.endDatePromo1;
            TextInputEditText endDatePromo1 = (TextInputEditText) rootView.findViewById(id);
            if (endDatePromo1 == null) {
                break missingId;
            }

            id = R.id.endDatePromo2;
            TextInputEditText endDatePromo2 = (TextInputEditText) rootView.findViewById(id);
            if (endDatePromo2 == null) {
                break missingId;
            }

            id = R.id.garisatas;
            // No cast, so this lookup fails only on a missing id, never on a view's class.
            View garisatas = rootView.findViewById(id);
            if (garisatas == null) {
                break missingId;
            }

            id = R.id.infoDetail;
            TextView infoDetail = (TextView) rootView.findViewById(id);
            if (infoDetail == null) {
                break missingId;
            }

            id = R.id.jenisListing;
            RadioGroup jenisListing = (RadioGroup) rootView.findViewById(id);
            if (jenisListing == null) {
                break missingId;
            }

            id = R.id.listNotePromo1;
            // A layout that swaps this widget for another class breaks at this cast rather than at
            // the null check.
            SearchableSpinner listNotePromo1 = (SearchableSpinner) rootView.findViewById(id);
            if (listNotePromo1 == null) {
                break missingId;
            }

            id = R.id.listNotePromo2;
            SearchableSpinner listNotePromo2 = (SearchableSpinner) rootView.findViewById(id);
            if (listNotePromo2 == null) {
                break missingId;
            }

            id = R.id.listing;
            RadioButton listing = (RadioButton) rootView.findViewById(id);
            if (listing == null) {
                break missingId;
            }

            id = R.id.notlisting;
            RadioButton notlisting = (RadioButton) rootView.findViewById(id);
            if (notlisting == null) {
                break missingId;
            }

            id = R.id.pilihJenisPromo1;
            MaterialTextView pilihJenisPromo1 = (MaterialTextView) rootView.findViewById(id);
            if (pilihJenisPromo1 == null) {
                break missingId;
            }

            id = R.id.pilihJenisPromo2;
            MaterialTextView pilihJenisPromo2 = (MaterialTextView) rootView.findViewById(id);
            if (pilihJenisPromo2 == null) {
                break missingId;
            }

            // The same id name as in other layouts is harmless, because findViewById searches only
            // below this rootView.
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.startDatePromo1;
            TextInputEditText startDatePromo1 = (TextInputEditText) rootView.findViewById(id);
            if (startDatePromo1 == null) {
                break missingId;
            }

            id = R.id.startDatePromo2;
            TextInputEditText startDatePromo2 = (TextInputEditText) rootView.findViewById(id);
            if (startDatePromo2 == null) {
                break missingId;
            }

            id = R.id.tglPromo1;
            LinearLayout tglPromo1 = (LinearLayout) rootView.findViewById(id);
            if (tglPromo1 == null) {
                break missingId;
            }

            id = R.id.tglPromo2;
            LinearLayout tglPromo2 = (LinearLayout) rootView.findViewById(id);
            if (tglPromo2 == null) {
                break missingId;
            }

            id = R.id.txtNormalPrice;
            TextInputEditText txtNormalPrice = (TextInputEditText) rootView.findViewById(id);
            if (txtNormalPrice == null) {
                break missingId;
            }

            id = R.id.txtNotePromo1;
            TextInputEditText txtNotePromo1 = (TextInputEditText) rootView.findViewById(id);
            if (txtNotePromo1 == null) {
                break missingId;
            }

            id = R.id.txtNotePromo1View;
            TextInputLayout txtNotePromo1View = (TextInputLayout) rootView.findViewById(id);
            if (txtNotePromo1View == null) {
                break missingId;
            }

            id = R.id.txtNotePromo2;
            TextInputEditText txtNotePromo2 = (TextInputEditText) rootView.findViewById(id);
            if (txtNotePromo2 == null) {
                break missingId;
            }

            id = R.id.txtNotePromo2View;
            TextInputLayout txtNotePromo2View = (TextInputLayout) rootView.findViewById(id);
            if (txtNotePromo2View == null) {
                break missingId;
            }

            id = R.id.txtPromoPrice1;
            TextInputEditText txtPromoPrice1 = (TextInputEditText) rootView.findViewById(id);
            if (txtPromoPrice1 == null) {
                break missingId;
            }

            id = R.id.txtPromoPrice1Header;
            TextInputLayout txtPromoPrice1Header = (TextInputLayout) rootView.findViewById(id);
            if (txtPromoPrice1Header == null) {
                break missingId;
            }

            id = R.id.txtPromoPrice2;
            TextInputEditText txtPromoPrice2 = (TextInputEditText) rootView.findViewById(id);
            if (txtPromoPrice2 == null) {
                break missingId;
            }

            id = R.id.txtPromoPrice2Header;
            TextInputLayout txtPromoPrice2Header = (TextInputLayout) rootView.findViewById(id);
            if (txtPromoPrice2Header == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root is cast to RelativeLayout here,
            // after the children, so a root of another type fails only once all ids were found.
            return new FragmentHetInputBinding((RelativeLayout) rootView, btnEndDatePromo1,
                    btnEndDatePromo2, btnNext, btnPrev, btnStartDatePromo1, btnStartDatePromo2,
                    ceklisting, competitorProductGroup, competitorProductName, detailTrans,
                    endDatePromo1, endDatePromo2, garisatas, infoDetail, jenisListing,
                    listNotePromo1, listNotePromo2, listing, notlisting, pilihJenisPromo1,
                    pilihJenisPromo2, progressBar, startDatePromo1, startDatePromo2, tglPromo1,
                    tglPromo2, txtNormalPrice, txtNotePromo1, txtNotePromo1View, txtNotePromo2,
                    txtNotePromo2View, txtPromoPrice1, txtPromoPrice1Header, txtPromoPrice2,
                    txtPromoPrice2Header);
        }
        // id holds the value from the lookup that failed; getResourceName gives its
        // package:id/entry name so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
