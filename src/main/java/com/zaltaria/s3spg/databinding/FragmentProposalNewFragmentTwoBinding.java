/*
 * Maps the fragment_proposal_new_fragment_two layout to typed fields: a CoordinatorLayout root, a
 * FrameLayout, two plain Views, four TextViews and a RecyclerView. inflate creates the tree and
 * forwards the root to bind, while bind alone suits a tree that already exists. bind resolves the
 * views in declaration order and constructs the binding only once all eight are found. A missing
 * view ends in a NullPointerException naming its id.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class FragmentProposalNewFragmentTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View garis;

  @NonNull
  public final View garisatas;

  @NonNull
  public final TextView infoHari;

  @NonNull
  public final TextView listnama;

  @NonNull
  public final TextView listnamaerror;

  @NonNull
  public final RecyclerView lvItems;

  @NonNull
  public final TextView totalhari;

  /**
   * Called only by bind, after it has confirmed that each view is non-null.
   */
  private FragmentProposalNewFragmentTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View garis, @NonNull View garisatas,
      @NonNull TextView infoHari, @NonNull TextView listnama, @NonNull TextView listnamaerror,
      @NonNull RecyclerView lvItems, @NonNull TextView totalhari) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.garis = garis;
    this.garisatas = garisatas;
    this.infoHari = infoHari;
    this.listnama = listnama;
    this.listnamaerror = listnamaerror;
    this.lvItems = lvItems;
    this.totalhari = totalhari;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalNewFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalNewFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater returns the layout root; parent only shapes
    // the root's layout parameters. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_proposal_new_fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalNewFragmentTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks stop at the first null. For example, if listnamaerror is missing, lvItems and
    // totalhari are never looked up and the message names listnamaerror.
    missingId: {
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

      id = R.id.listnamaerror;
      TextView listnamaerror = rootView.findViewById(id);
      if (listnamaerror == null) {
        break missingId;
      }

      id = R.id.lvItems;
      RecyclerView lvItems = rootView.findViewById(id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.totalhari;
      TextView totalhari = rootView.findViewById(id);
      if (totalhari == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CoordinatorLayout.
      return new FragmentProposalNewFragmentTwoBinding((CoordinatorLayout) rootView, frameLayout,
          garis, garisatas, infoHari, listnama, listnamaerror, lvItems, totalhari);
    }
    // id still holds the id of the failed lookup, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
