/*
 * Connects four views of ProposalNewFragmentTwo by id. There are no listeners, so unbind only
 * nulls the fields and throws on a second call.
 */
package com.zaltaria.s3spg.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaria.s3spg.R;

public class ProposalNewFragmentTwo_ViewBinding implements Unbinder {
  private ProposalNewFragmentTwo target;

  @UiThread
  public ProposalNewFragmentTwo_ViewBinding(ProposalNewFragmentTwo target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all four views.
    target.totalhari = Utils.findRequiredViewAsType(source, R.id.totalhari, "field 'totalhari'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvItems, "field 'recyclerView'", RecyclerView.class);
    target.infoHari = Utils.findRequiredViewAsType(source, R.id.infoHari, "field 'infoHari'", TextView.class);
    target.listnamaerror = Utils.findRequiredViewAsType(source, R.id.listnamaerror, "field 'listnamaerror'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalNewFragmentTwo target = this.target;
    // target is nulled first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalhari = null;
    target.recyclerView = null;
    target.infoHari = null;
    target.listnamaerror = null;
  }
}
