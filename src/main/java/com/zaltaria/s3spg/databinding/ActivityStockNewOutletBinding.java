/*
 * Gives typed, non-null handles to the views of the activity_stock_new_outlet layout, which has a
 * ConstraintLayout as its root. The inflate methods create the view tree and pass it to bind. bind
 * checks seven ids in order under the root and throws on the first one missing. The findtext child
 * is not stored as a view but wrapped in its own FindTxtBinding, so its inner views are reached
 * through that nested binding.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class ActivityStockNewOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Nested binding created from the findtext view by FindTxtBinding.bind; callers reach the views
   * inside findtext through it, not through this class.
   */
  @NonNull
  public final FindTxtBinding findtext;

  @NonNull
  public final TextView inputakivitas;

  @NonNull
  public final TextView listnama;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tglPencatatan;

  /**
   * Stores the references as given; the checks that make them non-null happen only in bind.
   */
  private ActivityStockNewOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FindTxtBinding findtext,
      @NonNull TextView inputakivitas, @NonNull TextView listnama,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tglPencatatan) {
    this.rootView = rootView;
    this.fab = fab;
    this.findtext = findtext;
    this.inputakivitas = inputakivitas;
    this.listnama = listnama;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tglPencatatan = tglPencatatan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockNewOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockNewOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params; the add is
    // done by hand below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stock_new_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockNewOutletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // After any break, id still holds the value assigned just before the failed lookup; for
    // example, with fab present and findtext absent, it is R.id.findtext.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.findtext;
      // Fetched as a plain View because it is only needed as input to FindTxtBinding.bind; the
      // null check comes first, so that call never receives null.
      View findtext = rootView.findViewById(id);
      if (findtext == null) {
        break missingId;
      }
      FindTxtBinding binding_findtext = FindTxtBinding.bind(findtext);

      id = R.id.inputakivitas;
      TextView inputakivitas = rootView.findViewById(id);
      if (inputakivitas == null) {
        break missingId;
      }

      id = R.id.listnama;
      TextView listnama = rootView.findViewById(id);
      if (listnama == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tglPencatatan;
      TextView tglPencatatan = rootView.findViewById(id);
      if (tglPencatatan == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class would throw
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityStockNewOutletBinding((ConstraintLayout) rootView, fab, binding_findtext,
          inputakivitas, listnama, progressBar, recyclerView, tglPencatatan);
    }
    // Maps the failing id to its resource name so that the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
