/*
 * Connects recyclerView and ttlcust of ProposalNewFragmentThree and sends clicks on the pilih view
 * to setPilih. unbind clears both fields and the click listener, and throws if called a second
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

public class ProposalNewFragmentThree_ViewBinding implements Unbinder {
  private ProposalNewFragmentThree target;

  /**
   * pilih has no field on the fragment, so its view is kept here only so unbind can remove the
   * click listener.
   */
  private View pilihView;

  @UiThread
  public ProposalNewFragmentThree_ViewBinding(final ProposalNewFragmentThree target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvItems, "field 'recyclerView'", RecyclerView.class);
    target.ttlcust = Utils.findRequiredViewAsType(source, R.id.ttlcust, "field 'ttlcust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pilih, "method 'setPilih'");
    pilihView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap launches the picker only once.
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
    ProposalNewFragmentThree target = this.target;
    // target is nulled before the fields, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ttlcust = null;

    pilihView.setOnClickListener(null);
    pilihView = null;
  }
}
