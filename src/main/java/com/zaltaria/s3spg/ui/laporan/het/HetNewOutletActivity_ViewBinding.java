/*
 * Binds HetNewOutletActivity's six annotated view fields from the given root view and nulls them
 * in unbind. As in the other screens, judul is looked up under R.id.listnama and fabBack under
 * R.id.fab, so the layout ids, not the field names, decide which views are found.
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

public class HetNewOutletActivity_ViewBinding implements Unbinder {
  private HetNewOutletActivity target;

  public HetNewOutletActivity_ViewBinding(HetNewOutletActivity target) {
    // Searches the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public HetNewOutletActivity_ViewBinding(HetNewOutletActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws during binding, naming the quoted field,
    // instead of leaving a null field to fail later.
    target.judul = Utils.findRequiredViewAsType(source, R.id.listnama, "field 'judul'", TextView.class);
    target.tglPencatatan = Utils.findRequiredViewAsType(source, R.id.tglPencatatan, "field 'tglPencatatan'", TextView.class);
    target.findTXTEdit = Utils.findRequiredViewAsType(source, R.id.findTXTEdit, "field 'findTXTEdit'", SearchView.class);
    target.fabBack = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabBack'", FloatingActionButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HetNewOutletActivity target = this.target;
    // A repeated unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.judul = null;
    target.tglPencatatan = null;
    target.findTXTEdit = null;
    target.fabBack = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
