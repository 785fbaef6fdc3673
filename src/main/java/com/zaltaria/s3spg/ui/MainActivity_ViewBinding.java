/*
 * Connects MainActivity's annotated view fields to the views of a layout and clears them again.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any root it is given. unbind nulls every field it set and may run only once per
 * instance.
 */
package com.zaltaria.s3spg.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type, naming the
    // field in the message.
    target.bottomAppBar = Utils.findRequiredViewAsType(source, R.id.bottom_app_bar, "field 'bottomAppBar'", BottomAppBar.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.vf, "field 'viewStub'", ViewFlipper.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.totalProgressBar = Utils.findRequiredViewAsType(source, R.id.average_fragment_total_progressBar, "field 'totalProgressBar'", ProgressBar.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.average_fragment_total_text_view_id, "field 'totalTextView'", TextView.class);
    target.btnProduct = Utils.findRequiredViewAsType(source, R.id.btnProduct, "field 'btnProduct'", TextView.class);
    target.btnOutlet = Utils.findRequiredViewAsType(source, R.id.btnOutlet, "field 'btnOutlet'", TextView.class);
    target.btnStock = Utils.findRequiredViewAsType(source, R.id.btnStock, "field 'btnStock'", TextView.class);
    target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btnHistory, "field 'btnHistory'", TextView.class);
    target.txtUser = Utils.findRequiredViewAsType(source, R.id.welcomeUser, "field 'txtUser'", TextView.class);
    target.versionApp = Utils.findRequiredViewAsType(source, R.id.versionApp, "field 'versionApp'", TextView.class);
    // Optional lookup: the field stays null when the layout lacks coordinatorLayout2, so
    // MainActivity must allow for null there.
    target.coordinatorLayout2 = Utils.findOptionalViewAsType(source, R.id.coordinatorLayout2, "field 'coordinatorLayout2'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;

    target.bottomAppBar = null;
    target.viewStub = null;
    target.fab = null;
    target.totalProgressBar = null;
    target.totalTextView = null;
    target.btnProduct = null;
    target.btnOutlet = null;
    target.btnStock = null;
    target.btnHistory = null;
    target.txtUser = null;
    target.versionApp = null;
    target.coordinatorLayout2 = null;
  }
}
