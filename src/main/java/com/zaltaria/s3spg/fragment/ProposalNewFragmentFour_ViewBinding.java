/*
 * ButterKnife binding for ProposalNewFragmentFour. The constructor looks up the required views
 * lvItems and ttlcust and assigns them to the fragment. It routes debounced clicks on pilih to
 * setPilih. unbind clears those references and the click listener, and throws if called a second
 * time.
 */
package com.zaltaria.s3spg.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltaria.s3spg.R;

public class ProposalNewFragmentFour_ViewBinding implements Unbinder {
  private ProposalNewFragmentFour target;

  private View pilihView;

  @UiThread
  public ProposalNewFragmentFour_ViewBinding(final ProposalNewFragmentFour target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvItems, "field 'recyclerView'", RecyclerView.class);
    target.ttlcust = Utils.findRequiredViewAsType(source, R.id.ttlcust, "field 'ttlcust'", TextView.class);
    // Only the view reference is kept here, so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.pilih, "method 'setPilih'");
    pilihView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPilih();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalNewFragmentFour target = this.target;
    // The target is nulled first, so a repeated unbind hits this check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ttlcust = null;

    pilihView.setOnClickListener(null);
    pilihView = null;
  }
}
