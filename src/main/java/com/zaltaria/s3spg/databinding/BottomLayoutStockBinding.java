/*
 * Binds bottom_layout_stock: a LinearLayout root, also exposed as bottomSecondaryMenu, with text
 * views btnStockNew, btnStockSync and infoMenu. bind resolves the three in that order. The
 * returned binding holds all three non-null, while a missing one ends construction with an
 * exception naming it.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class BottomLayoutStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout bottomSecondaryMenu;

  @NonNull
  public final TextView btnStockNew;

  @NonNull
  public final TextView btnStockSync;

  @NonNull
  public final TextView infoMenu;

  private BottomLayoutStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSecondaryMenu, @NonNull TextView btnStockNew,
      @NonNull TextView btnStockSync, @NonNull TextView infoMenu) {
    this.rootView = rootView;
    this.bottomSecondaryMenu = bottomSecondaryMenu;
    this.btnStockNew = btnStockNew;
    this.btnStockSync = btnStockSync;
    this.infoMenu = infoMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. The inflater does not attach the
    // root, so bind sees it before it joins any hierarchy.
    View root = inflater.inflate(R.layout.bottom_layout_stock, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutStockBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException here. A null root
      // throws NullPointerException at the following findViewById.
      LinearLayout bottomSecondaryMenu = (LinearLayout) rootView;

      id = R.id.btnStockNew;
      TextView btnStockNew = (TextView) rootView.findViewById(id);
      if (btnStockNew == null) {
        break missingId;
      }

      id = R.id.btnStockSync;
      TextView btnStockSync = (TextView) rootView.findViewById(id);
      if (btnStockSync == null) {
        break missingId;
      }

      id = R.id.infoMenu;
      TextView infoMenu = (TextView) rootView.findViewById(id);
      if (infoMenu == null) {
        break missingId;
      }

      // rootView and bottomSecondaryMenu both receive the root, so they are always the same view.
      return new BottomLayoutStockBinding((LinearLayout) rootView, bottomSecondaryMenu, btnStockNew,
          btnStockSync, infoMenu);
    }
    // A missing infoMenu gives "Missing required view with ID: com.zaltaria.s3spg:id/infoMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
