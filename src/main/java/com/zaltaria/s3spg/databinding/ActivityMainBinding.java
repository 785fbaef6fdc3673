/*
 * Binds the activity_main layout, whose CoordinatorLayout root holds a bottom app bar, a floating
 * action button, a ViewFlipper and two included button sections. bind checks each ID in order and
 * throws on the first one missing. The two included sections are not stored as raw views; they are
 * wrapped in their own binding classes through BottomLayoutPrimaryBinding.bind and
 * BottomLayoutSecondaryBinding.bind. Callers reach their inner views through btnMain and
 * btnSecond. The coordinatorLayout field and getRoot return the same root object.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * Holds a nested binding, not a View, so its inner views are reached through btnMain followed by
   * that binding's own fields.
   */
  @NonNull
  public final BottomLayoutPrimaryBinding btnMain;

  @NonNull
  public final BottomLayoutSecondaryBinding btnSecond;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewFlipper vf;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomLayoutPrimaryBinding btnMain,
      @NonNull BottomLayoutSecondaryBinding btnSecond,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fab,
      @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnMain = btnMain;
    this.btnSecond = btnSecond;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.vf = vf;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btn_main;
      View btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }
      // The view found for btn_main becomes the root of the nested binding, so any lookups that
      // class performs run only inside the included section.
      BottomLayoutPrimaryBinding binding_btnMain = BottomLayoutPrimaryBinding.bind(btnMain);

      id = R.id.btn_second;
      View btnSecond = rootView.findViewById(id);
      if (btnSecond == null) {
        break missingId;
      }
      BottomLayoutSecondaryBinding binding_btnSecond = BottomLayoutSecondaryBinding.bind(btnSecond);

      // The root doubles as coordinatorLayout without a lookup, so it can never be reported
      // missing. A root that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomAppBar, binding_btnMain,
          binding_btnSecond, coordinatorLayout, fab, vf);
    }
    // The message names the last ID assigned before the break, for example an ID ending in id/vf
    // when only the ViewFlipper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
