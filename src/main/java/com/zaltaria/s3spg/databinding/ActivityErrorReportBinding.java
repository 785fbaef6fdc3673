/*
 * Holds typed references to the views of the activity_error_report layout: a bottom bar, a
 * floating action button, a progress bar and four LinearLayout fields. inflate inflates the layout
 * and passes its root to bind, which can also be used on an existing view. bind looks up each id
 * in turn, stops at the first absent one and throws a NullPointerException naming it. Otherwise it
 * hands all seven views and the root to the private constructor.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class ActivityErrorReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * menuError, menuFileStock and menuSendByDate are all typed as LinearLayout, so bind fails with
   * a ClassCastException if any of these ids is on a view of another class.
   */
  @NonNull
  public final LinearLayout menuError;

  @NonNull
  public final LinearLayout menuFileStock;

  @NonNull
  public final LinearLayout menuSendByDate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * there.
   */
  private ActivityErrorReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout menuError,
      @NonNull LinearLayout menuFileStock, @NonNull LinearLayout menuSendByDate,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.fab = fab;
    this.linearLayout = linearLayout;
    this.menuError = menuError;
    this.menuFileStock = menuFileStock;
    this.menuSendByDate = menuSendByDate;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the layout root. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_error_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorReportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the failing view. The
      // checks run in this order, so if fab and progressBar were both absent, only fab would be
      // reported.
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menuError;
      LinearLayout menuError = rootView.findViewById(id);
      if (menuError == null) {
        break missingId;
      }

      id = R.id.menuFileStock;
      LinearLayout menuFileStock = rootView.findViewById(id);
      if (menuFileStock == null) {
        break missingId;
      }

      id = R.id.menuSendByDate;
      LinearLayout menuSendByDate = rootView.findViewById(id);
      if (menuSendByDate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a CoordinatorLayout for the
      // cast.
      return new ActivityErrorReportBinding((CoordinatorLayout) rootView, bottomAppBar, fab,
          linearLayout, menuError, menuFileStock, menuSendByDate, progressBar);
    }
    // getResourceName converts the stored id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
