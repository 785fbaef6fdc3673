/*
 * Connects OutletRequestFocusActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's simpan, getTanggal and pilih methods. The four clicked
 * views are kept in this object so unbind can later detach their listeners. Every lookup is
 * required, so the layout must already be set when this runs, and unbind may run only once, after
 * which the activity's view fields are null.
 */
package com.zaltaria.s3spg.ui.outlet;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class OutletRequestFocusActivity_ViewBinding  implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the binding as already released.
     */
    private OutletRequestFocusActivity target;

    /**
     * Kept only so unbind can remove the listeners; for fabNew the same view is also cast into the
     * activity's field.
     */
    private View fabNewView;
    private View pilihTanggalMulaiView;
    private View pilihTanggalSelesaiView;
    private View pilihOutetView;

    public OutletRequestFocusActivity_ViewBinding(OutletRequestFocusActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public OutletRequestFocusActivity_ViewBinding(final OutletRequestFocusActivity target, View source) {
        this.target = target;

        target.findTXTEdit = Utils.findRequiredViewAsType(source, R.id.findTXTEdit, "field 'findTXTEdit'", SearchView.class);
        target.tglMulaiPenempatan = Utils.findRequiredViewAsType(source, R.id.tglMulaiPenempatan, "field 'tglMulaiPenempatan'", TextView.class);
        // The field tglAkhirPenempatan is filled from the view with id tglSelesaiPenempatan; the
        // names differ, so renaming either side must keep this pairing.
        target.tglAkhirPenempatan = Utils.findRequiredViewAsType(source, R.id.tglSelesaiPenempatan, "field 'tglAkhirPenempatan'", TextView.class);
        target.pilihOutetInfo = Utils.findRequiredViewAsType(source, R.id.pilihOutetInfo, "field 'pilihOutetInfo'", TextView.class);
        target.fabBack = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabBack'", FloatingActionButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // One lookup serves both the field and the click handler, and the description names both
        // so a missing view reports every binding that failed.
        View view = Utils.findRequiredView(source, R.id.fabNew, "field 'fabNew' and method 'simpan'");
        target.fabNew = Utils.castView(view,R.id.fabNew, "field 'fabNew'", MaterialButton.class);
        fabNewView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches simpan once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.simpan(p0);
            }
        });
        // Both date views call the same getTanggal and pass the clicked view, which is the only
        // argument that tells the start date apart from the end date.
        view = Utils.findRequiredView(source, R.id.pilihTanggalMulai, "method 'getTanggal'");
        pilihTanggalMulaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getTanggal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pilihTanggalSelesai, "method 'getTanggal'");
        pilihTanggalSelesaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getTanggal(p0);
            }
        });
        // pilih takes no argument, so the clicked view is not forwarded here.
        view = Utils.findRequiredView(source, R.id.pilihOutet, "method 'pilih'");
        pilihOutetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pilih();
            }
        });
    }

    @Override
    public void unbind() {
        OutletRequestFocusActivity target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.findTXTEdit = null;
        target.tglMulaiPenempatan = null;
        target.tglAkhirPenempatan = null;
        target.pilihOutetInfo = null;
        target.fabBack = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.fabNew = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // back to the activity.
        fabNewView.setOnClickListener(null);
        fabNewView = null;
        pilihTanggalMulaiView.setOnClickListener(null);
        pilihTanggalMulaiView = null;
        pilihTanggalSelesaiView.setOnClickListener(null);
        pilihTanggalSelesaiView = null;
        pilihOutetView.setOnClickListener(null);
        pilihOutetView = null;
    }
}
