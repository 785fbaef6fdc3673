/*
 * Wraps the view tree of the activity_proposal_new_pop_up layout, exposing fourteen child views as
 * public final fields, including a TextInputEditText with a TextInputLayout, three buttons and a
 * RecyclerView. Both inflate overloads build the tree and pass its root to bind, which checks
 * every id in a fixed order and constructs the binding only when all are present. Its fields and
 * their order match ActivityProposalNewPopUpAreaBinding exactly; only the layout resource differs.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltaria.s3spg.R;

/**
 * Instances are created only by bind, since the constructor is private, so every field holds a
 * view found under the same root.
 */
public final class ActivityProposalNewPopUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText activity;

  @NonNull
  public final TextInputLayout aktivitygroup;

  @NonNull
  public final Button cancel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View garis;

  @NonNull
  public final View garisaja;

  @NonNull
  public final View garisatas;

  @NonNull
  public final TextView infoHari;

  @NonNull
  public final TextView inputakivitas;

  @NonNull
  public final TextView listnama;

  @NonNull
  public final RecyclerView lvItems;

  @NonNull
  public final Button newaktifitas;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView totalhari;

  /**
   * Several arguments share a type, so the compiler cannot catch a swap; the order here must stay
   * in step with the constructor call in bind.
   */
  private ActivityProposalNewPopUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText activity, @NonNull TextInputLayout aktivitygroup,
      @NonNull Button cancel, @NonNull FrameLayout frameLayout, @NonNull View garis,
      @NonNull View garisaja, @NonNull View garisatas, @NonNull TextView infoHari,
      @NonNull TextView inputakivitas, @NonNull TextView listnama, @NonNull RecyclerView lvItems,
      @NonNull Button newaktifitas, @NonNull Button save, @NonNull TextView totalhari) {
    this.rootView = rootView;
    this.activity = activity;
    this.aktivitygroup = aktivitygroup;
    this.cancel = cancel;
    this.frameLayout = frameLayout;
    this.garis = garis;
    this.garisaja = garisaja;
    this.garisatas = garisatas;
    this.infoHari = infoHari;
    this.inputakivitas = inputakivitas;
    this.listnama = listnama;
    this.lvItems = lvItems;
    this.newaktifitas = newaktifitas;
    this.save = save;
    this.totalhari = totalhari;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalNewPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and receives no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalNewPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the attach can happen separately below, after the
    // inflater has used the parent to build layout parameters.
    View root = inflater.inflate(R.layout.activity_proposal_new_pop_up, parent, false);
    // This path requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws only after the root has already been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProposalNewPopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break carries the failing id out of the block to the single throw, skipping the
    // constructor.
    missingId: {
      // Order matters for the message: if activity and totalhari were both absent, only activity
      // would be reported.
      id = R.id.activity;
      // A view with this id that is not a TextInputEditText throws ClassCastException at this
      // assignment.
      TextInputEditText activity = rootView.findViewById(id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.aktivitygroup;
      TextInputLayout aktivitygroup = rootView.findViewById(id);
      if (aktivitygroup == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.garisaja;
      View garisaja = rootView.findViewById(id);
      if (garisaja == null) {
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

      id = R.id.lvItems;
      RecyclerView lvItems = rootView.findViewById(id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.newaktifitas;
      Button newaktifitas = rootView.findViewById(id);
      if (newaktifitas == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.totalhari;
      TextView totalhari = rootView.findViewById(id);
      if (totalhari == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityProposalNewPopUpBinding((CoordinatorLayout) rootView, activity,
          aktivitygroup, cancel, frameLayout, garis, garisaja, garisatas, infoHari, inputakivitas,
          listnama, lvItems, newaktifitas, save, totalhari);
    }
    // Converts the numeric id into its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
