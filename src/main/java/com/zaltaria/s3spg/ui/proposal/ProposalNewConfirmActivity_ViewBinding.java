/*
 * Connects the activity's annotated fields to views. Each constructor looks up every id in a root
 * view and stores the typed result in the matching field; the one-argument form uses the window's
 * decor view as that root. unbind clears the fields and the target, and a second call throws.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaria.s3spg.R;

public class ProposalNewConfirmActivity_ViewBinding implements Unbinder {
  private ProposalNewConfirmActivity target;

  @UiThread
  public ProposalNewConfirmActivity_ViewBinding(ProposalNewConfirmActivity target) {
    // The decor view holds the layout only after setContentView, so this has to run after it or
    // the ids won't be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProposalNewConfirmActivity_ViewBinding(ProposalNewConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvItems, "field 'recyclerView'", RecyclerView.class);
    target.salesMonth1 = Utils.findRequiredViewAsType(source, R.id.salesMonth1, "field 'salesMonth1'", TextView.class);
    target.salesMonth2 = Utils.findRequiredViewAsType(source, R.id.salesMonth2, "field 'salesMonth2'", TextView.class);
    target.salesMonth3 = Utils.findRequiredViewAsType(source, R.id.salesMonth3, "field 'salesMonth3'", TextView.class);
    target.salesMonthTotal = Utils.findRequiredViewAsType(source, R.id.salesMonthTotal, "field 'salesMonthTotal'", TextView.class);
    target.salesMonthAverage = Utils.findRequiredViewAsType(source, R.id.salesMonthAverage, "field 'salesMonthAverage'", TextView.class);
    target.ttlcost = Utils.findRequiredViewAsType(source, R.id.ttlcost, "field 'ttlcost'", TextView.class);
    // The field ttltarget is bound to id ttlTarget; the two spellings differ only in case.
    target.ttltarget = Utils.findRequiredViewAsType(source, R.id.ttlTarget, "field 'ttltarget'", TextView.class);
    target.costRasio = Utils.findRequiredViewAsType(source, R.id.costRasio, "field 'costRasio'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalNewConfirmActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the activity.
    this.target = null;

    target.recyclerView = null;
    target.salesMonth1 = null;
    target.salesMonth2 = null;
    target.salesMonth3 = null;
    target.salesMonthTotal = null;
    target.salesMonthAverage = null;
    target.ttlcost = null;
    target.ttltarget = null;
    target.costRasio = null;
    target.progressBar = null;
  }
}
