/*
 * Binds the album_card layout to typed fields. Its tree must hold a CardView, a CircleImageView
 * and five text views under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which resolves the seven ids in a fixed order. bind either returns a fully filled binding or
 * throws for the first id it cannot find.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AlbumCardBinding implements ViewBinding {
  /**
   * Top LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  /**
   * Filled from the id card_view; only this field's name differs from its id.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The view with id images must be a CircleImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView images;

  @NonNull
  public final TextView spinnerHead;

  /**
   * Here status is a TextView, so album_card must use a text view under that id.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView totalInput;

  /**
   * Private; bind supplies already-checked, non-null views in this argument order.
   */
  private AlbumCardBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull CardView cardView, @NonNull CircleImageView images, @NonNull TextView spinnerHead,
      @NonNull TextView status, @NonNull TextView sub, @NonNull TextView totalInput) {
    this.rootView = rootView;
    this.area = area;
    this.cardView = cardView;
    this.images = images;
    this.spinnerHead = spinnerHead;
    this.status = status;
    this.sub = sub;
    this.totalInput = totalInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the album_card root while parent, if given, supplies its layout params.
    View root = inflater.inflate(R.layout.album_card, parent, false);
    // Attaching here means passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      // The lookup uses R.id.card_view, not a cardView id.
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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.totalInput;
      TextView totalInput = rootView.findViewById(id);
      if (totalInput == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the cast fails if rootView is not a LinearLayout.
      return new AlbumCardBinding((LinearLayout) rootView, area, cardView, images, spinnerHead,
          status, sub, totalInput);
    }
    // Example: with totalInput absent, the first six lookups pass and the seventh leaves id =
    // R.id.totalInput for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
