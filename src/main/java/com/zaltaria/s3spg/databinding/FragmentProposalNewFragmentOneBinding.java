/*
 * Maps the fragment_proposal_new_fragment_one layout, under a FrameLayout root, to thirteen typed
 * fields: ten TextInputEditText fields, two SearchableSpinner widgets and a ProgressBar. inflate
 * inflates the layout and forwards its root to bind, while bind alone wraps a tree that already
 * exists. bind resolves the views one by one in alphabetical field order, and the first id it
 * cannot find ends the process with a NullPointerException. Only when all thirteen are present
 * does it cast the root and call the private constructor, so a returned binding never holds a null
 * view.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;

public final class FragmentProposalNewFragmentOneBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the other fields are descendants found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText activity;

  @NonNull
  public final TextInputEditText aliasName;

  @NonNull
  public final TextInputEditText bu;

  @NonNull
  public final TextInputEditText lama;

  @NonNull
  public final TextInputEditText latarBelakang;

  /**
   * Typed as the library SearchableSpinner rather than a platform Spinner, so callers use that
   * class's API through this field.
   */
  @NonNull
  public final SearchableSpinner listArea;

  @NonNull
  public final SearchableSpinner listBu;

  @NonNull
  public final TextInputEditText noProposal;

  @NonNull
  public final TextInputEditText periodeEnd;

  @NonNull
  public final TextInputEditText periodeStart;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextInputEditText tglProposal;

  @NonNull
  public final TextInputEditText tujuan;

  /**
   * Private, and called only from bind after each of the thirteen lookups has been checked.
   */
  private FragmentProposalNewFragmentOneBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText activity, @NonNull TextInputEditText aliasName,
      @NonNull TextInputEditText bu, @NonNull TextInputEditText lama,
      @NonNull TextInputEditText latarBelakang, @NonNull SearchableSpinner listArea,
      @NonNull SearchableSpinner listBu, @NonNull TextInputEditText noProposal,
      @NonNull TextInputEditText periodeEnd, @NonNull TextInputEditText periodeStart,
      @NonNull ProgressBar progressbar, @NonNull TextInputEditText tglProposal,
      @NonNull TextInputEditText tujuan) {
    this.rootView = rootView;
    this.activity = activity;
    this.aliasName = aliasName;
    this.bu = bu;
    this.lama = lama;
    this.latarBelakang = latarBelakang;
    this.listArea = listArea;
    this.listBu = listBu;
    this.noProposal = noProposal;
    this.periodeEnd = periodeEnd;
    this.periodeStart = periodeStart;
    this.progressbar = progressbar;
    this.tglProposal = tglProposal;
    this.tujuan = tujuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalNewFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to produce parameters
    // for, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalNewFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than parent, and
    // attaching is done below with addView. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_proposal_new_fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding wraps the same root that is now inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProposalNewFragmentOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check jumps straight to the throw on failure, leaving id at the failing lookup. For
    // example, if latarBelakang is missing, listArea through tujuan are never looked up and the
    // message names latarBelakang.
    missingId: {
      id = R.id.activity;
      TextInputEditText activity = rootView.findViewById(id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.aliasName;
      TextInputEditText aliasName = rootView.findViewById(id);
      if (aliasName == null) {
        break missingId;
      }

      id = R.id.bu;
      TextInputEditText bu = rootView.findViewById(id);
      if (bu == null) {
        break missingId;
      }

      id = R.id.lama;
      TextInputEditText lama = rootView.findViewById(id);
      if (lama == null) {
        break missingId;
      }

      id = R.id.latarBelakang;
      TextInputEditText latarBelakang = rootView.findViewById(id);
      if (latarBelakang == null) {
        break missingId;
      }

      id = R.id.listArea;
      SearchableSpinner listArea = rootView.findViewById(id);
      if (listArea == null) {
        break missingId;
      }

      id = R.id.listBu;
      SearchableSpinner listBu = rootView.findViewById(id);
      if (listBu == null) {
        break missingId;
      }

      id = R.id.noProposal;
      TextInputEditText noProposal = rootView.findViewById(id);
      if (noProposal == null) {
        break missingId;
      }

      id = R.id.periodeEnd;
      TextInputEditText periodeEnd = rootView.findViewById(id);
      if (periodeEnd == null) {
        break missingId;
      }

      id = R.id.periodeStart;
      TextInputEditText periodeStart = rootView.findViewById(id);
      if (periodeStart == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tglProposal;
      TextInputEditText tglProposal = rootView.findViewById(id);
      if (tglProposal == null) {
        break missingId;
      }

      id = R.id.tujuan;
      TextInputEditText tujuan = rootView.findViewById(id);
      if (tujuan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentProposalNewFragmentOneBinding((FrameLayout) rootView, activity, aliasName,
          bu, lama, latarBelakang, listArea, listBu, noProposal, periodeEnd, periodeStart,
          progressbar, tglProposal, tujuan);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/tujuan, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
