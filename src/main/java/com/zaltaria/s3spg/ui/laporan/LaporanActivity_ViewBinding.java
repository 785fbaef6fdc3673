/*
 * Connects LaporanActivity's five annotated view fields to views looked up by id under a root
 * view, and clears them again on unbind. The one-argument constructor searches the activity's
 * whole decor view, so it only finds the views after the content view has been set.
 */
package com.zaltaria.s3spg.ui.laporan;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class LaporanActivity_ViewBinding implements Unbinder {
  private LaporanActivity target;

  public LaporanActivity_ViewBinding(LaporanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaporanActivity_ViewBinding(LaporanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in the message.
    target.menuStock = Utils.findRequiredViewAsType(source, R.id.menuStock, "field 'menuStock'", LinearLayout.class);
    target.menuHET = Utils.findRequiredViewAsType(source, R.id.menuHET, "field 'menuHET'", LinearLayout.class);
    target.menuError = Utils.findRequiredViewAsType(source, R.id.menuError, "field 'menuError'", LinearLayout.class);
    target.menuDisplay = Utils.findRequiredViewAsType(source, R.id.menuDisplay, "field 'menuDisplay'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    LaporanActivity target = this.target;
    // unbind can succeed once; a second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuStock = null;
    target.menuHET = null;
    target.menuError = null;
    target.menuDisplay = null;
    target.fab = null;
  }
}
