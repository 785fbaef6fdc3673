/*
 * Binds the activity_support layout to typed fields. Both inflate overloads build the tree from
 * R.layout.activity_support and hand its root to bind, which can also be called directly on a root
 * the caller already has. bind resolves fifteen buttons, text views and image views by id and
 * passes them to the private constructor. Lookups run in a fixed order, and the first id the tree
 * lacks aborts the whole binding, so a binding never exists with a field left unset.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Top LinearLayout of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled by the R.id lookup of the same name in bind, so renaming an id
   * means renaming the field and its lookup.
   */
  @NonNull
  public final Button download;

  @NonNull
  public final TextView salamat;

  @NonNull
  public final ImageView salamatimage;

  @NonNull
  public final Button scekupdate;

  @NonNull
  public final TextView semail;

  @NonNull
  public final ImageView semailimage;

  @NonNull
  public final ImageView simgdev;

  @NonNull
  public final TextView sphone;

  @NonNull
  public final ImageView sphoneimage;

  @NonNull
  public final TextView stoe;

  @NonNull
  public final ImageView stoeimage;

  @NonNull
  public final TextView sversi;

  @NonNull
  public final TextView sweb;

  @NonNull
  public final ImageView swebimage;

  @NonNull
  public final Button upload;

  /**
   * Only stores references, since bind has already null-checked each one; the argument order must
   * match the call at the end of bind.
   */
  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull Button download,
      @NonNull TextView salamat, @NonNull ImageView salamatimage, @NonNull Button scekupdate,
      @NonNull TextView semail, @NonNull ImageView semailimage, @NonNull ImageView simgdev,
      @NonNull TextView sphone, @NonNull ImageView sphoneimage, @NonNull TextView stoe,
      @NonNull ImageView stoeimage, @NonNull TextView sversi, @NonNull TextView sweb,
      @NonNull ImageView swebimage, @NonNull Button upload) {
    this.rootView = rootView;
    this.download = download;
    this.salamat = salamat;
    this.salamatimage = salamatimage;
    this.scekupdate = scekupdate;
    this.semail = semail;
    this.semailimage = semailimage;
    this.simgdev = simgdev;
    this.sphone = sphone;
    this.sphoneimage = sphoneimage;
    this.stoe = stoe;
    this.stoeimage = stoeimage;
    this.sversi = sversi;
    this.sweb = sweb;
    this.swebimage = swebimage;
    this.upload = upload;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view while parent still supplies its layout
    // params; with true, LayoutInflater would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // Attaching is done here instead, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. rootView must itself be a LinearLayout
   * for the cast at the end to succeed.
   */
  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is set before each lookup so that a failed lookup leaves that view's id behind for the
      // error message.
      id = R.id.download;
      Button download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.salamat;
      TextView salamat = rootView.findViewById(id);
      if (salamat == null) {
        break missingId;
      }

      id = R.id.salamatimage;
      ImageView salamatimage = rootView.findViewById(id);
      if (salamatimage == null) {
        break missingId;
      }

      id = R.id.scekupdate;
      Button scekupdate = rootView.findViewById(id);
      if (scekupdate == null) {
        break missingId;
      }

      id = R.id.semail;
      TextView semail = rootView.findViewById(id);
      if (semail == null) {
        break missingId;
      }

      id = R.id.semailimage;
      ImageView semailimage = rootView.findViewById(id);
      if (semailimage == null) {
        break missingId;
      }

      id = R.id.simgdev;
      ImageView simgdev = rootView.findViewById(id);
      if (simgdev == null) {
        break missingId;
      }

      id = R.id.sphone;
      TextView sphone = rootView.findViewById(id);
      if (sphone == null) {
        break missingId;
      }

      id = R.id.sphoneimage;
      ImageView sphoneimage = rootView.findViewById(id);
      if (sphoneimage == null) {
        break missingId;
      }

      id = R.id.stoe;
      TextView stoe = rootView.findViewById(id);
      if (stoe == null) {
        break missingId;
      }

      id = R.id.stoeimage;
      ImageView stoeimage = rootView.findViewById(id);
      if (stoeimage == null) {
        break missingId;
      }

      id = R.id.sversi;
      TextView sversi = rootView.findViewById(id);
      if (sversi == null) {
        break missingId;
      }

      id = R.id.sweb;
      TextView sweb = rootView.findViewById(id);
      if (sweb == null) {
        break missingId;
      }

      id = R.id.swebimage;
      ImageView swebimage = rootView.findViewById(id);
      if (swebimage == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySupportBinding((LinearLayout) rootView, download, salamat, salamatimage,
          scekupdate, semail, semailimage, simgdev, sphone, sphoneimage, stoe, stoeimage, sversi,
          sweb, swebimage, upload);
    }
    // Example: if the tree lacks sphone, the first seven lookups pass and the eighth breaks out
    // with id = R.id.sphone. The message then ends with a resource name of the form
    // package:id/sphone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
