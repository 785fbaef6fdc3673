/*
 * Binds the activity_sync layout to eighteen public final fields: two buttons, six check boxes, an
 * image view, eight text views and a progress bar. inflate creates the tree from
 * R.layout.activity_sync, and both overloads end in bind, which is also usable on an existing
 * root. bind is therefore the single place where the layout is checked. The ids are resolved in a
 * fixed order, and the first missing one throws a NullPointerException that names it, so no
 * binding is returned with a null field.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

/**
 * Field names match their ids exactly, including the capitalised SyncClose and SyncUpdate. An id
 * renamed in the layout needs its field and lookup renamed too.
 */
public final class ActivitySyncBinding implements ViewBinding {
  /**
   * Top LinearLayout of the tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button SyncClose;

  @NonNull
  public final Button SyncUpdate;

  /**
   * bind looks up all six check boxes before any of the p-prefixed text views, which decides which
   * id is reported when several are missing.
   */
  @NonNull
  public final CheckBox cHet;

  @NonNull
  public final CheckBox cMasterOutlet;

  @NonNull
  public final CheckBox cMasterProduct;

  @NonNull
  public final CheckBox cOutletFocus;

  @NonNull
  public final CheckBox cProductFocus;

  @NonNull
  public final CheckBox cTransaksi;

  @NonNull
  public final ImageView infodownload;

  @NonNull
  public final TextView pHet;

  @NonNull
  public final TextView pMasterOutlet;

  @NonNull
  public final TextView pMasterProduk;

  @NonNull
  public final TextView pOutletFokus;

  @NonNull
  public final TextView pProductFocus;

  @NonNull
  public final TextView pTransaksi;

  @NonNull
  public final TextView pleasewait;

  /**
   * The view with id progressBar must be a ProgressBar or a subclass of it; otherwise the
   * assignment in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView versionApp;

  /**
   * Private, so bind is the only caller; it stores the references without checking, relying on
   * bind's null checks, and its argument order must match the call in bind.
   */
  private ActivitySyncBinding(@NonNull LinearLayout rootView, @NonNull Button SyncClose,
      @NonNull Button SyncUpdate, @NonNull CheckBox cHet, @NonNull CheckBox cMasterOutlet,
      @NonNull CheckBox cMasterProduct, @NonNull CheckBox cOutletFocus,
      @NonNull CheckBox cProductFocus, @NonNull CheckBox cTransaksi,
      @NonNull ImageView infodownload, @NonNull TextView pHet, @NonNull TextView pMasterOutlet,
      @NonNull TextView pMasterProduk, @NonNull TextView pOutletFokus,
      @NonNull TextView pProductFocus, @NonNull TextView pTransaksi, @NonNull TextView pleasewait,
      @NonNull ProgressBar progressBar, @NonNull TextView versionApp) {
    this.rootView = rootView;
    this.SyncClose = SyncClose;
    this.SyncUpdate = SyncUpdate;
    this.cHet = cHet;
    this.cMasterOutlet = cMasterOutlet;
    this.cMasterProduct = cMasterProduct;
    this.cOutletFocus = cOutletFocus;
    this.cProductFocus = cProductFocus;
    this.cTransaksi = cTransaksi;
    this.infodownload = infodownload;
    this.pHet = pHet;
    this.pMasterOutlet = pMasterOutlet;
    this.pMasterProduk = pMasterProduk;
    this.pOutletFokus = pOutletFokus;
    this.pProductFocus = pProductFocus;
    this.pTransaksi = pTransaksi;
    this.pleasewait = pleasewait;
    this.progressBar = progressBar;
    this.versionApp = versionApp;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the activity_sync root rather than parent, which
    // bind needs for its search and cast; parent still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_sync, parent, false);
    // Attachment happens here instead, so passing true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding all eighteen ids with matching view types; rootView itself must
   * be a LinearLayout.
   */
  @NonNull
  public static ActivitySyncBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If SyncClose is absent, the method throws before any other id is tried, even when later
      // views are missing as well.
      id = R.id.SyncClose;
      Button SyncClose = rootView.findViewById(id);
      if (SyncClose == null) {
        break missingId;
      }

      id = R.id.SyncUpdate;
      Button SyncUpdate = rootView.findViewById(id);
      if (SyncUpdate == null) {
        break missingId;
      }

      id = R.id.cHet;
      CheckBox cHet = rootView.findViewById(id);
      if (cHet == null) {
        break missingId;
      }

      id = R.id.cMasterOutlet;
      CheckBox cMasterOutlet = rootView.findViewById(id);
      if (cMasterOutlet == null) {
        break missingId;
      }

      id = R.id.cMasterProduct;
      CheckBox cMasterProduct = rootView.findViewById(id);
      if (cMasterProduct == null) {
        break missingId;
      }

      id = R.id.cOutletFocus;
      CheckBox cOutletFocus = rootView.findViewById(id);
      if (cOutletFocus == null) {
        break missingId;
      }

      id = R.id.cProductFocus;
      CheckBox cProductFocus = rootView.findViewById(id);
      if (cProductFocus == null) {
        break missingId;
      }

      id = R.id.cTransaksi;
      CheckBox cTransaksi = rootView.findViewById(id);
      if (cTransaksi == null) {
        break missingId;
      }

      id = R.id.infodownload;
      ImageView infodownload = rootView.findViewById(id);
      if (infodownload == null) {
        break missingId;
      }

      id = R.id.pHet;
      TextView pHet = rootView.findViewById(id);
      if (pHet == null) {
        break missingId;
      }

      id = R.id.pMasterOutlet;
      TextView pMasterOutlet = rootView.findViewById(id);
      if (pMasterOutlet == null) {
        break missingId;
      }

      id = R.id.pMasterProduk;
      TextView pMasterProduk = rootView.findViewById(id);
      if (pMasterProduk == null) {
        break missingId;
      }

      id = R.id.pOutletFokus;
      TextView pOutletFokus = rootView.findViewById(id);
      if (pOutletFokus == null) {
        break missingId;
      }

      id = R.id.pProductFocus;
      TextView pProductFocus = rootView.findViewById(id);
      if (pProductFocus == null) {
        break missingId;
      }

      id = R.id.pTransaksi;
      TextView pTransaksi = rootView.findViewById(id);
      if (pTransaksi == null) {
        break missingId;
      }

      id = R.id.pleasewait;
      TextView pleasewait = rootView.findViewById(id);
      if (pleasewait == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.versionApp;
      TextView versionApp = rootView.findViewById(id);
      if (versionApp == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; a rootView that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySyncBinding((LinearLayout) rootView, SyncClose, SyncUpdate, cHet,
          cMasterOutlet, cMasterProduct, cOutletFocus, cProductFocus, cTransaksi, infodownload,
          pHet, pMasterOutlet, pMasterProduk, pOutletFokus, pProductFocus, pTransaksi, pleasewait,
          progressBar, versionApp);
    }
    // Example: if pTransaksi and versionApp are both absent, lookups one to fourteen pass and the
    // fifteenth breaks with id = R.id.pTransaksi. The message names pTransaksi only, and
    // versionApp is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
