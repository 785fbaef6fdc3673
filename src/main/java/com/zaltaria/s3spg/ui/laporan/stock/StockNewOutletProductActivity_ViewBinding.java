/*
 * Binds the activity's view fields to views looked up by id under a root view, and wires fabNew to
 * simpan and onMobile to mobile through debouncing click listeners. The one-argument constructor
 * uses the window's decor view as the root. unbind clears the fields and both listeners, and a
 * second call throws.
 */
package com.zaltaria.s3spg.ui.laporan.stock;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class StockNewOutletProductActivity_ViewBinding implements Unbinder {
    private StockNewOutletProductActivity target;

    private View fabNewView;
    private View onMobileView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set, as
     * onCreate does before binding.
     */
    public StockNewOutletProductActivity_ViewBinding(StockNewOutletProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException if the id is missing from the layout or
     * the view has the wrong type.
     */
    public StockNewOutletProductActivity_ViewBinding(final StockNewOutletProductActivity target, View source) {
        this.target = target;

        View view;
        target.findTXTEdit = Utils.findRequiredViewAsType(source, R.id.findTXTEdit, "field 'findTXTEdit'", SearchView.class);
        target.namaOutlet = Utils.findRequiredViewAsType(source, R.id.infoNamaOutletValue, "field 'namaOutlet'", TextView.class);
        target.areaOutlet = Utils.findRequiredViewAsType(source, R.id.infoAreaOutletValue, "field 'areaOutlet'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fabNew, "field 'fabNew' and method 'simpan'");
        target.fabNew = Utils.castView(view, R.id.fabNew, "field 'fabNew'", FloatingActionButton.class);
        // The view is kept so that unbind can remove its listener later.
        fabNewView = view;
        // The debouncing listener stops rapid repeat taps from calling simpan several times at
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.simpan();
            }
        });
        target.fabBack = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabBack'", FloatingActionButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.onMobile, "field 'onMobile' and method 'mobile'");
        target.onMobile = Utils.castView(view, R.id.onMobile, "field 'onMobile'", TextView.class);
        // Kept for the same reason as fabNewView, so that unbind can detach the mobile listener.
        onMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mobile();
            }
        });
        target.totalItem = Utils.findRequiredViewAsType(source, R.id.totalItem, "field 'totalItem'", TextView.class);
        target.tglPencatatan = Utils.findRequiredViewAsType(source, R.id.infoTanggalInputValue, "field 'tglPencatatan'", TextView.class);
    }

    @Override
    public void unbind() {
        StockNewOutletProductActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.findTXTEdit = null;
        target.namaOutlet = null;
        target.areaOutlet = null;
        target.fabNew = null;
        target.fabBack = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.onMobile = null;
        target.totalItem = null;
        target.tglPencatatan = null;

        // Removing the listeners stops these views from keeping a reference to the activity after
        // unbind.
        fabNewView.setOnClickListener(null);
        fabNewView = null;
        onMobileView.setOnClickListener(null);
        onMobileView = null;
    }
}
