/*
 * Binds the album_het_product_competitor layout to four text and card fields: area, cardView,
 * spinnerHead and sub. inflate builds the tree and passes it to bind, which checks the ids in a
 * fixed order. bind throws a NullPointerException naming the first missing id, and otherwise
 * builds the binding.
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

public final class AlbumHetProductCompetitorBinding implements ViewBinding {
  /**
   * Top LinearLayout, reachable through getRoot.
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
  public final TextView spinnerHead;

  @NonNull
  public final TextView sub;

  /**
   * Private; bind calls it only after every view has been found.
   */
  private AlbumHetProductCompetitorBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull CardView cardView, @NonNull TextView spinnerHead, @NonNull TextView sub) {
    this.rootView = rootView;
    this.area = area;
    this.cardView = cardView;
    this.spinnerHead = spinnerHead;
    this.sub = sub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumHetProductCompetitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumHetProductCompetitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.album_het_product_competitor, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only ids and view types, not which layout the tree came from. Any LinearLayout root
   * whose tree has TextViews area, spinnerHead and sub and a CardView card_view passes.
   */
  @NonNull
  public static AlbumHetProductCompetitorBinding bind(@NonNull View rootView) {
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

      id = R.id.spinnerHead;
      TextView spinnerHead = rootView.findViewById(id);
      if (spinnerHead == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      // Reached when all four lookups succeed; the cast throws if rootView is not a LinearLayout.
      return new AlbumHetProductCompetitorBinding((LinearLayout) rootView, area, cardView,
          spinnerHead, sub);
    }
    // Example: with spinnerHead absent, area and card_view pass and the third lookup breaks, so
    // the message names spinnerHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
