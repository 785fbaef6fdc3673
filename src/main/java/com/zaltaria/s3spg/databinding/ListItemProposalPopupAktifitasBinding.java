/*
 * Exposes the views of the list_item_proposal_popup_aktifitas layout: three TextViews and one
 * ImageView below a LinearLayout root. Get an instance through inflate, which inflates and then
 * binds, or through bind on an existing root. bind either returns a complete binding or throws,
 * naming the first missing id.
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

public final class ListItemProposalPopupAktifitasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView images;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView team;

  /**
   * Called only from bind once address, images, name and team have all been found.
   */
  private ListItemProposalPopupAktifitasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull ImageView images, @NonNull TextView name,
      @NonNull TextView team) {
    this.rootView = rootView;
    this.address = address;
    this.images = images;
    this.name = name;
    this.team = team;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProposalPopupAktifitasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root, which stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProposalPopupAktifitasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; addView does the attaching when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_proposal_popup_aktifitas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProposalPopupAktifitasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With images absent, name and team are not checked and the exception reports images.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.images;
      ImageView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = rootView.findViewById(id);
      if (team == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemProposalPopupAktifitasBinding((LinearLayout) rootView, address, images,
          name, team);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
