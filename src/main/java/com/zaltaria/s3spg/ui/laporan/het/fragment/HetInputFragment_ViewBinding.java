/*
 * Connects HetInputFragment's fields to views in its layout and routes button clicks and a radio
 * button's check changes to its handler methods, using butterknife helpers. The constructor looks
 * up every view by id on the given root and fails with an exception when one is missing or of the
 * wrong type, setting fields and listeners in a single pass. Views that carry listeners are also
 * kept here, since four date buttons have no field on the fragment. unbind must be called once
 * after the views are no longer used: it clears the fragment's fields and detaches every listener.
 */
package com.zaltaria.s3spg.ui.laporan.het.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zaltaria.s3spg.R;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;

public class HetInputFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private HetInputFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other six view
   * fields below.
   */
  private View btnNextView;

  private View btnPrevView;

  private View notlistingView;

  private View btnStartDatePromo1View;

  private View btnStartDatePromo2View;

  private View btnEndDatePromo1View;

  private View btnEndDatePromo2View;

  /**
   * Must run on the UI thread; source is the root whose subtree holds every id looked up below,
   * and target is captured by each anonymous listener.
   */
  @UiThread
  public HetInputFragment_ViewBinding(final HetInputFragment target, View source) {
    this.target = target;

    target.startDatePromo1 = Utils.findRequiredViewAsType(source, R.id.startDatePromo1, "field 'startDatePromo1'", TextView.class);
    target.startDatePromo2 = Utils.findRequiredViewAsType(source, R.id.startDatePromo2, "field 'startDatePromo2'", TextView.class);
    target.endDatePromo1 = Utils.findRequiredViewAsType(source, R.id.endDatePromo1, "field 'endDatePromo1'", TextView.class);
    target.endDatePromo2 = Utils.findRequiredViewAsType(source, R.id.endDatePromo2, "field 'endDatePromo2'", TextView.class);
    // One local reused for every view that needs both a field and a listener, or a listener alone.
    View view;
    // The description string names both the field and the handler, so a missing btnNext id is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'gantiPageNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", MaterialButton.class);
    btnNextView = view;
    // DebouncingOnClickListener drops further clicks arriving in quick succession, so rapid taps
    // do not run gantiPageNext more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a MaterialButton and names doClick argument 0
        // and gantiPageNext argument 0 in the error when it is not.
        target.gantiPageNext(Utils.castParam(p0, "doClick", 0, "gantiPageNext", 0, MaterialButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "field 'btnPrev' and method 'gantiPagePrev'");
    target.btnPrev = Utils.castView(view, R.id.btnPrev, "field 'btnPrev'", MaterialButton.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gantiPagePrev(Utils.castParam(p0, "doClick", 0, "gantiPagePrev", 0, MaterialButton.class));
      }
    });
    target.competitorProductGroup = Utils.findRequiredViewAsType(source, R.id.competitorProductGroup, "field 'competitorProductGroup'", TextView.class);
    target.competitorProductName = Utils.findRequiredViewAsType(source, R.id.competitorProductName, "field 'competitorProductName'", TextView.class);
    target.txtNormalPrice = Utils.findRequiredViewAsType(source, R.id.txtNormalPrice, "field 'txtNormalPrice'", TextView.class);
    target.txtPromoPrice1 = Utils.findRequiredViewAsType(source, R.id.txtPromoPrice1, "field 'txtPromoPrice1'", TextView.class);
    target.txtNotePromo1 = Utils.findRequiredViewAsType(source, R.id.txtNotePromo1, "field 'txtNotePromo1'", TextView.class);
    target.txtNotePromo1View = Utils.findRequiredViewAsType(source, R.id.txtNotePromo1View, "field 'txtNotePromo1View'", TextInputLayout.class);
    target.txtPromoPrice2 = Utils.findRequiredViewAsType(source, R.id.txtPromoPrice2, "field 'txtPromoPrice2'", TextView.class);
    target.txtNotePromo2 = Utils.findRequiredViewAsType(source, R.id.txtNotePromo2, "field 'txtNotePromo2'", TextView.class);
    target.txtNotePromo2View = Utils.findRequiredViewAsType(source, R.id.txtNotePromo2View, "field 'txtNotePromo2View'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.listNotePromo1 = Utils.findRequiredViewAsType(source, R.id.listNotePromo1, "field 'listNotePromo1'", SearchableSpinner.class);
    target.listNotePromo2 = Utils.findRequiredViewAsType(source, R.id.listNotePromo2, "field 'listNotePromo2'", SearchableSpinner.class);
    target.pilihJenisPromo1 = Utils.findRequiredViewAsType(source, R.id.pilihJenisPromo1, "field 'pilihJenisPromo1'", MaterialTextView.class);
    target.pilihJenisPromo2 = Utils.findRequiredViewAsType(source, R.id.pilihJenisPromo2, "field 'pilihJenisPromo2'", MaterialTextView.class);
    target.tglPromo1 = Utils.findRequiredViewAsType(source, R.id.tglPromo1, "field 'tglPromo1'", LinearLayout.class);
    target.tglPromo2 = Utils.findRequiredViewAsType(source, R.id.tglPromo2, "field 'tglPromo2'", LinearLayout.class);
    target.txtPromoPrice1Header = Utils.findRequiredViewAsType(source, R.id.txtPromoPrice1Header, "field 'txtPromoPrice1Header'", TextInputLayout.class);
    target.txtPromoPrice2Header = Utils.findRequiredViewAsType(source, R.id.txtPromoPrice2Header, "field 'txtPromoPrice2Header'", TextInputLayout.class);
    target.detailTrans = Utils.findRequiredViewAsType(source, R.id.detailTrans, "field 'detailTrans'", LinearLayout.class);
    // notlisting is a RadioButton routed to tidakListing on each check change, both to checked and
    // to unchecked.
    view = Utils.findRequiredView(source, R.id.notlisting, "field 'notlisting' and method 'tidakListing'");
    target.notlisting = Utils.castView(view, R.id.notlisting, "field 'notlisting'", RadioButton.class);
    notlistingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state p1 is dropped, so tidakListing must read isChecked from the button
        // it gets if it needs the state.
        target.tidakListing(Utils.castParam(p0, "onCheckedChanged", 0, "tidakListing", 0, RadioButton.class));
      }
    });
    // The four date buttons get no fragment field; all call gantiTanggal with the raw clicked
    // View, so any difference in handling between them must come from that View.
    view = Utils.findRequiredView(source, R.id.btnStartDatePromo1, "method 'gantiTanggal'");
    btnStartDatePromo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gantiTanggal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartDatePromo2, "method 'gantiTanggal'");
    btnStartDatePromo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gantiTanggal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEndDatePromo1, "method 'gantiTanggal'");
    btnEndDatePromo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gantiTanggal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEndDatePromo2, "method 'gantiTanggal'");
    btnEndDatePromo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gantiTanggal(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HetInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail at the check above instead of nulling
    // fields twice.
    this.target = null;

    // Nulls every bound field on the fragment so it holds no view references after unbinding;
    // reads of these fields afterwards return null.
    target.startDatePromo1 = null;
    target.startDatePromo2 = null;
    target.endDatePromo1 = null;
    target.endDatePromo2 = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.competitorProductGroup = null;
    target.competitorProductName = null;
    target.txtNormalPrice = null;
    target.txtPromoPrice1 = null;
    target.txtNotePromo1 = null;
    target.txtNotePromo1View = null;
    target.txtPromoPrice2 = null;
    target.txtNotePromo2 = null;
    target.txtNotePromo2View = null;
    target.progressBar = null;
    target.listNotePromo1 = null;
    target.listNotePromo2 = null;
    target.pilihJenisPromo1 = null;
    target.pilihJenisPromo2 = null;
    target.tglPromo1 = null;
    target.tglPromo2 = null;
    target.txtPromoPrice1Header = null;
    target.txtPromoPrice2Header = null;
    target.detailTrans = null;
    target.notlisting = null;

    // Each anonymous listener holds target, so removing it keeps the views from referring to the
    // fragment after unbinding.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    ((CompoundButton) notlistingView).setOnCheckedChangeListener(null);
    notlistingView = null;
    btnStartDatePromo1View.setOnClickListener(null);
    btnStartDatePromo1View = null;
    btnStartDatePromo2View.setOnClickListener(null);
    btnStartDatePromo2View = null;
    btnEndDatePromo1View.setOnClickListener(null);
    btnEndDatePromo1View = null;
    btnEndDatePromo2View.setOnClickListener(null);
    btnEndDatePromo2View = null;
  }
}
