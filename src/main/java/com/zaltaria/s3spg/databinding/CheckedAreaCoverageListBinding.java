/*
 * Binds checked_area_coverage_list, a RelativeLayout root holding a CircleImageView custImage, an
 * ImageView handle, a LinearLayout linearLayoutCustomerName and text views alamat, custAlias,
 * custName and teritory. Callers either inflate the layout, optionally attaching it to a parent,
 * or pass an existing root to bind. Both routes end in bind, which resolves all seven children in
 * one pass and constructs the binding only if every one was found.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CheckedAreaCoverageListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to it only after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alamat;

  @NonNull
  public final TextView custAlias;

  @NonNull
  public final CircleImageView custImage;

  @NonNull
  public final TextView custName;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayout linearLayoutCustomerName;

  @NonNull
  public final TextView teritory;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private CheckedAreaCoverageListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alamat, @NonNull TextView custAlias, @NonNull CircleImageView custImage,
      @NonNull TextView custName, @NonNull ImageView handle,
      @NonNull LinearLayout linearLayoutCustomerName, @NonNull TextView teritory) {
    this.rootView = rootView;
    this.alamat = alamat;
    this.custAlias = custAlias;
    this.custImage = custImage;
    this.custName = custName;
    this.handle = handle;
    this.linearLayoutCustomerName = linearLayoutCustomerName;
    this.teritory = teritory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedAreaCoverageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedAreaCoverageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. Attachment happens in the next step,
    // so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.checked_area_coverage_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedAreaCoverageListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. If alamat and
    // teritory are both absent, only alamat is reported.
    missingId: {
      id = R.id.alamat;
      TextView alamat = (TextView) rootView.findViewById(id);
      if (alamat == null) {
        break missingId;
      }

      id = R.id.custAlias;
      TextView custAlias = (TextView) rootView.findViewById(id);
      if (custAlias == null) {
        break missingId;
      }

      id = R.id.custImage;
      CircleImageView custImage = (CircleImageView) rootView.findViewById(id);
      if (custImage == null) {
        break missingId;
      }

      id = R.id.custName;
      TextView custName = (TextView) rootView.findViewById(id);
      if (custName == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = (ImageView) rootView.findViewById(id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.linear_layout_customer_name;
      LinearLayout linearLayoutCustomerName = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutCustomerName == null) {
        break missingId;
      }

      id = R.id.teritory;
      TextView teritory = (TextView) rootView.findViewById(id);
      if (teritory == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all seven lookups and then throws
      // ClassCastException here, not the missing-view exception.
      return new CheckedAreaCoverageListBinding((RelativeLayout) rootView, alamat, custAlias,
          custImage, custName, handle, linearLayoutCustomerName, teritory);
    }
    // If teritory is missing, the message reads "Missing required view with ID:
    // com.zaltaria.s3spg:id/teritory".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a missing child even though rootView is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
