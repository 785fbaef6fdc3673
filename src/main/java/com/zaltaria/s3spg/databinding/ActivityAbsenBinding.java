/*
 * Holds typed references to the views of the activity_absen layout, so callers reach them without
 * repeated lookups. An instance comes from inflate, which inflates the layout and passes its root
 * to bind, or from calling bind directly on a view that is already inflated. bind looks up each
 * required id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it passes every view to the private constructor.
 * All fields are final, so a binding never changes once built.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class ActivityAbsenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final Button btnCuti;

  @NonNull
  public final Button btnIjin;

  @NonNull
  public final Button btnMasuk;

  @NonNull
  public final Button btnMeeting;

  @NonNull
  public final Button btnOff;

  @NonNull
  public final Button btnSakit;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView infojenisabsen;

  @NonNull
  public final TextView listnama;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tglPencatatan;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a non-null view for
   * every parameter.
   */
  private ActivityAbsenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull Button btnCuti, @NonNull Button btnIjin,
      @NonNull Button btnMasuk, @NonNull Button btnMeeting, @NonNull Button btnOff,
      @NonNull Button btnSakit, @NonNull FloatingActionButton fab, @NonNull TextView infojenisabsen,
      @NonNull TextView listnama, @NonNull ProgressBar progressBar,
      @NonNull TextView tglPencatatan) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnCuti = btnCuti;
    this.btnIjin = btnIjin;
    this.btnMasuk = btnMasuk;
    this.btnMeeting = btnMeeting;
    this.btnOff = btnOff;
    this.btnSakit = btnSakit;
    this.fab = fab;
    this.infojenisabsen = infojenisabsen;
    this.listnama = listnama;
    this.progressBar = progressBar;
    this.tglPencatatan = tglPencatatan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is attached nowhere and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is still
    // passed so the inflater can create LayoutParams that fit it, and the attaching is done by
    // hand below, so the root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_absen, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsenBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. Because
      // the checks run in this order, if btnCuti and fab were both absent, the message would name
      // btnCuti.
      id = R.id.bottom_app_bar;
      // findViewById searches rootView and its descendants. If the id exists but belongs to a view
      // of another class, the generic result fails with a ClassCastException on this assignment
      // instead of reaching the missing-view error.
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btnCuti;
      Button btnCuti = rootView.findViewById(id);
      if (btnCuti == null) {
        break missingId;
      }

      id = R.id.btnIjin;
      Button btnIjin = rootView.findViewById(id);
      if (btnIjin == null) {
        break missingId;
      }

      id = R.id.btnMasuk;
      Button btnMasuk = rootView.findViewById(id);
      if (btnMasuk == null) {
        break missingId;
      }

      id = R.id.btnMeeting;
      Button btnMeeting = rootView.findViewById(id);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.btnOff;
      Button btnOff = rootView.findViewById(id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btnSakit;
      Button btnSakit = rootView.findViewById(id);
      if (btnSakit == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.infojenisabsen;
      TextView infojenisabsen = rootView.findViewById(id);
      if (infojenisabsen == null) {
        break missingId;
      }

      id = R.id.listnama;
      TextView listnama = rootView.findViewById(id);
      if (listnama == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tglPencatatan;
      TextView tglPencatatan = rootView.findViewById(id);
      if (tglPencatatan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // CoordinatorLayout; otherwise it throws a ClassCastException.
      return new ActivityAbsenBinding((CoordinatorLayout) rootView, bottomAppBar, btnCuti, btnIjin,
          btnMasuk, btnMeeting, btnOff, btnSakit, fab, infojenisabsen, listnama, progressBar,
          tglPencatatan);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, so
    // the error identifies the view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
