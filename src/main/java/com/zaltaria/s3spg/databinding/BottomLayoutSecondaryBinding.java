/*
 * Binds bottom_layout_secondary, whose LinearLayout root is the only view exposed, under both
 * rootView and bottomSecondaryMenu. There are no children to look up, so bind has no missing-view
 * failure.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class BottomLayoutSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSecondaryMenu;

  private BottomLayoutSecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSecondaryMenu) {
    this.rootView = rootView;
    this.bottomSecondaryMenu = bottomSecondaryMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_layout_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutSecondaryBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call follows. Without it, a null root would pass the cast and
    // produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout bottomSecondaryMenu = (LinearLayout) rootView;

    return new BottomLayoutSecondaryBinding((LinearLayout) rootView, bottomSecondaryMenu);
  }
}
