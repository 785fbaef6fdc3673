/*
 * Maps report_chart_fragment, a RelativeLayout root that contains a RecyclerView, to typed fields.
 * inflate inflates the layout and passes its root to bind. bind finds the recycler view by id,
 * throws if it is absent, and then casts the root for the two RelativeLayout values.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ReportChartFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView reportChartFragmentRecyclerViewId;

  /**
   * Refers to the root itself, because bind passes the same cast root as both this field and
   * rootView.
   */
  @NonNull
  public final RelativeLayout reportChartFragmentRelativeLayoutId;

  private ReportChartFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView reportChartFragmentRecyclerViewId,
      @NonNull RelativeLayout reportChartFragmentRelativeLayoutId) {
    this.rootView = rootView;
    this.reportChartFragmentRecyclerViewId = reportChartFragmentRecyclerViewId;
    this.reportChartFragmentRelativeLayoutId = reportChartFragmentRelativeLayoutId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the chart root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.report_chart_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller passing true must supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportChartFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.report_chart_fragment_recycler_view_id;
      RecyclerView reportChartFragmentRecyclerViewId = rootView.findViewById(id);
      if (reportChartFragmentRecyclerViewId == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing recycler view is reported even when the root
      // is also of the wrong type.
      RelativeLayout reportChartFragmentRelativeLayoutId = (RelativeLayout) rootView;

      return new ReportChartFragmentBinding((RelativeLayout) rootView,
          reportChartFragmentRecyclerViewId, reportChartFragmentRelativeLayoutId);
    }
    // There is only one lookup, so id here can only be report_chart_fragment_recycler_view_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
