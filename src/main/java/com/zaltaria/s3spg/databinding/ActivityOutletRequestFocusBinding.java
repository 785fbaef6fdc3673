/*
 * Binds the views of the activity_outlet_request_focus layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds fifteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. An absent view stops bind at that point with a
 * NullPointerException naming its id, so a built instance never holds a null field. The view under
 * findtext is wrapped in a FindTxtBinding instead of being kept as a raw view.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;

public final class ActivityOutletRequestFocusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is typed ConstraintLayout because bind
   * casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton fabNew;

  /**
   * Holds a FindTxtBinding built over the view with id findtext, not that view itself.
   */
  @NonNull
  public final FindTxtBinding findtext;

  @NonNull
  public final RelativeLayout infoOutlet;

  @NonNull
  public final LinearLayout infoTglAkhir;

  @NonNull
  public final LinearLayout infoTglMulai;

  @NonNull
  public final TextView listnama;

  @NonNull
  public final MaterialButton pilihOutet;

  @NonNull
  public final TextView pilihOutetInfo;

  @NonNull
  public final MaterialButton pilihTanggalMulai;

  @NonNull
  public final MaterialButton pilihTanggalSelesai;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up under the id recycler_view, so the field name and the resource id are spelled
   * differently.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText tglMulaiPenempatan;

  @NonNull
  public final TextInputEditText tglSelesaiPenempatan;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityOutletRequestFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull MaterialButton fabNew,
      @NonNull FindTxtBinding findtext, @NonNull RelativeLayout infoOutlet,
      @NonNull LinearLayout infoTglAkhir, @NonNull LinearLayout infoTglMulai,
      @NonNull TextView listnama, @NonNull MaterialButton pilihOutet,
      @NonNull TextView pilihOutetInfo, @NonNull MaterialButton pilihTanggalMulai,
      @NonNull MaterialButton pilihTanggalSelesai, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText tglMulaiPenempatan,
      @NonNull TextInputEditText tglSelesaiPenempatan) {
    this.rootView = rootView;
    this.fab = fab;
    this.fabNew = fabNew;
    this.findtext = findtext;
    this.infoOutlet = infoOutlet;
    this.infoTglAkhir = infoTglAkhir;
    this.infoTglMulai = infoTglMulai;
    this.listnama = listnama;
    this.pilihOutet = pilihOutet;
    this.pilihOutetInfo = pilihOutetInfo;
    this.pilihTanggalMulai = pilihTanggalMulai;
    this.pilihTanggalSelesai = pilihTanggalSelesai;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tglMulaiPenempatan = tglMulaiPenempatan;
    this.tglSelesaiPenempatan = tglSelesaiPenempatan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletRequestFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletRequestFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is what bind needs; a non-null parent still supplies layout params. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_outlet_request_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletRequestFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabNew;
      MaterialButton fabNew = rootView.findViewById(id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.findtext;
      // Fetched as a plain View because it is passed to FindTxtBinding.bind instead of being
      // stored.
      View findtext = rootView.findViewById(id);
      if (findtext == null) {
        break missingId;
      }
      FindTxtBinding binding_findtext = FindTxtBinding.bind(findtext);

      id = R.id.infoOutlet;
      RelativeLayout infoOutlet = rootView.findViewById(id);
      if (infoOutlet == null) {
        break missingId;
      }

      id = R.id.infoTglAkhir;
      LinearLayout infoTglAkhir = rootView.findViewById(id);
      if (infoTglAkhir == null) {
        break missingId;
      }

      id = R.id.infoTglMulai;
      LinearLayout infoTglMulai = rootView.findViewById(id);
      if (infoTglMulai == null) {
        break missingId;
      }

      id = R.id.listnama;
      TextView listnama = rootView.findViewById(id);
      if (listnama == null) {
        break missingId;
      }

      id = R.id.pilihOutet;
      MaterialButton pilihOutet = rootView.findViewById(id);
      if (pilihOutet == null) {
        break missingId;
      }

      id = R.id.pilihOutetInfo;
      TextView pilihOutetInfo = rootView.findViewById(id);
      if (pilihOutetInfo == null) {
        break missingId;
      }

      id = R.id.pilihTanggalMulai;
      MaterialButton pilihTanggalMulai = rootView.findViewById(id);
      if (pilihTanggalMulai == null) {
        break missingId;
      }

      id = R.id.pilihTanggalSelesai;
      MaterialButton pilihTanggalSelesai = rootView.findViewById(id);
      if (pilihTanggalSelesai == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tglMulaiPenempatan;
      TextInputEditText tglMulaiPenempatan = rootView.findViewById(id);
      if (tglMulaiPenempatan == null) {
        break missingId;
      }

      id = R.id.tglSelesaiPenempatan;
      TextInputEditText tglSelesaiPenempatan = rootView.findViewById(id);
      if (tglSelesaiPenempatan == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityOutletRequestFocusBinding((ConstraintLayout) rootView, fab, fabNew,
          binding_findtext, infoOutlet, infoTglAkhir, infoTglMulai, listnama, pilihOutet,
          pilihOutetInfo, pilihTanggalMulai, pilihTanggalSelesai, progressBar, recyclerView,
          tglMulaiPenempatan, tglSelesaiPenempatan);
    }
    // getResourceName turns the numeric id into its full name. If fab is found but fabNew is not,
    // id still holds the fabNew id and the message ends in id/fabNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
