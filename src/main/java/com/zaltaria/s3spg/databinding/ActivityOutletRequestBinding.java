/*
 * Binds the activity_outlet_request layout to public final fields: a LinearLayout root with cancel
 * and select buttons, a nested LinearLayout, a RecyclerView, a progress bar and three text views.
 * The inflate overloads build the tree and defer to bind. bind resolves the eight required IDs in
 * a fixed order and throws naming the first one absent. The private constructor is called only
 * from bind after all lookups pass, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ActivityOutletRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCancel;

  @NonNull
  public final Button addSelect;

  /**
   * findinclude is found as a plain LinearLayout and is not wrapped in a nested binding, so views
   * inside it are not exposed through this class.
   */
  @NonNull
  public final LinearLayout findinclude;

  @NonNull
  public final RecyclerView lvItems;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalCust;

  @NonNull
  public final TextView ttfilter;

  @NonNull
  public final TextView ttlcustname;

  private ActivityOutletRequestBinding(@NonNull LinearLayout rootView, @NonNull Button addCancel,
      @NonNull Button addSelect, @NonNull LinearLayout findinclude, @NonNull RecyclerView lvItems,
      @NonNull ProgressBar progressBar, @NonNull TextView totalCust, @NonNull TextView ttfilter,
      @NonNull TextView ttlcustname) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addSelect = addSelect;
    this.findinclude = findinclude;
    this.lvItems = lvItems;
    this.progressBar = progressBar;
    this.totalCust = totalCust;
    this.ttfilter = ttfilter;
    this.ttlcustname = ttlcustname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved, and the tree is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the LinearLayout root. Attaching
    // through addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_outlet_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletRequestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // The order of these checks decides the reported ID: with progressBar and ttlcustname both
    // missing, the break happens at progressBar and that is the name thrown.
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

      id = R.id.findinclude;
      LinearLayout findinclude = rootView.findViewById(id);
      if (findinclude == null) {
        break missingId;
      }

      id = R.id.lvItems;
      RecyclerView lvItems = rootView.findViewById(id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.totalCust;
      TextView totalCust = rootView.findViewById(id);
      if (totalCust == null) {
        break missingId;
      }

      id = R.id.ttfilter;
      TextView ttfilter = rootView.findViewById(id);
      if (ttfilter == null) {
        break missingId;
      }

      id = R.id.ttlcustname;
      TextView ttlcustname = rootView.findViewById(id);
      if (ttlcustname == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type passes all the lookups and then fails on
      // this cast with ClassCastException.
      return new ActivityOutletRequestBinding((LinearLayout) rootView, addCancel, addSelect,
          findinclude, lvItems, progressBar, totalCust, ttfilter, ttlcustname);
    }
    // The stored int is converted to a resource name ending in id/ plus the entry, for example
    // id/lvItems, so the message names the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
