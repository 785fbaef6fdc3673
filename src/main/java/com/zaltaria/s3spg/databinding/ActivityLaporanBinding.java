/*
 * Binds the views of the activity_laporan layout to typed public fields. Both inflate overloads
 * end in bind. bind checks every required ID under the root and either returns a filled binding or
 * throws naming the first view that is absent. The private constructor is reached only from bind,
 * so every public field is non-null once an instance exists. The root and the coordinatorLayout
 * field are the same CoordinatorLayout object.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class ActivityLaporanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout menuDisplay;

  @NonNull
  public final LinearLayout menuError;

  @NonNull
  public final LinearLayout menuHET;

  @NonNull
  public final LinearLayout menuStock;

  private ActivityLaporanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout menuDisplay, @NonNull LinearLayout menuError,
      @NonNull LinearLayout menuHET, @NonNull LinearLayout menuStock) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.linearLayout = linearLayout;
    this.menuDisplay = menuDisplay;
    this.menuError = menuError;
    this.menuHET = menuHET;
    this.menuStock = menuStock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaporanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and the returned view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaporanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. The parent is still used to build layout parameters, and attaching is done
    // by hand below. When attachToParent is true the parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_laporan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaporanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // The id variable is set before each lookup so that after a break it still holds the ID that
    // failed. The check order decides which view is reported when several are missing: with fab
    // and menuStock both absent, the message names fab.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout, so this view has no lookup and no null check.
      // A root that is not a CoordinatorLayout fails here with ClassCastException instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menuDisplay;
      LinearLayout menuDisplay = rootView.findViewById(id);
      if (menuDisplay == null) {
        break missingId;
      }

      id = R.id.menuError;
      LinearLayout menuError = rootView.findViewById(id);
      if (menuError == null) {
        break missingId;
      }

      id = R.id.menuHET;
      LinearLayout menuHET = rootView.findViewById(id);
      if (menuHET == null) {
        break missingId;
      }

      id = R.id.menuStock;
      LinearLayout menuStock = rootView.findViewById(id);
      if (menuStock == null) {
        break missingId;
      }

      return new ActivityLaporanBinding((CoordinatorLayout) rootView, bottomAppBar,
          coordinatorLayout, fab, linearLayout, menuDisplay, menuError, menuHET, menuStock);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example one ending in id/menuError. It throws Resources.NotFoundException if the ID is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
