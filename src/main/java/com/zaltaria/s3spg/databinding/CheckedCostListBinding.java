/*
 * Binds checked_cost_list, a LinearLayout root containing four text views (costDescription,
 * costHari, costItem, costTotal), an ImageView handle and an inner LinearLayout
 * linearLayoutCustomerName. Both inflate overloads funnel into bind, which checks the six children
 * in declaration order and builds the binding only when all are present. Otherwise it throws with
 * the resource name of the first absent one.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class CheckedCostListBinding implements ViewBinding {
  /**
   * Fixed to LinearLayout; the cast in bind happens only after all six lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costDescription;

  @NonNull
  public final TextView costHari;

  @NonNull
  public final TextView costItem;

  @NonNull
  public final TextView costTotal;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayout linearLayoutCustomerName;

  /**
   * Private, so instances exist only through bind, whose arguments are already known to be
   * non-null.
   */
  private CheckedCostListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costDescription, @NonNull TextView costHari, @NonNull TextView costItem,
      @NonNull TextView costTotal, @NonNull ImageView handle,
      @NonNull LinearLayout linearLayoutCustomerName) {
    this.rootView = rootView;
    this.costDescription = costDescription;
    this.costHari = costHari;
    this.costItem = costItem;
    this.costTotal = costTotal;
    this.handle = handle;
    this.linearLayoutCustomerName = linearLayoutCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedCostListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the layout's root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.checked_cost_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedCostListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // If costHari and handle are both missing, the break at costHari leaves id equal to
    // R.id.costHari, and nothing later is checked.
    missingId: {
      id = R.id.costDescription;
      TextView costDescription = (TextView) rootView.findViewById(id);
      if (costDescription == null) {
        break missingId;
      }

      id = R.id.costHari;
      TextView costHari = (TextView) rootView.findViewById(id);
      if (costHari == null) {
        break missingId;
      }

      id = R.id.costItem;
      TextView costItem = (TextView) rootView.findViewById(id);
      if (costItem == null) {
        break missingId;
      }

      id = R.id.costTotal;
      TextView costTotal = (TextView) rootView.findViewById(id);
      if (costTotal == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = (ImageView) rootView.findViewById(id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.linear_layout_customer_name;
      LinearLayout linearLayoutCustomerName = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutCustomerName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new CheckedCostListBinding((LinearLayout) rootView, costDescription, costHari, costItem,
          costTotal, handle, linearLayoutCustomerName);
    }
    // A missing costTotal gives "Missing required view with ID: com.zaltaria.s3spg:id/costTotal".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, so a rename in the
    // layout shows up directly in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
