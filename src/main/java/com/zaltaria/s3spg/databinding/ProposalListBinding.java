/*
 * Maps the proposal_list layout, rooted at a LinearLayout, to four typed fields: three TextViews
 * and a CircleImageView. inflate builds the layout and passes its root to bind, which is also
 * usable on an existing item view. bind finds area, images, spinnerHead and sub in that order, and
 * it throws on the first one missing. It casts the root only after all four are found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProposalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  /**
   * The view with id images must be a CircleImageView, or the generic lookup in bind fails its
   * cast with ClassCastException.
   */
  @NonNull
  public final CircleImageView images;

  @NonNull
  public final TextView spinnerHead;

  @NonNull
  public final TextView sub;

  private ProposalListBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull CircleImageView images, @NonNull TextView spinnerHead, @NonNull TextView sub) {
    this.rootView = rootView;
    this.area = area;
    this.images = images;
    this.spinnerHead = spinnerHead;
    this.sub = sub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attachToRoot is false, so the item root comes
    // back for bind.
    View root = inflater.inflate(R.layout.proposal_list, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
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

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      // The root cast happens here, after all four lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ProposalListBinding((LinearLayout) rootView, area, images, spinnerHead, sub);
    }
    // Example: with spinnerHead and sub both absent, id still equals R.id.spinnerHead, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
