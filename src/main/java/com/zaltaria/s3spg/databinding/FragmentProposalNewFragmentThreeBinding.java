/*
 * Wraps the fragment_proposal_new_fragment_three layout in an object whose public fields are its
 * views, each found once by id. Callers either go through inflate, which inflates the layout and
 * then calls bind on the new root, or call bind on a view they already hold. bind checks eight ids
 * in a fixed order. It builds the binding only when every view exists and the root is a
 * CoordinatorLayout, and otherwise it throws.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class FragmentProposalNewFragmentThreeBinding implements ViewBinding {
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
  public final RecyclerView lvItems;

  @NonNull
  public final Button pilih;

  @NonNull
  public final TextView ttlcust;

  /**
   * Reachable only through bind, which refuses to call it with any missing view.
   */
  private FragmentProposalNewFragmentThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View garis, @NonNull View garisatas,
      @NonNull TextView infoHari, @NonNull TextView listnama, @NonNull RecyclerView lvItems,
      @NonNull Button pilih, @NonNull TextView ttlcust) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.garis = garis;
    this.garisatas = garisatas;
    this.infoHari = infoHari;
    this.listnama = listnama;
    this.lvItems = lvItems;
    this.pilih = pilih;
    this.ttlcust = ttlcust;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalNewFragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalNewFragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below rather than by the inflater, so the return value stays
    // the layout root and not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_proposal_new_fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalNewFragmentThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw with id still holding that lookup's id.
    // For example, a layout without lvItems yields a message naming lvItems even if pilih and
    // ttlcust are also absent.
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

      id = R.id.lvItems;
      RecyclerView lvItems = rootView.findViewById(id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.pilih;
      Button pilih = rootView.findViewById(id);
      if (pilih == null) {
        break missingId;
      }

      id = R.id.ttlcust;
      TextView ttlcust = rootView.findViewById(id);
      if (ttlcust == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new FragmentProposalNewFragmentThreeBinding((CoordinatorLayout) rootView, frameLayout,
          garis, garisatas, infoHari, listnama, lvItems, pilih, ttlcust);
    }
    // Converts the numeric id of the failed lookup into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
