/*
 * Binds the album_het_product layout to six typed fields, using the same inflate-then-bind path as
 * the other bindings. bind resolves area, card_view, images, spinnerHead, status and sub in that
 * order. It throws for the first id it cannot find and otherwise passes the views to the private
 * constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AlbumHetProductBinding implements ViewBinding {
  /**
   * Top LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  /**
   * Filled from the id card_view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView images;

  @NonNull
  public final TextView spinnerHead;

  /**
   * An ImageView here, whereas AlbumCardBinding reads the same status id as a TextView; the view
   * under status in this layout must be an image view.
   */
  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView sub;

  /**
   * Stores bind's checked views; the argument order must match the call in bind.
   */
  private AlbumHetProductBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull CardView cardView, @NonNull CircleImageView images, @NonNull TextView spinnerHead,
      @NonNull ImageView status, @NonNull TextView sub) {
    this.rootView = rootView;
    this.area = area;
    this.cardView = cardView;
    this.images = images;
    this.spinnerHead = spinnerHead;
    this.status = status;
    this.sub = sub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumHetProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumHetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind, while parent, when non-null, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.album_het_product, parent, false);
    // Passing true requires a non-null parent, because attachment happens here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumHetProductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.images;
      CircleImageView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.spinnerHead;
      TextView spinnerHead = rootView.findViewById(id);
      if (spinnerHead == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView makes this assignment throw
      // ClassCastException instead of breaking out.
      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must be a LinearLayout.
      return new AlbumHetProductBinding((LinearLayout) rootView, area, cardView, images,
          spinnerHead, status, sub);
    }
    // Example: if sub is the only absent view, five lookups pass and the sixth leaves id =
    // R.id.sub for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
