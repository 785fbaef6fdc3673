/*
 * Attaches the twelve view fields of HetNewOutletProductActivity to the views with their layout
 * ids, and nulls the same twelve fields on unbind. The single-argument constructor searches the
 * activity window's decor view, so it only finds views after setContentView has run.
 */
package com.zaltaria.s3spg.ui.laporan.het;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class HetNewOutletProductActivity_ViewBinding implements Unbinder {
  private HetNewOutletProductActivity target;

  public HetNewOutletProductActivity_ViewBinding(HetNewOutletProductActivity target) {
    // Uses the decor view as the root, so every id below is looked up in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public HetNewOutletProductActivity_ViewBinding(HetNewOutletProductActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view that is missing or has another type fails with an exception
    // whose message includes the quoted field description.
    target.judul = Utils.findRequiredViewAsType(source, R.id.listnama, "field 'judul'", TextView.class);
    target.infoTgl = Utils.findRequiredViewAsType(source, R.id.infoTanggalInput, "field 'infoTgl'", TextView.class);
    target.findTXTEdit = Utils.findRequiredViewAsType(source, R.id.findTXTEdit, "field 'findTXTEdit'", SearchView.class);
    target.namaOutlet = Utils.findRequiredViewAsType(source, R.id.infoNamaOutletValue, "field 'namaOutlet'", TextView.class);
    target.areaOutlet = Utils.findRequiredViewAsType(source, R.id.infoAreaOutletValue, "field 'areaOutlet'", TextView.class);
    target.fabNew = Utils.findRequiredViewAsType(source, R.id.fabNew, "field 'fabNew'", FloatingActionButton.class);
    // The id fab is bound to the fabBack field, not to fabNew.
    target.fabBack = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabBack'", FloatingActionButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.onMobile = Utils.findRequiredViewAsType(source, R.id.onMobile, "field 'onMobile'", TextView.class);
    target.totalItem = Utils.findRequiredViewAsType(source, R.id.totalItem, "field 'totalItem'", TextView.class);
    target.tglPencatatan = Utils.findRequiredViewAsType(source, R.id.infoTanggalInputValue, "field 'tglPencatatan'", TextView.class);
  }

  @Override
  public void unbind() {
    HetNewOutletProductActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.judul = null;
    target.infoTgl = null;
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
  }
}
