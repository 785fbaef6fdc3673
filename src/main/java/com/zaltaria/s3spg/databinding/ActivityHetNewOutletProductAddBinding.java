/*
 * Holds typed references to the views of the activity_het_new_outlet_product_add layout, whose
 * root is a RelativeLayout. Unlike the other bindings here, it has no bottom bar or nested
 * binding. It holds a FrameLayout, two plain View fields, a RelativeLayout and nine TextView
 * fields, several of which come in name and Value pairs. inflate inflates the layout and passes
 * its root to bind. bind checks every id in a fixed order and throws a NullPointerException naming
 * the first missing one. Otherwise it builds the instance through the private constructor.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ActivityHetNewOutletProductAddBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns that type, matching the cast that bind applies to
   * the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * garisatas and garisbawah are typed only as View, so any view class under these ids passes
   * bind, and callers get no methods beyond those of View.
   */
  @NonNull
  public final View garisatas;

  @NonNull
  public final View garisbawah;

  @NonNull
  public final TextView infoAreaOutlet;

  @NonNull
  public final TextView infoAreaOutletValue;

  @NonNull
  public final TextView infoNamaOutlet;

  @NonNull
  public final TextView infoNamaOutletValue;

  @NonNull
  public final TextView infoNamaProduk;

  @NonNull
  public final TextView infoNamaProdukValue;

  /**
   * A RelativeLayout found by id inside the root. It is a separate view from rootView, even though
   * both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout infoOutletHeader;

  @NonNull
  public final TextView infoPeriode;

  @NonNull
  public final TextView infoPeriodeValue;

  @NonNull
  public final TextView listnama;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have returned non-null
   * views.
   */
  private ActivityHetNewOutletProductAddBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View garisatas, @NonNull View garisbawah,
      @NonNull TextView infoAreaOutlet, @NonNull TextView infoAreaOutletValue,
      @NonNull TextView infoNamaOutlet, @NonNull TextView infoNamaOutletValue,
      @NonNull TextView infoNamaProduk, @NonNull TextView infoNamaProdukValue,
      @NonNull RelativeLayout infoOutletHeader, @NonNull TextView infoPeriode,
      @NonNull TextView infoPeriodeValue, @NonNull TextView listnama) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.garisatas = garisatas;
    this.garisbawah = garisbawah;
    this.infoAreaOutlet = infoAreaOutlet;
    this.infoAreaOutletValue = infoAreaOutletValue;
    this.infoNamaOutlet = infoNamaOutlet;
    this.infoNamaOutletValue = infoNamaOutletValue;
    this.infoNamaProduk = infoNamaProduk;
    this.infoNamaProdukValue = infoNamaProdukValue;
    this.infoOutletHeader = infoOutletHeader;
    this.infoPeriode = infoPeriode;
    this.infoPeriodeValue = infoPeriodeValue;
    this.listnama = listnama;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHetNewOutletProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHetNewOutletProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand below, so bind always receives the
    // layout root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_het_new_outlet_product_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHetNewOutletProductAddBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups start with fragment_container, whose field is named fragmentContainer. The first
      // id that is not found stops the chain, and it is the id kept in id.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Looked up as a plain View, so unlike the typed lookups, this assignment cannot fail with a
      // ClassCastException; only a missing id stops it.
      id = R.id.garisatas;
      View garisatas = rootView.findViewById(id);
      if (garisatas == null) {
        break missingId;
      }

      id = R.id.garisbawah;
      View garisbawah = rootView.findViewById(id);
      if (garisbawah == null) {
        break missingId;
      }

      // Each label TextView is checked just before its Value counterpart. If infoNamaOutlet and
      // infoNamaOutletValue were both absent, the error would name infoNamaOutlet.
      id = R.id.infoAreaOutlet;
      TextView infoAreaOutlet = rootView.findViewById(id);
      if (infoAreaOutlet == null) {
        break missingId;
      }

      id = R.id.infoAreaOutletValue;
      TextView infoAreaOutletValue = rootView.findViewById(id);
      if (infoAreaOutletValue == null) {
        break missingId;
      }

      id = R.id.infoNamaOutlet;
      TextView infoNamaOutlet = rootView.findViewById(id);
      if (infoNamaOutlet == null) {
        break missingId;
      }

      id = R.id.infoNamaOutletValue;
      TextView infoNamaOutletValue = rootView.findViewById(id);
      if (infoNamaOutletValue == null) {
        break missingId;
      }

      id = R.id.infoNamaProduk;
      TextView infoNamaProduk = rootView.findViewById(id);
      if (infoNamaProduk == null) {
        break missingId;
      }

      id = R.id.infoNamaProdukValue;
      TextView infoNamaProdukValue = rootView.findViewById(id);
      if (infoNamaProdukValue == null) {
        break missingId;
      }

      id = R.id.infoOutletHeader;
      RelativeLayout infoOutletHeader = rootView.findViewById(id);
      if (infoOutletHeader == null) {
        break missingId;
      }

      id = R.id.infoPeriode;
      TextView infoPeriode = rootView.findViewById(id);
      if (infoPeriode == null) {
        break missingId;
      }

      id = R.id.infoPeriodeValue;
      TextView infoPeriodeValue = rootView.findViewById(id);
      if (infoPeriodeValue == null) {
        break missingId;
      }

      // The last check. listnama must be a TextView here, as it is in ActivityAbsenBinding, but
      // each binding looks it up only within its own root.
      id = R.id.listnama;
      TextView listnama = rootView.findViewById(id);
      if (listnama == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a
      // RelativeLayout, not the CoordinatorLayout the other bindings expect; otherwise it throws a
      // ClassCastException.
      return new ActivityHetNewOutletProductAddBinding((RelativeLayout) rootView, fragmentContainer,
          garisatas, garisbawah, infoAreaOutlet, infoAreaOutletValue, infoNamaOutlet,
          infoNamaOutletValue, infoNamaProduk, infoNamaProdukValue, infoOutletHeader, infoPeriode,
          infoPeriodeValue, listnama);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
