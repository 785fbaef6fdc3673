/*
 * Maps the overview_fragment layout, whose root is a ScrollView, to typed fields for a pager
 * indicator container, a recycler view, a view pager and its enclosing relative layout. inflate
 * inflates the layout and passes its root to bind, and bind can also take an existing view that
 * holds this layout. bind fetches four descendants by id and the root itself, and it stops at the
 * first id it cannot find. A returned binding therefore has no null field.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltaria.s3spg.R;

public final class OverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout overviewFragmentPagerIndicatorContainerId;

  @NonNull
  public final RecyclerView overviewFragmentRecyclerViewId;

  /**
   * Holds the same ScrollView as rootView. bind casts the root once for this field and again for
   * the constructor's first argument.
   */
  @NonNull
  public final ScrollView overviewFragmentScrollViewId;

  @NonNull
  public final ViewPager overviewFragmentViewPagerId;

  @NonNull
  public final RelativeLayout overviewFragmentViewPagerRelativeLayoutId;

  private OverviewFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout overviewFragmentPagerIndicatorContainerId,
      @NonNull RecyclerView overviewFragmentRecyclerViewId,
      @NonNull ScrollView overviewFragmentScrollViewId,
      @NonNull ViewPager overviewFragmentViewPagerId,
      @NonNull RelativeLayout overviewFragmentViewPagerRelativeLayoutId) {
    this.rootView = rootView;
    this.overviewFragmentPagerIndicatorContainerId = overviewFragmentPagerIndicatorContainerId;
    this.overviewFragmentRecyclerViewId = overviewFragmentRecyclerViewId;
    this.overviewFragmentScrollViewId = overviewFragmentScrollViewId;
    this.overviewFragmentViewPagerId = overviewFragmentViewPagerId;
    this.overviewFragmentViewPagerRelativeLayoutId = overviewFragmentViewPagerRelativeLayoutId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type is narrowed to ScrollView, which still satisfies ViewBinding's
    // View-returning getRoot.
    return rootView;
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params while still returning the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.overview_fragment, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and a null parent then fails right here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.overview_fragment_pager_indicator_container_id;
      // findViewById is generic, so its result is cast to the local's type at this assignment. A
      // view with this id but of another class throws ClassCastException before the null check.
      LinearLayout overviewFragmentPagerIndicatorContainerId = rootView.findViewById(id);
      if (overviewFragmentPagerIndicatorContainerId == null) {
        break missingId;
      }

      id = R.id.overview_fragment_recycler_view_id;
      RecyclerView overviewFragmentRecyclerViewId = rootView.findViewById(id);
      if (overviewFragmentRecyclerViewId == null) {
        break missingId;
      }

      // The cast sits between the lookups, so it runs only after the first two views are found.
      // With a non-ScrollView root and a missing indicator container, the caller sees the
      // missing-view exception instead.
      ScrollView overviewFragmentScrollViewId = (ScrollView) rootView;

      id = R.id.overview_fragment_view_pager_id;
      ViewPager overviewFragmentViewPagerId = rootView.findViewById(id);
      if (overviewFragmentViewPagerId == null) {
        break missingId;
      }

      id = R.id.overview_fragment_view_pager_relative_layout_id;
      RelativeLayout overviewFragmentViewPagerRelativeLayoutId = rootView.findViewById(id);
      if (overviewFragmentViewPagerRelativeLayoutId == null) {
        break missingId;
      }

      return new OverviewFragmentBinding((ScrollView) rootView,
          overviewFragmentPagerIndicatorContainerId, overviewFragmentRecyclerViewId,
          overviewFragmentScrollViewId, overviewFragmentViewPagerId,
          overviewFragmentViewPagerRelativeLayoutId);
    }
    // Example: if the view pager and its relative layout are both absent, id still equals
    // overview_fragment_view_pager_id when the block is left, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
