/*
 * Holds typed references to the five TextViews of the list_item_proposal_aktifitas layout, which
 * sit under a LinearLayout root. inflate creates the row and passes it to bind. bind finds each
 * TextView by id and builds the binding, or throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ListItemProposalAktifitasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView itemdaily;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView team;

  /**
   * Private, so each instance is produced by bind with all five views confirmed present.
   */
  private ListItemProposalAktifitasBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView itemdaily, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView team) {
    this.rootView = rootView;
    this.address = address;
    this.itemdaily = itemdaily;
    this.name = name;
    this.status = status;
    this.team = team;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProposalAktifitasBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProposalAktifitasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the row root; parent only supplies layout
    // parameters, and addView attaches when requested. Setting attachToParent to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_proposal_aktifitas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProposalAktifitasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run address, itemdaily, name, status, team. The first null stops them, so with name
    // and team both missing, only name is reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.itemdaily;
      TextView itemdaily = rootView.findViewById(id);
      if (itemdaily == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = rootView.findViewById(id);
      if (team == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ListItemProposalAktifitasBinding((LinearLayout) rootView, address, itemdaily,
          name, status, team);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
