/*
 * Wraps the report_detail_activity layout in one object whose fields hold a collapsing toolbar, a
 * RelativeLayout, bar and pie charts, a floating action button, a hint text, tabs and a view
 * pager. Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child by id and calls the private constructor only after all of them succeed, so every field of
 * a returned instance is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;

public final class ReportDetailActivityBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout reportActivity;

  @NonNull
  public final BarChart reportDetailActivityBarChartId;

  @NonNull
  public final FloatingActionButton reportDetailActivityFabId;

  @NonNull
  public final TextView reportDetailActivityNoExpenseHintId;

  @NonNull
  public final PieChart reportDetailActivityPieChartId;

  @NonNull
  public final TabLayout reportDetailActivityTabsId;

  @NonNull
  public final ViewPager reportDetailActivityViewpagerId;

  private ReportDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout reportActivity,
      @NonNull BarChart reportDetailActivityBarChartId,
      @NonNull FloatingActionButton reportDetailActivityFabId,
      @NonNull TextView reportDetailActivityNoExpenseHintId,
      @NonNull PieChart reportDetailActivityPieChartId, @NonNull TabLayout reportDetailActivityTabsId,
      @NonNull ViewPager reportDetailActivityViewpagerId) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.reportActivity = reportActivity;
    this.reportDetailActivityBarChartId = reportDetailActivityBarChartId;
    this.reportDetailActivityFabId = reportDetailActivityFabId;
    this.reportDetailActivityNoExpenseHintId = reportDetailActivityNoExpenseHintId;
    this.reportDetailActivityPieChartId = reportDetailActivityPieChartId;
    this.reportDetailActivityTabsId = reportDetailActivityTabsId;
    this.reportDetailActivityViewpagerId = reportDetailActivityViewpagerId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root comes back unattached and has no container to
    // build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater, so the returned view is the layout root and not the
    // parent. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the view not found, so only the first absent view is reported. For example, if
    // the bar chart is missing, the toolbar and report_activity lookups succeed, id becomes
    // R.id.report_detail_activity_bar_chart_id, and the last five lookups never run.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.report_activity;
      RelativeLayout reportActivity = rootView.findViewById(id);
      if (reportActivity == null) {
        break missingId;
      }

      id = R.id.report_detail_activity_bar_chart_id;
      BarChart reportDetailActivityBarChartId = rootView.findViewById(id);
      if (reportDetailActivityBarChartId == null) {
        break missingId;
      }

      id = R.id.report_detail_activity_fab_id;
      FloatingActionButton reportDetailActivityFabId = rootView.findViewById(id);
      if (reportDetailActivityFabId == null) {
        break missingId;
      }

      id = R.id.report_detail_activity_no_expense_hint_id;
      TextView reportDetailActivityNoExpenseHintId = rootView.findViewById(id);
      if (reportDetailActivityNoExpenseHintId == null) {
        break missingId;
      }

      id = R.id.report_detail_activity_pie_chart_id;
      PieChart reportDetailActivityPieChartId = rootView.findViewById(id);
      if (reportDetailActivityPieChartId == null) {
        break missingId;
      }

      id = R.id.report_detail_activity_tabs_id;
      TabLayout reportDetailActivityTabsId = rootView.findViewById(id);
      if (reportDetailActivityTabsId == null) {
        break missingId;
      }

      id = R.id.report_detail_activity_viewpager_id;
      ViewPager reportDetailActivityViewpagerId = rootView.findViewById(id);
      if (reportDetailActivityViewpagerId == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ReportDetailActivityBinding((RelativeLayout) rootView, collapsingToolbar,
          reportActivity, reportDetailActivityBarChartId, reportDetailActivityFabId,
          reportDetailActivityNoExpenseHintId, reportDetailActivityPieChartId,
          reportDetailActivityTabsId, reportDetailActivityViewpagerId);
    }
    // getResourceName turns the number into a package:type/entry name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
