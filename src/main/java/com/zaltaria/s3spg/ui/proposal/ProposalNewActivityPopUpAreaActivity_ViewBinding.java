/*
 * Connects the popup activity's fields to the views of its layout and routes view events to its
 * handler methods. The constructor looks up each required view by id, casts it to the field's type
 * and registers listeners: a TextWatcher that forwards onTextChanged to rubahdata, and debounced
 * click listeners for save, add and cancel. It keeps the views it attached listeners to, so that
 * unbind can detach them and null every bound field. After unbind the binding cannot be used
 * again.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;

public class ProposalNewActivityPopUpAreaActivity_ViewBinding implements Unbinder {
  private ProposalNewActivityPopUpAreaActivity target;

  private View activityView;
  private TextWatcher activityTextWatcher;
  private View saveView;
  private View newAktifitasView;
  private View cancelView;

  @UiThread
  public ProposalNewActivityPopUpAreaActivity_ViewBinding(
      ProposalNewActivityPopUpAreaActivity target) {
    // Given only the activity, the window's decor view is used as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProposalNewActivityPopUpAreaActivity_ViewBinding(
      final ProposalNewActivityPopUpAreaActivity target, View source) {
    this.target = target;

    View view;
    target.infoHari = Utils.findRequiredViewAsType(source, R.id.infoHari, "field 'infoHari'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvItems, "field 'recyclerView'", RecyclerView.class);
    target.totalhari = Utils.findRequiredViewAsType(source, R.id.totalhari, "field 'totalhari'", TextView.class);
    // One view backs both the aktivitas field and the rubahdata handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.activity, "field 'aktivitas' and method 'rubahdata'");
    target.aktivitas = Utils.castView(view, R.id.activity, "field 'aktivitas'", TextInputEditText.class);
    activityView = view;
    activityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; the CharSequence is cast to Editable, the parameter
        // type of rubahdata.
        target.rubahdata(Utils.castParam(p0, "onTextChanged", 0, "rubahdata", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(activityTextWatcher);
    view = Utils.findRequiredView(source, R.id.save, "field 'simpan' and method 'cliksave'");
    target.simpan = Utils.castView(view, R.id.save, "field 'simpan'", Button.class);
    saveView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call cliksave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliksave();
      }
    });
    view = Utils.findRequiredView(source, R.id.newaktifitas, "field 'newaktifitas' and method 'newaktifitas'");
    target.newaktifitas = Utils.castView(view, R.id.newaktifitas, "field 'newaktifitas'", Button.class);
    newAktifitasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newaktifitas();
      }
    });
    target.garisaja = Utils.findRequiredView(source, R.id.garisaja, "field 'garisaja'");
    // The cancel button is bound only to a click handler, with no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clikcancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikcancel();
      }
    });
  }

  @Override
  public void unbind() {
    ProposalNewActivityPopUpAreaActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoHari = null;
    target.recyclerView = null;
    target.totalhari = null;
    target.aktivitas = null;
    target.simpan = null;
    target.newaktifitas = null;
    target.garisaja = null;

    ((TextView) activityView).removeTextChangedListener(activityTextWatcher);
    activityTextWatcher = null;
    activityView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    newAktifitasView.setOnClickListener(null);
    newAktifitasView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
