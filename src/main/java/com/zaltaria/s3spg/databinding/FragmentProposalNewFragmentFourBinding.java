/*
 * Gives typed access to the views of the fragment_proposal_new_fragment_four layout. inflate
 * builds the view tree from the layout and passes its root to bind. bind can also be called on a
 * tree that was inflated elsewhere. bind looks up eight child views by id, casts the root to
 * CoordinatorLayout and hands them all to the private constructor, or throws if any lookup fails.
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

public final class FragmentProposalNewFragmentFourBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is how the ViewBinding contract exposes
   * the root.
   */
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProposalNewFragmentFourBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentProposalNewFragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalNewFragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of parent;
    // parent still lets it build matching layout parameters. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_proposal_new_fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalNewFragmentFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null ends the block, so only the earliest missing
    // view is reported. With both garisatas and pilih absent, the message names garisatas.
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new FragmentProposalNewFragmentFourBinding((CoordinatorLayout) rootView, frameLayout,
          garis, garisatas, infoHari, listnama, lvItems, pilih, ttlcust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
