/*
 * Binds OutletActivity's five annotated view fields to views found by id, and clears them on
 * unbind. Utils.findRequiredViewAsType fails when a view is missing or has the wrong type, and the
 * quoted field name is used in that error text.
 */
package com.zaltaria.s3spg.ui.outlet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class OutletActivity_ViewBinding implements Unbinder {
  private OutletActivity target;

  @UiThread
  public OutletActivity_ViewBinding(OutletActivity target) {
    // Without a given root it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutletActivity_ViewBinding(OutletActivity target, View source) {
    this.target = target;

    target.btnOutletList = Utils.findRequiredViewAsType(source, R.id.btnOutletList, "field 'btnOutletList'", TextView.class);
    target.btnOutletFocus = Utils.findRequiredViewAsType(source, R.id.btnOutletFocus, "field 'btnOutletFocus'", TextView.class);
    target.btnOutletHistory = Utils.findRequiredViewAsType(source, R.id.btnOutletHistory, "field 'btnOutletHistory'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.fabnew = Utils.findRequiredViewAsType(source, R.id.fabnew, "field 'fabnew'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutletActivity target = this.target;
    // A second unbind is rejected, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOutletList = null;
    target.btnOutletFocus = null;
    target.btnOutletHistory = null;
    target.fab = null;
    target.fabnew = null;
  }
}
