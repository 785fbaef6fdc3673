/*
 * Binds the activity_proposal_new_add_cost layout: a LinearLayout root with eleven required
 * children, among them five TextInputEditText fields, a SearchableSpinner under listCosts and two
 * buttons. Either inflate overload inflates the layout and calls bind with its root. bind looks
 * each child up by id in field order and constructs the binding only when all are found. The first
 * absent child ends bind with a NullPointerException carrying that id's resource name, so no
 * public field is ever null.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityProposalNewAddCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCancel;

  @NonNull
  public final Button addSelect;

  /**
   * The five cost fields are all TextInputEditText views, and bind checks each one separately, so
   * any one missing from the layout fails the whole bind.
   */
  @NonNull
  public final TextInputEditText costLama;

  @NonNull
  public final TextInputEditText costName;

  @NonNull
  public final TextInputEditText costPrice;

  @NonNull
  public final TextInputEditText costTotal;

  @NonNull
  public final TextInputEditText costUnit;

  @NonNull
  public final LinearLayout findinclude;

  @NonNull
  public final SearchableSpinner listCosts;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView ttfilter;

  /**
   * Private and reached only from bind, which supplies views already checked for null.
   */
  private ActivityProposalNewAddCostBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCancel, @NonNull Button addSelect, @NonNull TextInputEditText costLama,
      @NonNull TextInputEditText costName, @NonNull TextInputEditText costPrice,
      @NonNull TextInputEditText costTotal, @NonNull TextInputEditText costUnit,
      @NonNull LinearLayout findinclude, @NonNull SearchableSpinner listCosts,
      @NonNull ProgressBar progressbar, @NonNull TextView ttfilter) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addSelect = addSelect;
    this.costLama = costLama;
    this.costName = costName;
    this.costPrice = costPrice;
    this.costTotal = costTotal;
    this.costUnit = costUnit;
    this.findinclude = findinclude;
    this.listCosts = listCosts;
    this.progressbar = progressbar;
    this.ttfilter = ttfilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalNewAddCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: it passes a null parent and false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalNewAddCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. When attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_proposal_new_add_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposalNewAddCostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break lands past the return, on the throw. For example, if costName, costPrice and
    // costUnit are all absent, only costName is reported: id holds its value when the break
    // happens, and the later lookups never run.
    missingId: {
      id = R.id.addCancel;
      Button addCancel = rootView.findViewById(id);
      if (addCancel == null) {
        break missingId;
      }

      id = R.id.addSelect;
      Button addSelect = rootView.findViewById(id);
      if (addSelect == null) {
        break missingId;
      }

      id = R.id.costLama;
      TextInputEditText costLama = rootView.findViewById(id);
      if (costLama == null) {
        break missingId;
      }

      id = R.id.costName;
      TextInputEditText costName = rootView.findViewById(id);
      if (costName == null) {
        break missingId;
      }

      id = R.id.costPrice;
      TextInputEditText costPrice = rootView.findViewById(id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.costTotal;
      TextInputEditText costTotal = rootView.findViewById(id);
      if (costTotal == null) {
        break missingId;
      }

      id = R.id.costUnit;
      TextInputEditText costUnit = rootView.findViewById(id);
      if (costUnit == null) {
        break missingId;
      }

      id = R.id.findinclude;
      LinearLayout findinclude = rootView.findViewById(id);
      if (findinclude == null) {
        break missingId;
      }

      id = R.id.listCosts;
      SearchableSpinner listCosts = rootView.findViewById(id);
      if (listCosts == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.ttfilter;
      TextView ttfilter = rootView.findViewById(id);
      if (ttfilter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class throws ClassCastException here.
      return new ActivityProposalNewAddCostBinding((LinearLayout) rootView, addCancel, addSelect,
          costLama, costName, costPrice, costTotal, costUnit, findinclude, listCosts, progressbar,
          ttfilter);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
