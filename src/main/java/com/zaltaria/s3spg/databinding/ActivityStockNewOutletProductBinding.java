/*
 * Binds the activity_stock_new_outlet_product layout to typed fields, including a nested
 * FindTxtBinding for the view with id findtext. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up 16 views in a fixed order, wraps the findtext view in its own
 * binding and returns an instance only when every lookup succeeds. A missing id ends the process
 * with a NullPointerException naming that id.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

/**
 * Every public field is final and set once through bind, so all of them refer to views of the same
 * inflated tree.
 */
public final class ActivityStockNewOutletProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabNew;

  /**
   * Holds a binding object, not a view; the view with id findtext is reached through that object
   * rather than through a field here.
   */
  @NonNull
  public final FindTxtBinding findtext;

  @NonNull
  public final TextView infoAreaOutlet;

  @NonNull
  public final TextView infoAreaOutletValue;

  @NonNull
  public final TextView infoNamaOutlet;

  @NonNull
  public final TextView infoNamaOutletValue;

  @NonNull
  public final RelativeLayout infoOutlet;

  @NonNull
  public final TextView infoTanggalInput;

  @NonNull
  public final TextView infoTanggalInputValue;

  @NonNull
  public final TextView inputakivitas;

  @NonNull
  public final TextView listnama;

  @NonNull
  public final TextView onMobile;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field is named recyclerView but is looked up with R.id.recycler_view, so renaming the id
   * in the layout means changing that lookup, not the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalItem;

  /**
   * Private so that bind is the only caller; both fab and fabNew are FloatingActionButtons here,
   * so the argument order must match bind's call exactly.
   */
  private ActivityStockNewOutletProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabNew,
      @NonNull FindTxtBinding findtext, @NonNull TextView infoAreaOutlet,
      @NonNull TextView infoAreaOutletValue, @NonNull TextView infoNamaOutlet,
      @NonNull TextView infoNamaOutletValue, @NonNull RelativeLayout infoOutlet,
      @NonNull TextView infoTanggalInput, @NonNull TextView infoTanggalInputValue,
      @NonNull TextView inputakivitas, @NonNull TextView listnama, @NonNull TextView onMobile,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalItem) {
    this.rootView = rootView;
    this.fab = fab;
    this.fabNew = fabNew;
    this.findtext = findtext;
    this.infoAreaOutlet = infoAreaOutlet;
    this.infoAreaOutletValue = infoAreaOutletValue;
    this.infoNamaOutlet = infoNamaOutlet;
    this.infoNamaOutletValue = infoNamaOutletValue;
    this.infoOutlet = infoOutlet;
    this.infoTanggalInput = infoTanggalInput;
    this.infoTanggalInputValue = infoTanggalInputValue;
    this.inputakivitas = inputakivitas;
    this.listnama = listnama;
    this.onMobile = onMobile;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.totalItem = totalItem;
  }

  /**
   * Returns the root passed to bind after its cast to ConstraintLayout; this narrows the
   * ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockNewOutletProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and then adds the root by hand, so when attachToParent is true the
   * parent must be non-null.
   */
  @NonNull
  public static ActivityStockNewOutletProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_new_outlet_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout and must contain all 16 ids; the lookup order
   * decides which missing id is reported.
   */
  @NonNull
  public static ActivityStockNewOutletProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabNew;
      FloatingActionButton fabNew = rootView.findViewById(id);
      if (fabNew == null) {
        break missingId;
      }

      // The findtext view is fetched as a plain View because it is handed straight to
      // FindTxtBinding.bind and not stored itself.
      id = R.id.findtext;
      View findtext = rootView.findViewById(id);
      if (findtext == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, this bind ends there and the later ids
      // are never checked.
      FindTxtBinding binding_findtext = FindTxtBinding.bind(findtext);

      id = R.id.infoAreaOutlet;
      TextView infoAreaOutlet = rootView.findViewById(id);
      if (infoAreaOutlet == null) {
        break missingId;
      }

      id = R.id.infoAreaOutletValue;
      TextView infoAreaOutletValue = rootView.findViewById(id);
      if (infoAreaOutletValue == null) {
        break missingId;
      }

      id = R.id.infoNamaOutlet;
      TextView infoNamaOutlet = rootView.findViewById(id);
      if (infoNamaOutlet == null) {
        break missingId;
      }

      id = R.id.infoNamaOutletValue;
      TextView infoNamaOutletValue = rootView.findViewById(id);
      if (infoNamaOutletValue == null) {
        break missingId;
      }

      id = R.id.infoOutlet;
      RelativeLayout infoOutlet = rootView.findViewById(id);
      if (infoOutlet == null) {
        break missingId;
      }

      id = R.id.infoTanggalInput;
      TextView infoTanggalInput = rootView.findViewById(id);
      if (infoTanggalInput == null) {
        break missingId;
      }

      id = R.id.infoTanggalInputValue;
      TextView infoTanggalInputValue = rootView.findViewById(id);
      if (infoTanggalInputValue == null) {
        break missingId;
      }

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

      id = R.id.onMobile;
      TextView onMobile = rootView.findViewById(id);
      if (onMobile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The id spelling here differs from the field name; this is the only lookup in the method
      // where the two do not match.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalItem;
      TextView totalItem = rootView.findViewById(id);
      if (totalItem == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for a root of any other type.
      return new ActivityStockNewOutletProductBinding((ConstraintLayout) rootView, fab, fabNew,
          binding_findtext, infoAreaOutlet, infoAreaOutletValue, infoNamaOutlet, infoNamaOutletValue,
          infoOutlet, infoTanggalInput, infoTanggalInputValue, inputakivitas, listnama, onMobile,
          progressBar, recyclerView, totalItem);
    }
    // Converts the numeric id left from the failed lookup into its resource name, so the message
    // shows a name like package:id/totalItem instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
