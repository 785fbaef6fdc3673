/*
 * Binds the album_stock_product layout to thirteen typed fields: a CardView, a CircleImageView, an
 * ImageView and ten text views. Both inflate overloads feed bind, which resolves the ids in a
 * fixed order. bind throws a NullPointerException for the first id absent from the tree, so every
 * field of a returned binding is set.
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

public final class AlbumStockProductBinding implements ViewBinding {
  /**
   * Top LinearLayout, exposed through getRoot.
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

  /**
   * The view with id images must be a CircleImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView images;

  @NonNull
  public final TextView spinnerHead;

  /**
   * Read as an ImageView, so the view under status in this layout must be one.
   */
  @NonNull
  public final ImageView status;

  /**
   * The six stock text views are looked up together, after status and before sub.
   */
  @NonNull
  public final TextView stockCancel;

  @NonNull
  public final TextView stockIn;

  @NonNull
  public final TextView stockLast;

  @NonNull
  public final TextView stockNote;

  @NonNull
  public final TextView stockRetur;

  @NonNull
  public final TextView stockSellOut;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView tglstock;

  /**
   * Private; bind passes its non-null views in this exact order.
   */
  private AlbumStockProductBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull CardView cardView, @NonNull CircleImageView images, @NonNull TextView spinnerHead,
      @NonNull ImageView status, @NonNull TextView stockCancel, @NonNull TextView stockIn,
      @NonNull TextView stockLast, @NonNull TextView stockNote, @NonNull TextView stockRetur,
      @NonNull TextView stockSellOut, @NonNull TextView sub, @NonNull TextView tglstock) {
    this.rootView = rootView;
    this.area = area;
    this.cardView = cardView;
    this.images = images;
    this.spinnerHead = spinnerHead;
    this.status = status;
    this.stockCancel = stockCancel;
    this.stockIn = stockIn;
    this.stockLast = stockLast;
    this.stockNote = stockNote;
    this.stockRetur = stockRetur;
    this.stockSellOut = stockSellOut;
    this.sub = sub;
    this.tglstock = tglstock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumStockProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the album_stock_product root for bind, while parent, when given,
    // supplies layout params.
    View root = inflater.inflate(R.layout.album_stock_product, parent, false);
    // Passing true requires a non-null parent, because the view is attached here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree holds all thirteen ids with matching view types.
   */
  @NonNull
  public static AlbumStockProductBinding bind(@NonNull View rootView) {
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

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stockCancel;
      TextView stockCancel = rootView.findViewById(id);
      if (stockCancel == null) {
        break missingId;
      }

      id = R.id.stockIn;
      TextView stockIn = rootView.findViewById(id);
      if (stockIn == null) {
        break missingId;
      }

      id = R.id.stockLast;
      TextView stockLast = rootView.findViewById(id);
      if (stockLast == null) {
        break missingId;
      }

      id = R.id.stockNote;
      TextView stockNote = rootView.findViewById(id);
      if (stockNote == null) {
        break missingId;
      }

      id = R.id.stockRetur;
      TextView stockRetur = rootView.findViewById(id);
      if (stockRetur == null) {
        break missingId;
      }

      id = R.id.stockSellOut;
      TextView stockSellOut = rootView.findViewById(id);
      if (stockSellOut == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      // Last lookup; tglstock is only checked once the twelve views before it are present.
      id = R.id.tglstock;
      TextView tglstock = rootView.findViewById(id);
      if (tglstock == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AlbumStockProductBinding((LinearLayout) rootView, area, cardView, images,
          spinnerHead, status, stockCancel, stockIn, stockLast, stockNote, stockRetur, stockSellOut,
          sub, tglstock);
    }
    // Example: with stockNote absent, the first eight lookups pass and the ninth breaks with id =
    // R.id.stockNote. The views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
