/*
 * Wires HetActivity's six annotated view fields and routes taps on the sync button to resend(),
 * undoing both in unbind. Views are looked up under the given root, and a missing id or a wrong
 * type throws at bind time with the quoted name in the message.
 */
package com.zaltaria.s3spg.ui.laporan.het;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;

public class HetActivity_ViewBinding implements Unbinder {
  private HetActivity target;

  /**
   * Kept so unbind can detach the click listener, because the sync button has no field of its own
   * in HetActivity.
   */
  private View btnStockSyncView;

  public HetActivity_ViewBinding(HetActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HetActivity_ViewBinding(final HetActivity target, View source) {
    this.target = target;

    View view;
    target.btnStockNew = Utils.findRequiredViewAsType(source, R.id.btnStockNew, "field 'btnStockNew'", TextView.class);
    target.infoMenu = Utils.findRequiredViewAsType(source, R.id.infoMenu, "field 'infoMenu'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStockSync, "method 'resend'");
    btnStockSyncView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the main thread has
    // handled the first, so a quick double tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resend();
      }
    });
  }

  @Override
  public void unbind() {
    HetActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStockNew = null;
    target.infoMenu = null;
    target.fab = null;
    target.progressBar = null;
    target.pager = null;
    target.tabs = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it reachable.
    btnStockSyncView.setOnClickListener(null);
    btnStockSyncView = null;
  }
}
