/*
 * Connects the views of a ProposalNewFragmentOne layout to the fragment's fields and sends their
 * focus, touch, item-selection and text events to fragment methods. unbind undoes all of this. The
 * constructor looks up each view in source by resource id and assigns it to target. It keeps the
 * five views that carry listeners in private fields so that unbind can detach those listeners
 * later. Construct it on the UI thread after the layout is inflated. unbind may run only once, and
 * afterwards every bound field on the fragment is null.
 */
package com.zaltaria.s3spg.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;

public class ProposalNewFragmentOne_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ProposalNewFragmentOne target;

  /**
   * Kept only so unbind can remove the focus and touch listeners set on this view.
   */
  private View periodeFromView;

  private View periodeEndView;

  /**
   * Kept only so unbind can remove the item-selected listener set on this spinner.
   */
  private View listBuView;

  private View listAreaView;

  private View aliasNameView;

  /**
   * Held because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher aliasNameTextWatcher;

  @UiThread
  public ProposalNewFragmentOne_ViewBinding(final ProposalNewFragmentOne target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or the view is not a ProgressBar. The quoted text
    // goes into that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    // A single lookup serves the field and both listeners, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.periodeStart, "field 'periodeFrom', method 'tekan', and method 'tekans'");
    target.periodeFrom = Utils.castView(view, R.id.periodeStart, "field 'periodeFrom'", TextInputEditText.class);
    periodeFromView = view;
    // Sends focus changes to tekan with the view and whether it gained or lost focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.tekan(p0, p1);
      }
    });
    // onTouch returns whatever tekans returns. If tekans returns true, the touch is consumed and
    // the text field's own touch handling does not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.tekans(p0);
      }
    });
    // periodeEnd uses the same two fragment methods as periodeStart, so those methods can tell the
    // fields apart only by their View argument.
    view = Utils.findRequiredView(source, R.id.periodeEnd, "field 'periodeEnd', method 'tekan', and method 'tekans'");
    target.periodeEnd = Utils.castView(view, R.id.periodeEnd, "field 'periodeEnd'", TextInputEditText.class);
    periodeEndView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.tekan(p0, p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.tekans(p0);
      }
    });
    target.lamaKunjungan = Utils.findRequiredViewAsType(source, R.id.lama, "field 'lamaKunjungan'", TextInputEditText.class);
    target.noProposal = Utils.findRequiredViewAsType(source, R.id.noProposal, "field 'noProposal'", TextInputEditText.class);
    target.tglProposal = Utils.findRequiredViewAsType(source, R.id.tglProposal, "field 'tglProposal'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.listBu, "field 'listBu' and method 'gantiBU'");
    target.listBu = Utils.castView(view, R.id.listBu, "field 'listBu'", SearchableSpinner.class);
    listBuView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected row view and its position are passed on; the row id p3 is dropped.
        target.gantiBU(p1, p2);
      }

      // Losing the selection calls nothing, so the fragment keeps whatever it set on the last
      // selection.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.bu = Utils.findRequiredViewAsType(source, R.id.bu, "field 'bu'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.listArea, "field 'listArea' and method 'setarea'");
    target.listArea = Utils.castView(view, R.id.listArea, "field 'listArea'", SearchableSpinner.class);
    listAreaView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.setarea(p1, p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The view with id aliasName is bound to the field named areas.
    view = Utils.findRequiredView(source, R.id.aliasName, "field 'areas' and method 'gantiArea'");
    target.areas = Utils.castView(view, R.id.aliasName, "field 'areas'", TextInputEditText.class);
    aliasNameView = view;
    aliasNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam casts the CharSequence to Editable and fails with a message naming gantiArea
        // if it is not one. gantiArea runs on every change, before afterTextChanged.
        target.gantiArea(Utils.castParam(p0, "onTextChanged", 0, "gantiArea", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(aliasNameTextWatcher);
    target.latarbelakang = Utils.findRequiredViewAsType(source, R.id.latarBelakang, "field 'latarbelakang'", TextInputEditText.class);
    target.tujuan = Utils.findRequiredViewAsType(source, R.id.tujuan, "field 'tujuan'", TextInputEditText.class);
    target.aktifitas = Utils.findRequiredViewAsType(source, R.id.activity, "field 'aktifitas'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalNewFragmentOne target = this.target;
    // Because target is nulled before anything else, any later call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the fragment holds no views from a destroyed layout.
    target.progressBar = null;
    target.periodeFrom = null;
    target.periodeEnd = null;
    target.lamaKunjungan = null;
    target.noProposal = null;
    target.tglProposal = null;
    target.listBu = null;
    target.bu = null;
    target.listArea = null;
    target.areas = null;
    target.latarbelakang = null;
    target.tujuan = null;
    target.aktifitas = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    periodeFromView.setOnFocusChangeListener(null);
    periodeFromView.setOnTouchListener(null);
    periodeFromView = null;
    periodeEndView.setOnFocusChangeListener(null);
    periodeEndView.setOnTouchListener(null);
    periodeEndView = null;
    ((AdapterView<?>) listBuView).setOnItemSelectedListener(null);
    listBuView = null;
    ((AdapterView<?>) listAreaView).setOnItemSelectedListener(null);
    listAreaView = null;
    ((TextView) aliasNameView).removeTextChangedListener(aliasNameTextWatcher);
    aliasNameTextWatcher = null;
    aliasNameView = null;
  }
}
