/*
 * Binds the activity_outlet layout to public final fields: a CoordinatorLayout holding a bottom
 * app bar, two floating action buttons and a FrameLayout container. inflate produces the tree and
 * bind looks up the four required IDs in order, throwing with the name of the first one missing.
 * An instance therefore only exists with every field set.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class ActivityOutletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabnew;

  /**
   * The container is only found here as a FrameLayout; this class places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityOutletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabnew, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.fab = fab;
    this.fabnew = fabnew;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root view is returned rather than the parent. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // If both fab and fabnew are absent the error names fab, because id still holds the first ID
    // that failed.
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

      id = R.id.fabnew;
      FloatingActionButton fabnew = rootView.findViewById(id);
      if (fabnew == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // CoordinatorLayout raises ClassCastException here.
      return new ActivityOutletBinding((CoordinatorLayout) rootView, bottomAppBar, fab, fabnew,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
