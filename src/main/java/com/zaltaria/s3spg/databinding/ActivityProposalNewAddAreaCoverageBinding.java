/*
 * Binds the activity_proposal_new_add_area_coverage layout, whose root is a LinearLayout, to nine
 * typed child fields, among them a SearchableSpinner and a RecyclerView. inflate produces the view
 * tree and passes its root to bind. bind finds each child by id and calls the private constructor
 * only when all nine exist. The first missing id ends bind with a NullPointerException naming that
 * id.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityProposalNewAddAreaCoverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCancel;

  @NonNull
  public final Button addSelect;

  @NonNull
  public final LinearLayout findinclude;

  @NonNull
  public final SearchableSpinner listTeritory;

  @NonNull
  public final RecyclerView lvItems;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView totalCust;

  @NonNull
  public final TextView ttfilter;

  @NonNull
  public final TextView ttlcustname;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private ActivityProposalNewAddAreaCoverageBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCancel, @NonNull Button addSelect, @NonNull LinearLayout findinclude,
      @NonNull SearchableSpinner listTeritory, @NonNull RecyclerView lvItems,
      @NonNull ProgressBar progressbar, @NonNull TextView totalCust, @NonNull TextView ttfilter,
      @NonNull TextView ttlcustname) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addSelect = addSelect;
    this.findinclude = findinclude;
    this.listTeritory = listTeritory;
    this.lvItems = lvItems;
    this.progressbar = progressbar;
    this.totalCust = totalCust;
    this.ttfilter = ttfilter;
    this.ttlcustname = ttlcustname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalNewAddAreaCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalNewAddAreaCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root; a non-null parent still
    // gives it layout params before any addView.
    View root = inflater.inflate(R.layout.activity_proposal_new_add_area_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the nine views in field order; each lookup searches the whole subtree of rootView, not
   * only its direct children.
   */
  @NonNull
  public static ActivityProposalNewAddAreaCoverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return. For example, a layout lacking lvItems leaves id
    // set to the lvItems id, and progressbar and the text views are never searched.
    missingId: {
      id = R.id.addCancel;
      Button addCancel = rootView.findViewById(id);
      if (addCancel == null) {
        break missingId;
      }

      id = R.id.addSelect;
      Button addSelect = rootView.findViewById(id);
      if (addSelect == null) {
        break missingId;
      }

      id = R.id.findinclude;
      LinearLayout findinclude = rootView.findViewById(id);
      if (findinclude == null) {
        break missingId;
      }

      id = R.id.listTeritory;
      SearchableSpinner listTeritory = rootView.findViewById(id);
      if (listTeritory == null) {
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

      id = R.id.totalCust;
      TextView totalCust = rootView.findViewById(id);
      if (totalCust == null) {
        break missingId;
      }

      id = R.id.ttfilter;
      TextView ttfilter = rootView.findViewById(id);
      if (ttfilter == null) {
        break missingId;
      }

      id = R.id.ttlcustname;
      TextView ttlcustname = rootView.findViewById(id);
      if (ttlcustname == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class throws ClassCastException after all
      // lookups succeed.
      return new ActivityProposalNewAddAreaCoverageBinding((LinearLayout) rootView, addCancel,
          addSelect, findinclude, listTeritory, lvItems, progressbar, totalCust, ttfilter,
          ttlcustname);
    }
    // getResourceName expands the id into a package:id/entry name, one ending in id/lvItems for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
