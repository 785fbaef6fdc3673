/*
 * Binds the activity_main1 layout to public final fields. Its ConstraintLayout root holds an
 * overview section with amount text views, a progress bar, a RecyclerView, and user and version
 * labels. Both inflate overloads inflate the tree and pass it to bind. bind looks up all ten IDs
 * in a fixed order and throws on the first one missing, so the private constructor only ever
 * receives non-null views. Callers read or update the views through the fields and use getRoot for
 * the ConstraintLayout itself.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ActivityMain1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar averageFragmentTotalProgressBar;

  @NonNull
  public final TextView averageFragmentTotalTextViewId;

  @NonNull
  public final TextView monthlyAmountTextViewId;

  /**
   * This class only finds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView overviewFragmentRecyclerViewId;

  @NonNull
  public final RelativeLayout overviewJam;

  @NonNull
  public final RelativeLayout overviewLayout;

  @NonNull
  public final LinearLayout overviewSpend;

  @NonNull
  public final TextView versionApp;

  @NonNull
  public final TextView weeklyAmountTextViewId;

  @NonNull
  public final TextView welcomeUser;

  private ActivityMain1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar averageFragmentTotalProgressBar,
      @NonNull TextView averageFragmentTotalTextViewId, @NonNull TextView monthlyAmountTextViewId,
      @NonNull RecyclerView overviewFragmentRecyclerViewId, @NonNull RelativeLayout overviewJam,
      @NonNull RelativeLayout overviewLayout, @NonNull LinearLayout overviewSpend,
      @NonNull TextView versionApp, @NonNull TextView weeklyAmountTextViewId,
      @NonNull TextView welcomeUser) {
    this.rootView = rootView;
    this.averageFragmentTotalProgressBar = averageFragmentTotalProgressBar;
    this.averageFragmentTotalTextViewId = averageFragmentTotalTextViewId;
    this.monthlyAmountTextViewId = monthlyAmountTextViewId;
    this.overviewFragmentRecyclerViewId = overviewFragmentRecyclerViewId;
    this.overviewJam = overviewJam;
    this.overviewLayout = overviewLayout;
    this.overviewSpend = overviewSpend;
    this.versionApp = versionApp;
    this.weeklyAmountTextViewId = weeklyAmountTextViewId;
    this.welcomeUser = welcomeUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so this is the node to add to a window
    // or container.
    return rootView;
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets a detached tree
    // whose root layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters for the root, while
    // attachToRoot false keeps the return value as the root view. Attaching is left to addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // Each branch stores its ID in id before the lookup, so after any break id names the view that
    // was absent. For example, a layout missing both overview_jam and welcomeUser reports
    // overview_jam, because it is checked first.
    missingId: {
      id = R.id.average_fragment_total_progressBar;
      ProgressBar averageFragmentTotalProgressBar = rootView.findViewById(id);
      if (averageFragmentTotalProgressBar == null) {
        break missingId;
      }

      id = R.id.average_fragment_total_text_view_id;
      TextView averageFragmentTotalTextViewId = rootView.findViewById(id);
      if (averageFragmentTotalTextViewId == null) {
        break missingId;
      }

      id = R.id.monthly_amount_text_view_id;
      TextView monthlyAmountTextViewId = rootView.findViewById(id);
      if (monthlyAmountTextViewId == null) {
        break missingId;
      }

      id = R.id.overview_fragment_recycler_view_id;
      RecyclerView overviewFragmentRecyclerViewId = rootView.findViewById(id);
      if (overviewFragmentRecyclerViewId == null) {
        break missingId;
      }

      id = R.id.overview_jam;
      RelativeLayout overviewJam = rootView.findViewById(id);
      if (overviewJam == null) {
        break missingId;
      }

      id = R.id.overview_layout;
      RelativeLayout overviewLayout = rootView.findViewById(id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.overview_spend;
      LinearLayout overviewSpend = rootView.findViewById(id);
      if (overviewSpend == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants. The versionApp ID is also used
      // in activity_login, but this lookup can only return the view inside this layout.
      id = R.id.versionApp;
      TextView versionApp = rootView.findViewById(id);
      if (versionApp == null) {
        break missingId;
      }

      id = R.id.weekly_amount_text_view_id;
      TextView weeklyAmountTextViewId = rootView.findViewById(id);
      if (weeklyAmountTextViewId == null) {
        break missingId;
      }

      id = R.id.welcomeUser;
      TextView welcomeUser = rootView.findViewById(id);
      if (welcomeUser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A wrong root type
      // therefore surfaces as ClassCastException rather than as the missing-view error.
      return new ActivityMain1Binding((ConstraintLayout) rootView, averageFragmentTotalProgressBar,
          averageFragmentTotalTextViewId, monthlyAmountTextViewId, overviewFragmentRecyclerViewId,
          overviewJam, overviewLayout, overviewSpend, versionApp, weeklyAmountTextViewId,
          welcomeUser);
    }
    // getResourceName maps the stored int back to a name, such as one ending in id/welcomeUser,
    // for the message. An ID unknown to the resources would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
