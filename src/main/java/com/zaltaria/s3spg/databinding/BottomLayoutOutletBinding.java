/*
 * Binds the bottom_layout_outlet layout: a LinearLayout root, also exposed as bottomSecondaryMenu,
 * with three text views, btnOutletFocus, btnOutletHistory and btnOutletList. inflate always builds
 * the root unattached and attaches it afterwards only on request. It then hands the root to bind,
 * which resolves the three views in a fixed order and stops at the first absent one.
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

public final class BottomLayoutOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout bottomSecondaryMenu;

  @NonNull
  public final TextView btnOutletFocus;

  @NonNull
  public final TextView btnOutletHistory;

  @NonNull
  public final TextView btnOutletList;

  private BottomLayoutOutletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSecondaryMenu, @NonNull TextView btnOutletFocus,
      @NonNull TextView btnOutletHistory, @NonNull TextView btnOutletList) {
    this.rootView = rootView;
    this.bottomSecondaryMenu = bottomSecondaryMenu;
    this.btnOutletFocus = btnOutletFocus;
    this.btnOutletHistory = btnOutletHistory;
    this.btnOutletList = btnOutletList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below keeps the returned view
    // the layout's own root for both flag values, so bind always receives it.
    View root = inflater.inflate(R.layout.bottom_layout_outlet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutOutletBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException here.
      // A null root gets through the cast and throws NullPointerException at findViewById.
      LinearLayout bottomSecondaryMenu = (LinearLayout) rootView;

      id = R.id.btnOutletFocus;
      TextView btnOutletFocus = (TextView) rootView.findViewById(id);
      if (btnOutletFocus == null) {
        break missingId;
      }

      id = R.id.btnOutletHistory;
      TextView btnOutletHistory = (TextView) rootView.findViewById(id);
      if (btnOutletHistory == null) {
        break missingId;
      }

      id = R.id.btnOutletList;
      TextView btnOutletList = (TextView) rootView.findViewById(id);
      if (btnOutletList == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new BottomLayoutOutletBinding((LinearLayout) rootView, bottomSecondaryMenu,
          btnOutletFocus, btnOutletHistory, btnOutletList);
    }
    // If btnOutletList is missing, the message reads "Missing required view with ID:
    // com.zaltaria.s3spg:id/btnOutletList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
