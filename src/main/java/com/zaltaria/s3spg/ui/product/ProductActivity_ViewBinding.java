/*
 * Wires the five annotated fields of ProductActivity to views found under a root view, and clears
 * them again on unbind; the binder holds its target only until unbind.
 */
package com.zaltaria.s3spg.ui.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  public ProductActivity_ViewBinding(ProductActivity target) {
    // Binding from an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is of another
    // type, naming the field in the message.
    target.btnProductList = Utils.findRequiredViewAsType(source, R.id.btnOutletList, "field 'btnProductList'", TextView.class);
    target.btnProductFocus = Utils.findRequiredViewAsType(source, R.id.btnOutletFocus, "field 'btnProductFocus'", TextView.class);
    target.btnProductHistory = Utils.findRequiredViewAsType(source, R.id.btnOutletHistory, "field 'btnProductHistory'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.fabnew = Utils.findRequiredViewAsType(source, R.id.fabnew, "field 'fabnew'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // A second unbind fails fast, since the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProductList = null;
    target.btnProductFocus = null;
    target.btnProductHistory = null;
    target.fab = null;
    target.fabnew = null;
  }
}
