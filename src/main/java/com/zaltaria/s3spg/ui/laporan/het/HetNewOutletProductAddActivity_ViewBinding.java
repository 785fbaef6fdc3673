/*
 * Attaches the five TextView fields of HetNewOutletProductAddActivity to the views with their
 * layout ids, and nulls them on unbind. The single-argument constructor searches the window's
 * decor view, so it must run after setContentView.
 */
package com.zaltaria.s3spg.ui.laporan.het;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaria.s3spg.R;

public class HetNewOutletProductAddActivity_ViewBinding implements Unbinder {
  private HetNewOutletProductAddActivity target;

  public HetNewOutletProductAddActivity_ViewBinding(HetNewOutletProductAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HetNewOutletProductAddActivity_ViewBinding(HetNewOutletProductAddActivity target,
      View source) {
    this.target = target;

    // Each lookup is required and fails with an exception naming the quoted field if the view is
    // missing or is not a TextView.
    target.namaOutlet = Utils.findRequiredViewAsType(source, R.id.infoNamaOutletValue, "field 'namaOutlet'", TextView.class);
    target.namaProduk = Utils.findRequiredViewAsType(source, R.id.infoNamaProdukValue, "field 'namaProduk'", TextView.class);
    target.infoPeriode = Utils.findRequiredViewAsType(source, R.id.infoPeriodeValue, "field 'infoPeriode'", TextView.class);
    target.infoAreaOutletValue = Utils.findRequiredViewAsType(source, R.id.infoAreaOutletValue, "field 'infoAreaOutletValue'", TextView.class);
    target.listnama = Utils.findRequiredViewAsType(source, R.id.listnama, "field 'listnama'", TextView.class);
  }

  @Override
  public void unbind() {
    HetNewOutletProductAddActivity target = this.target;
    // Unbinding a second time fails at once, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namaOutlet = null;
    target.namaProduk = null;
    target.infoPeriode = null;
    target.infoAreaOutletValue = null;
    target.listnama = null;
  }
}
