/*
 * Maps the photo_source_item layout, a LinearLayout root with an image view and a text view, to
 * typed fields. inflate builds the layout and passes its root to bind. bind looks up the image
 * first and the text second, and it throws if either is absent. The cast of the root to
 * LinearLayout happens last, inside the constructor call.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class PhotoSourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoSourceItemIconImageViewId;

  @NonNull
  public final TextView photoSourceItemTitleTextViewId;

  private PhotoSourceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoSourceItemIconImageViewId,
      @NonNull TextView photoSourceItemTitleTextViewId) {
    this.rootView = rootView;
    this.photoSourceItemIconImageViewId = photoSourceItemIconImageViewId;
    this.photoSourceItemTitleTextViewId = photoSourceItemTitleTextViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated item root is returned for bind even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.photo_source_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSourceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.photo_source_item_icon_image_view_id;
      ImageView photoSourceItemIconImageViewId = rootView.findViewById(id);
      if (photoSourceItemIconImageViewId == null) {
        break missingId;
      }

      id = R.id.photo_source_item_title_text_view_id;
      TextView photoSourceItemTitleTextViewId = rootView.findViewById(id);
      if (photoSourceItemTitleTextViewId == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout
      // therefore raises ClassCastException here, after the missing-view checks have passed.
      return new PhotoSourceItemBinding((LinearLayout) rootView, photoSourceItemIconImageViewId,
          photoSourceItemTitleTextViewId);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
