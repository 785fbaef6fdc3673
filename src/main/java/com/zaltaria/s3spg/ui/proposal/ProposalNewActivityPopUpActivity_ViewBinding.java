/*
 * Connects ProposalNewActivityPopUpActivity to its layout. It looks up each required view by id
 * and stores it in the activity's fields. It also routes text changes in the entry field to
 * rubahdata and clicks on save, add and cancel to cliksave, newaktifitas and clikcancel. The view
 * references kept here let unbind detach every listener and clear the activity's fields.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;

public class ProposalNewActivityPopUpActivity_ViewBinding implements Unbinder {
  private ProposalNewActivityPopUpActivity target;

  private View view7f0a0050;

  private TextWatcher view7f0a0050TextWatcher;

  private View view7f0a02f1;

  private View view7f0a024f;

  private View view7f0a00b2;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public ProposalNewActivityPopUpActivity_ViewBinding(ProposalNewActivityPopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProposalNewActivityPopUpActivity_ViewBinding(final ProposalNewActivityPopUpActivity target,
      View source) {
    this.target = target;

    View view;
    target.infoHari = Utils.findRequiredViewAsType(source, R.id.infoHari, "field 'infoHari'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvItems, "field 'recyclerView'", RecyclerView.class);
    target.totalhari = Utils.findRequiredViewAsType(source, R.id.totalhari, "field 'totalhari'", TextView.class);
    // The description strings name the field and method that required the view, for use in the
    // lookup's failure message.
    view = Utils.findRequiredView(source, R.id.activity, "field 'aktivitas' and method 'rubahdata'");
    target.aktivitas = Utils.castView(view, R.id.activity, "field 'aktivitas'", TextInputEditText.class);
    view7f0a0050 = view;
    // Only onTextChanged forwards, passing the text cast to Editable to rubahdata; the other two
    // callbacks do nothing.
    view7f0a0050TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.rubahdata(Utils.castParam(s, "onTextChanged", 0, "rubahdata", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0050TextWatcher);
    view = Utils.findRequiredView(source, R.id.save, "field 'simpan' and method 'cliksave'");
    target.simpan = Utils.castView(view, R.id.save, "field 'simpan'", Button.class);
    view7f0a02f1 = view;
    // The debouncing listener filters rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliksave();
      }
    });
    view = Utils.findRequiredView(source, R.id.newaktifitas, "field 'newaktifitas' and method 'newaktifitas'");
    target.newaktifitas = Utils.castView(view, R.id.newaktifitas, "field 'newaktifitas'", Button.class);
    view7f0a024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newaktifitas();
      }
    });
    target.garisaja = Utils.findRequiredView(source, R.id.garisaja, "field 'garisaja'");
    // The cancel button has no activity field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clikcancel'");
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikcancel();
      }
    });
  }

  @Override
  public void unbind() {
    ProposalNewActivityPopUpActivity target = this.target;
    // A second unbind fails with IllegalStateException because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoHari = null;
    target.recyclerView = null;
    target.totalhari = null;
    target.aktivitas = null;
    target.simpan = null;
    target.newaktifitas = null;
    target.garisaja = null;

    ((TextView) view7f0a0050).removeTextChangedListener(view7f0a0050TextWatcher);
    view7f0a0050TextWatcher = null;
    view7f0a0050 = null;
    // Listeners are removed from the kept views so that they no longer call into the activity
    // after unbinding.
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a024f.setOnClickListener(null);
    view7f0a024f = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
