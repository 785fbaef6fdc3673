/*
 * Wraps the view tree of the activity_proposal_new_confirm layout in one object whose twenty
 * public final fields point at its child views, so callers reach them without repeated lookups.
 * Either inflate overload builds the tree from that layout and passes its root to bind. bind looks
 * up every required id in a fixed order and calls the private constructor only when all of them
 * are found; otherwise it throws, naming the first id it could not find. The root must be a
 * CoordinatorLayout.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

/**
 * Instances can only come from bind, because the constructor is private, so every field of an
 * instance refers to a view found under the same root.
 */
public final class ActivityProposalNewConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView costRasio;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Declared as plain View, so the element with this id may be of any view class; the same holds
   * for garisatas.
   */
  @NonNull
  public final View garis;

  @NonNull
  public final View garisatas;

  @NonNull
  public final TextView infoHari;

  @NonNull
  public final TextView listnama;

  @NonNull
  public final RecyclerView lvItems;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView salesMonth1;

  @NonNull
  public final TextView salesMonth2;

  @NonNull
  public final TextView salesMonth3;

  @NonNull
  public final TextView salesMonthAverage;

  @NonNull
  public final TextView salesMonthAverageView;

  @NonNull
  public final TextView salesMonthTotal;

  @NonNull
  public final TextView salesMonthTotalView;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView ttlTarget;

  @NonNull
  public final TextView ttlTargetView;

  @NonNull
  public final TextView ttlcost;

  /**
   * Only stores references and checks nothing, relying on bind having confirmed that each argument
   * is non-null.
   */
  private ActivityProposalNewConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView costRasio, @NonNull FrameLayout frameLayout, @NonNull View garis,
      @NonNull View garisatas, @NonNull TextView infoHari, @NonNull TextView listnama,
      @NonNull RecyclerView lvItems, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView salesMonth1,
      @NonNull TextView salesMonth2, @NonNull TextView salesMonth3,
      @NonNull TextView salesMonthAverage, @NonNull TextView salesMonthAverageView,
      @NonNull TextView salesMonthTotal, @NonNull TextView salesMonthTotalView,
      @NonNull LinearLayout topPanel, @NonNull TextView ttlTarget, @NonNull TextView ttlTargetView,
      @NonNull TextView ttlcost) {
    this.rootView = rootView;
    this.costRasio = costRasio;
    this.frameLayout = frameLayout;
    this.garis = garis;
    this.garisatas = garisatas;
    this.infoHari = infoHari;
    this.listnama = listnama;
    this.lvItems = lvItems;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.salesMonth1 = salesMonth1;
    this.salesMonth2 = salesMonth2;
    this.salesMonth3 = salesMonth3;
    this.salesMonthAverage = salesMonthAverage;
    this.salesMonthAverageView = salesMonthAverageView;
    this.salesMonthTotal = salesMonthTotal;
    this.salesMonthTotalView = salesMonthTotalView;
    this.topPanel = topPanel;
    this.ttlTarget = ttlTarget;
    this.ttlTargetView = ttlTargetView;
    this.ttlcost = ttlcost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalNewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and any layout parameters that need a
    // parent to be built are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalNewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout parameters
    // suited to that parent, while the attach step is left to the lines below.
    View root = inflater.inflate(R.layout.activity_proposal_new_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; findViewById searches the root and its descendants and
   * returns the first match if an id appears more than once.
   */
  @NonNull
  public static ActivityProposalNewConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the single throw
    // below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in field order, so only the first absent id is reported; if both salesMonth2
      // and ttlcost were missing, the message would name salesMonth2.
      id = R.id.costRasio;
      // findViewById is generic, so the result is cast to TextView on assignment; a view with this
      // id of an unrelated class throws ClassCastException here instead of producing the
      // missing-id error.
      TextView costRasio = rootView.findViewById(id);
      if (costRasio == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.garis;
      View garis = rootView.findViewById(id);
      if (garis == null) {
        break missingId;
      }

      id = R.id.garisatas;
      View garisatas = rootView.findViewById(id);
      if (garisatas == null) {
        break missingId;
      }

      id = R.id.infoHari;
      TextView infoHari = rootView.findViewById(id);
      if (infoHari == null) {
        break missingId;
      }

      id = R.id.listnama;
      TextView listnama = rootView.findViewById(id);
      if (listnama == null) {
        break missingId;
      }

      id = R.id.lvItems;
      RecyclerView lvItems = rootView.findViewById(id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.salesMonth1;
      TextView salesMonth1 = rootView.findViewById(id);
      if (salesMonth1 == null) {
        break missingId;
      }

      id = R.id.salesMonth2;
      TextView salesMonth2 = rootView.findViewById(id);
      if (salesMonth2 == null) {
        break missingId;
      }

      id = R.id.salesMonth3;
      TextView salesMonth3 = rootView.findViewById(id);
      if (salesMonth3 == null) {
        break missingId;
      }

      id = R.id.salesMonthAverage;
      TextView salesMonthAverage = rootView.findViewById(id);
      if (salesMonthAverage == null) {
        break missingId;
      }

      id = R.id.salesMonthAverageView;
      TextView salesMonthAverageView = rootView.findViewById(id);
      if (salesMonthAverageView == null) {
        break missingId;
      }

      id = R.id.salesMonthTotal;
      TextView salesMonthTotal = rootView.findViewById(id);
      if (salesMonthTotal == null) {
        break missingId;
      }

      id = R.id.salesMonthTotalView;
      TextView salesMonthTotalView = rootView.findViewById(id);
      if (salesMonthTotalView == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.ttlTarget;
      TextView ttlTarget = rootView.findViewById(id);
      if (ttlTarget == null) {
        break missingId;
      }

      id = R.id.ttlTargetView;
      TextView ttlTargetView = rootView.findViewById(id);
      if (ttlTargetView == null) {
        break missingId;
      }

      id = R.id.ttlcost;
      TextView ttlcost = rootView.findViewById(id);
      if (ttlcost == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, even when every
      // child id was found.
      return new ActivityProposalNewConfirmBinding((CoordinatorLayout) rootView, costRasio,
          frameLayout, garis, garisatas, infoHari, listnama, lvItems, progressbar, relativeLayout,
          salesMonth1, salesMonth2, salesMonth3, salesMonthAverage, salesMonthAverageView,
          salesMonthTotal, salesMonthTotalView, topPanel, ttlTarget, ttlTargetView, ttlcost);
    }
    // Turns the numeric id into its package:type/entry name, so the message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
