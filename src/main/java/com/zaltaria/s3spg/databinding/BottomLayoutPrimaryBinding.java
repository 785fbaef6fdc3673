/*
 * Binds bottom_layout_primary, a LinearLayout root exposed as bottomPrimaryMenu, with four text
 * views: btnHistory, btnOutlet, btnProduct and btnStock. Both inflate overloads route into bind,
 * the only path to the private constructor. bind looks the four children up in order and throws on
 * the first one missing.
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

public final class BottomLayoutPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView; both references point at the one root view.
   */
  @NonNull
  public final LinearLayout bottomPrimaryMenu;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final TextView btnOutlet;

  @NonNull
  public final TextView btnProduct;

  @NonNull
  public final TextView btnStock;

  private BottomLayoutPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPrimaryMenu, @NonNull TextView btnHistory,
      @NonNull TextView btnOutlet, @NonNull TextView btnProduct, @NonNull TextView btnStock) {
    this.rootView = rootView;
    this.bottomPrimaryMenu = bottomPrimaryMenu;
    this.btnHistory = btnHistory;
    this.btnOutlet = btnOutlet;
    this.btnProduct = btnProduct;
    this.btnStock = btnStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's size attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_layout_primary, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutPrimaryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // If btnHistory and btnProduct are both missing, the block breaks at btnHistory, so id holds
    // R.id.btnHistory and btnProduct is never checked.
    missingId: {
      LinearLayout bottomPrimaryMenu = (LinearLayout) rootView;

      id = R.id.btnHistory;
      TextView btnHistory = (TextView) rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnOutlet;
      TextView btnOutlet = (TextView) rootView.findViewById(id);
      if (btnOutlet == null) {
        break missingId;
      }

      id = R.id.btnProduct;
      TextView btnProduct = (TextView) rootView.findViewById(id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.btnStock;
      TextView btnStock = (TextView) rootView.findViewById(id);
      if (btnStock == null) {
        break missingId;
      }

      // The root is cast twice, once above for bottomPrimaryMenu and again here, so both fields
      // end up holding the same object.
      return new BottomLayoutPrimaryBinding((LinearLayout) rootView, bottomPrimaryMenu, btnHistory,
          btnOutlet, btnProduct, btnStock);
    }
    // A missing btnStock gives "Missing required view with ID: com.zaltaria.s3spg:id/btnStock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
