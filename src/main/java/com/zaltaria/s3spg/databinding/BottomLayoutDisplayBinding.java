/*
 * Binds the bottom_layout_display layout, a LinearLayout root holding btnBack and btnSend text
 * views. Both inflate methods end in bind, which looks the two up in that order and throws if
 * either is absent.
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

public final class BottomLayoutDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns the root itself to this field rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout bottomPrimaryMenu;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSend;

  private BottomLayoutDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPrimaryMenu, @NonNull TextView btnBack, @NonNull TextView btnSend) {
    this.rootView = rootView;
    this.bottomPrimaryMenu = bottomPrimaryMenu;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_layout_display, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutDisplayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails first with
      // ClassCastException. A null root passes the cast and then fails at the next findViewById
      // call.
      LinearLayout bottomPrimaryMenu = (LinearLayout) rootView;

      id = R.id.btnBack;
      TextView btnBack = (TextView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = (TextView) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      return new BottomLayoutDisplayBinding((LinearLayout) rootView, bottomPrimaryMenu, btnBack,
          btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If btnBack is missing, btnSend is never looked up, and the message names only btnBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
