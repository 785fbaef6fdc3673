/*
 * Wraps the album_stock_product_outlet layout so callers get typed references to its card, its
 * circular image, two info rows, a status icon and nine text views, instead of calling
 * findViewById themselves. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child once, in a fixed order. It then either builds an instance whose final
 * fields hold all of them or throws, so a constructed binding never holds a null view.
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

public final class AlbumStockProductOutletBinding implements ViewBinding {
  /**
   * The layout's top-level view, fixed as a LinearLayout; bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView images;

  @NonNull
  public final LinearLayout infoStock1;

  @NonNull
  public final LinearLayout infoStock2;

  @NonNull
  public final TextView spinnerHead;

  @NonNull
  public final ImageView status;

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
   * Private, so every instance comes through bind, which has already checked each argument for
   * null before calling here.
   */
  private AlbumStockProductOutletBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CircleImageView images,
      @NonNull LinearLayout infoStock1, @NonNull LinearLayout infoStock2,
      @NonNull TextView spinnerHead, @NonNull ImageView status, @NonNull TextView stockCancel,
      @NonNull TextView stockIn, @NonNull TextView stockLast, @NonNull TextView stockNote,
      @NonNull TextView stockRetur, @NonNull TextView stockSellOut, @NonNull TextView sub,
      @NonNull TextView tglstock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.images = images;
    this.infoStock1 = infoStock1;
    this.infoStock2 = infoStock2;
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
  public static AlbumStockProductOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the XML root's size attributes have no container to turn them into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumStockProductOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. parent is used only to build layout params. Attaching is done explicitly below,
    // and bind always works on the standalone root.
    View root = inflater.inflate(R.layout.album_stock_product_outlet, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumStockProductOutletBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. The block returns only when all fourteen lookups succeed.
    missingId: {
      id = R.id.card_view;
      // Lookups run in this fixed order: if both card_view and tglstock are absent, only card_view
      // is reported, because the first failure ends the block.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.images;
      CircleImageView images = (CircleImageView) rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.infoStock1;
      LinearLayout infoStock1 = (LinearLayout) rootView.findViewById(id);
      if (infoStock1 == null) {
        break missingId;
      }

      id = R.id.infoStock2;
      LinearLayout infoStock2 = (LinearLayout) rootView.findViewById(id);
      if (infoStock2 == null) {
        break missingId;
      }

      id = R.id.spinnerHead;
      TextView spinnerHead = (TextView) rootView.findViewById(id);
      if (spinnerHead == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = (ImageView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stockCancel;
      TextView stockCancel = (TextView) rootView.findViewById(id);
      if (stockCancel == null) {
        break missingId;
      }

      id = R.id.stockIn;
      TextView stockIn = (TextView) rootView.findViewById(id);
      if (stockIn == null) {
        break missingId;
      }

      id = R.id.stockLast;
      TextView stockLast = (TextView) rootView.findViewById(id);
      if (stockLast == null) {
        break missingId;
      }

      id = R.id.stockNote;
      TextView stockNote = (TextView) rootView.findViewById(id);
      if (stockNote == null) {
        break missingId;
      }

      id = R.id.stockRetur;
      TextView stockRetur = (TextView) rootView.findViewById(id);
      if (stockRetur == null) {
        break missingId;
      }

      id = R.id.stockSellOut;
      TextView stockSellOut = (TextView) rootView.findViewById(id);
      if (stockSellOut == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = (TextView) rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.tglstock;
      TextView tglstock = (TextView) rootView.findViewById(id);
      if (tglstock == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout passes
      // every lookup and then fails with ClassCastException rather than the missing-view message.
      return new AlbumStockProductOutletBinding((LinearLayout) rootView, cardView, images,
          infoStock1, infoStock2, spinnerHead, status, stockCancel, stockIn, stockLast, stockNote,
          stockRetur, stockSellOut, sub, tglstock);
    }
    // For a missing tglstock the message reads "Missing required view with ID:
    // com.zaltaria.s3spg:id/tglstock".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used even though rootView itself is non-null, so code that handles a
    // missing layout child must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
