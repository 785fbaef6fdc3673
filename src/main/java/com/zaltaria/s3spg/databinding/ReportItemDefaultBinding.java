/*
 * Wraps the report_item_default layout: a CardView root holding an amount text, a name text and a
 * nested RecyclerView. inflate builds the tree and passes its root to bind. bind finds the three
 * children by id in that order and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ReportItemDefaultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reportItemDefaultAmountTextViewId;

  @NonNull
  public final TextView reportItemDefaultNameTextViewId;

  @NonNull
  public final RecyclerView reportItemDefaultRecyclerViewId;

  private ReportItemDefaultBinding(@NonNull CardView rootView,
      @NonNull TextView reportItemDefaultAmountTextViewId,
      @NonNull TextView reportItemDefaultNameTextViewId,
      @NonNull RecyclerView reportItemDefaultRecyclerViewId) {
    this.rootView = rootView;
    this.reportItemDefaultAmountTextViewId = reportItemDefaultAmountTextViewId;
    this.reportItemDefaultNameTextViewId = reportItemDefaultNameTextViewId;
    this.reportItemDefaultRecyclerViewId = reportItemDefaultRecyclerViewId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater so the card itself is returned. With attachToParent
    // true, the card is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.report_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves its id in id and breaks to the throw. For example, a layout lacking the
    // name text passes the amount lookup, stops at R.id.report_item_default_name_text_view_id and
    // never looks for the RecyclerView.
    missingId: {
      id = R.id.report_item_default_amount_text_view_id;
      TextView reportItemDefaultAmountTextViewId = rootView.findViewById(id);
      if (reportItemDefaultAmountTextViewId == null) {
        break missingId;
      }

      id = R.id.report_item_default_name_text_view_id;
      TextView reportItemDefaultNameTextViewId = rootView.findViewById(id);
      if (reportItemDefaultNameTextViewId == null) {
        break missingId;
      }

      id = R.id.report_item_default_recycler_view_id;
      RecyclerView reportItemDefaultRecyclerViewId = rootView.findViewById(id);
      if (reportItemDefaultRecyclerViewId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ReportItemDefaultBinding((CardView) rootView, reportItemDefaultAmountTextViewId,
          reportItemDefaultNameTextViewId, reportItemDefaultRecyclerViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
