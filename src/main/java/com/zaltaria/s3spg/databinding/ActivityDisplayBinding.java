/*
 * Holds typed references to the activity_display layout: a bottom bar, a floating action button, a
 * LinearLayout, a RecyclerView and a nested BottomLayoutStockBinding for the included menu.
 * inflate inflates the layout and passes its root to bind. bind looks up each id in a fixed order
 * and throws a NullPointerException naming the first absent one. When all are present, bind wraps
 * the menu view in its own binding and builds the instance through the private constructor.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class ActivityDisplayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView listItem;

  /**
   * A nested binding rather than a View. It is built in bind from the view under R.id.menuLayout.
   */
  @NonNull
  public final BottomLayoutStockBinding menuLayout;

  private ActivityDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView listItem,
      @NonNull BottomLayoutStockBinding menuLayout) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.fab = fab;
    this.linearLayout = linearLayout;
    this.listItem = listItem;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so bind always receives the layout
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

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

      // The resource id is list_item, but the field and the local variable are named listItem.
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      // Looked up as a plain View because it only serves as the root handed to
      // BottomLayoutStockBinding.bind.
      View menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }
      // Not inside any try, so anything the nested bind throws leaves this method unchanged rather
      // than as the missing-view error.
      BottomLayoutStockBinding binding_menuLayout = BottomLayoutStockBinding.bind(menuLayout);

      // Needs rootView to be a CoordinatorLayout for the cast, else it throws a
      // ClassCastException.
      return new ActivityDisplayBinding((CoordinatorLayout) rootView, bottomAppBar, fab,
          linearLayout, listItem, binding_menuLayout);
    }
    // id still holds the lookup that failed, so the message names the first missing view in check
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
