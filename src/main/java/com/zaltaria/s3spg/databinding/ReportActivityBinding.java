/*
 * Maps the report_activity layout, a RelativeLayout holding a Material TabLayout and a ViewPager,
 * to typed fields. inflate inflates the layout and passes its root to bind. bind casts the root,
 * finds the tab layout and then the pager, and throws naming the first one missing. The binding
 * only holds references and configures neither view, so linking the tabs to the pager is left to
 * its caller.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;

public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout reportActivity;

  @NonNull
  public final TabLayout reportActivityTabLayoutId;

  @NonNull
  public final ViewPager reportActivityViewPagerId;

  private ReportActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reportActivity, @NonNull TabLayout reportActivityTabLayoutId,
      @NonNull ViewPager reportActivityViewPagerId) {
    this.rootView = rootView;
    this.reportActivity = reportActivity;
    this.reportActivityTabLayoutId = reportActivityTabLayoutId;
    this.reportActivityViewPagerId = reportActivityViewPagerId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the report root rather than the parent, even
    // when a parent supplies layout params.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of another type fails with ClassCastException
      // before any id is checked.
      RelativeLayout reportActivity = (RelativeLayout) rootView;

      id = R.id.report_activity_tab_layout_id;
      TabLayout reportActivityTabLayoutId = rootView.findViewById(id);
      if (reportActivityTabLayoutId == null) {
        break missingId;
      }

      id = R.id.report_activity_view_pager_id;
      ViewPager reportActivityViewPagerId = rootView.findViewById(id);
      if (reportActivityViewPagerId == null) {
        break missingId;
      }

      return new ReportActivityBinding((RelativeLayout) rootView, reportActivity,
          reportActivityTabLayoutId, reportActivityViewPagerId);
    }
    // Example: if both the tab layout and the pager are absent, id still holds the tab layout's
    // id, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
