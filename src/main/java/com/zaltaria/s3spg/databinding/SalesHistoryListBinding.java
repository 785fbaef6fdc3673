/*
 * Wraps the sales_history_list layout: a RelativeLayout root with text views for average,
 * custName, salesBln1 to salesBln3, target and total, plus a LinearLayout field. inflate creates
 * the tree, and bind resolves the eight children in declaration order, creating the binding only
 * when each is found. The first missing child aborts with a NullPointerException whose message
 * carries that id's resource name.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class SalesHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView average;

  @NonNull
  public final TextView custName;

  @NonNull
  public final LinearLayout linearLayoutCustomerName;

  @NonNull
  public final TextView salesBln1;

  @NonNull
  public final TextView salesBln2;

  @NonNull
  public final TextView salesBln3;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only path that calls it, and bind passes the root already cast to
   * RelativeLayout.
   */
  private SalesHistoryListBinding(@NonNull RelativeLayout rootView, @NonNull TextView average,
      @NonNull TextView custName, @NonNull LinearLayout linearLayoutCustomerName,
      @NonNull TextView salesBln1, @NonNull TextView salesBln2, @NonNull TextView salesBln3,
      @NonNull TextView target, @NonNull TextView total) {
    this.rootView = rootView;
    this.average = average;
    this.custName = custName;
    this.linearLayoutCustomerName = linearLayoutCustomerName;
    this.salesBln1 = salesBln1;
    this.salesBln2 = salesBln2;
    this.salesBln3 = salesBln3;
    this.target = target;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the returned root is the row itself. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sales_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks here with id set to the lookup that failed. For example, if target
    // is absent, the six lookups before it succeed, id becomes R.id.target, and total is never
    // searched.
    missingId: {
      id = R.id.average;
      TextView average = rootView.findViewById(id);
      if (average == null) {
        break missingId;
      }

      id = R.id.custName;
      TextView custName = rootView.findViewById(id);
      if (custName == null) {
        break missingId;
      }

      id = R.id.linear_layout_customer_name;
      LinearLayout linearLayoutCustomerName = rootView.findViewById(id);
      if (linearLayoutCustomerName == null) {
        break missingId;
      }

      id = R.id.salesBln1;
      TextView salesBln1 = rootView.findViewById(id);
      if (salesBln1 == null) {
        break missingId;
      }

      id = R.id.salesBln2;
      TextView salesBln2 = rootView.findViewById(id);
      if (salesBln2 == null) {
        break missingId;
      }

      id = R.id.salesBln3;
      TextView salesBln3 = rootView.findViewById(id);
      if (salesBln3 == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned views. The root cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new SalesHistoryListBinding((RelativeLayout) rootView, average, custName,
          linearLayoutCustomerName, salesBln1, salesBln2, salesBln3, target, total);
    }
    // The message uses the resource name rather than the number, in the form package:id/target for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
