/*
 * Binds the views of ProposalNewActivityPopUpCostActivity and wires its handlers in the
 * ButterKnife binding form. Each required view is found by id in the source view and stored in the
 * activity's field. The spinner, price field, multiplier field and the two buttons get listeners
 * that call the activity's methods. Views that carry listeners are also kept here, so unbind can
 * still detach them after the activity's fields are nulled.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;

public class ProposalNewActivityPopUpCostActivity_ViewBinding implements Unbinder {
  private ProposalNewActivityPopUpCostActivity target;

  private View listCostsView;

  private View costPriceView;
  private TextWatcher costPriceWatcher;

  private View costLamaView;
  private TextWatcher costLamaWatcher;

  private View addSelectView;

  private View addCancelView;

  public ProposalNewActivityPopUpCostActivity_ViewBinding(
      ProposalNewActivityPopUpCostActivity target) {
    // Binds against the window's decor view, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ProposalNewActivityPopUpCostActivity_ViewBinding(
      final ProposalNewActivityPopUpCostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.listCosts, "field 'listCosts' and method 'select'");
    target.listCosts = Utils.castView(view, R.id.listCosts, "field 'listCosts'", SearchableSpinner.class);
    listCostsView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the row view and position on to select, which ignores a null view;
        // onNothingSelected does nothing, so idCost keeps the last choice.
        target.select(p1, p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.costName = Utils.findRequiredViewAsType(source, R.id.costName, "field 'costName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.costPrice, "field 'costPrice' and method 'ttlhargaP'");
    target.costPrice = Utils.castView(view, R.id.costPrice, "field 'costPrice'", TextInputEditText.class);
    costPriceView = view;
    // ttlhargaP runs from onTextChanged, not afterTextChanged; castParam casts the CharSequence to
    // Editable, which holds for an EditText's text.
    costPriceWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ttlhargaP(Utils.castParam(p0, "onTextChanged", 0, "ttlhargaP", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(costPriceWatcher);
    view = Utils.findRequiredView(source, R.id.costLama, "field 'costLama' and method 'ttlhargaL'");
    target.costLama = Utils.castView(view, R.id.costLama, "field 'costLama'", TextInputEditText.class);
    costLamaView = view;
    // Same pattern for the multiplier field, calling ttlhargaL.
    costLamaWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ttlhargaL(Utils.castParam(p0, "onTextChanged", 0, "ttlhargaL", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(costLamaWatcher);
    target.costUnit = Utils.findRequiredViewAsType(source, R.id.costUnit, "field 'costUnit'", TextInputEditText.class);
    target.costTotal = Utils.findRequiredViewAsType(source, R.id.costTotal, "field 'costTotal'", TextInputEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.addSelect, "method 'pilih'");
    addSelectView = view;
    // DebouncingOnClickListener drops quick repeat taps, so one tap on add runs pilih once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pilih();
      }
    });
    view = Utils.findRequiredView(source, R.id.addCancel, "method 'cancel'");
    addCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ProposalNewActivityPopUpCostActivity target = this.target;
    // A second unbind throws instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed below through this class's own view references, because the activity
    // fields are nulled here first.
    target.listCosts = null;
    target.costName = null;
    target.costPrice = null;
    target.costLama = null;
    target.costUnit = null;
    target.costTotal = null;
    target.progressBar = null;

    ((AdapterView<?>) listCostsView).setOnItemSelectedListener(null);
    listCostsView = null;
    ((TextView) costPriceView).removeTextChangedListener(costPriceWatcher);
    costPriceWatcher = null;
    costPriceView = null;
    ((TextView) costLamaView).removeTextChangedListener(costLamaWatcher);
    costLamaWatcher = null;
    costLamaView = null;
    addSelectView.setOnClickListener(null);
    addSelectView = null;
    addCancelView.setOnClickListener(null);
    addCancelView = null;
  }
}
