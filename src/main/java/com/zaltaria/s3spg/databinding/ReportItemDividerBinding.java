/*
 * Wraps the report_item_divider layout: a RelativeLayout root with a hint text and two plain View
 * fields, left and right. bind resolves the three by id and builds the binding only if all exist;
 * otherwise it throws a NullPointerException carrying the missing resource name. inflate feeds
 * bind the freshly inflated root.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ReportItemDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reportItemDividerHintId;

  /**
   * Declared as View, so any widget under this id satisfies the lookup, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View reportItemDividerLeftId;

  @NonNull
  public final View reportItemDividerRightId;

  private ReportItemDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reportItemDividerHintId, @NonNull View reportItemDividerLeftId,
      @NonNull View reportItemDividerRightId) {
    this.rootView = rootView;
    this.reportItemDividerHintId = reportItemDividerHintId;
    this.reportItemDividerLeftId = reportItemDividerLeftId;
    this.reportItemDividerRightId = reportItemDividerRightId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.report_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemDividerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run hint, left, right. The first null one exits the block with its id kept for the
    // error message, so a layout missing both side views reports only the left one.
    missingId: {
      id = R.id.report_item_divider_hint_id;
      TextView reportItemDividerHintId = rootView.findViewById(id);
      if (reportItemDividerHintId == null) {
        break missingId;
      }

      id = R.id.report_item_divider_left_id;
      View reportItemDividerLeftId = rootView.findViewById(id);
      if (reportItemDividerLeftId == null) {
        break missingId;
      }

      id = R.id.report_item_divider_right_id;
      View reportItemDividerRightId = rootView.findViewById(id);
      if (reportItemDividerRightId == null) {
        break missingId;
      }

      return new ReportItemDividerBinding((RelativeLayout) rootView, reportItemDividerHintId,
          reportItemDividerLeftId, reportItemDividerRightId);
    }
    // Only reached by a break, so id is always one that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
