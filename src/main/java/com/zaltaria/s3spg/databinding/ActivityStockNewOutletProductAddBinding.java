/*
 * Binds the activity_stock_new_outlet_product_add layout to typed fields so callers can reach each
 * of its 49 views without their own lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds every view by id in a fixed order and builds the binding only if
 * all of them exist. Otherwise it throws with the resource name of the first missing id. An
 * instance holds only final references, so once built it always points at the same views of one
 * inflated tree.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;

/**
 * Every public field is final and filled only through bind, so each one is a non-null view from
 * the same tree as getRoot.
 */
public final class ActivityStockNewOutletProductAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText barangMasuk;

  @NonNull
  public final TextInputEditText barangRetur;

  @NonNull
  public final TextInputEditText catatan;

  /**
   * fab is a FloatingActionButton while fabNew below is a MaterialButton, so code that sets icons
   * or visibility on them must use the matching type's API.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton fabNew;

  @NonNull
  public final View garisatas;

  @NonNull
  public final View garisbawah;

  @NonNull
  public final View garispembatas;

  @NonNull
  public final View garispembatastengah;

  @NonNull
  public final View garitengahatas;

  @NonNull
  public final TextView infoAreaOutlet;

  @NonNull
  public final TextView infoAreaOutletValue;

  @NonNull
  public final TextView infoCancel;

  @NonNull
  public final TextView infoCancelYesterdayValue;

  @NonNull
  public final LinearLayout infoDetail;

  @NonNull
  public final TextView infoNamaOutlet;

  @NonNull
  public final TextView infoNamaOutletValue;

  @NonNull
  public final TextView infoNamaProduk;

  @NonNull
  public final TextView infoNamaProdukValue;

  @NonNull
  public final RelativeLayout infoOutlet;

  @NonNull
  public final RelativeLayout infoOutletHeader;

  @NonNull
  public final TextView infoProductListing;

  @NonNull
  public final TextView infoRetur;

  @NonNull
  public final TextView infoReturYesterdayValue;

  @NonNull
  public final TextView infoSellOut;

  @NonNull
  public final TextView infoSellOutYesterdayValue;

  @NonNull
  public final TextView infoStatusProduct;

  @NonNull
  public final TextView infoStockIn;

  @NonNull
  public final TextView infoStockInYesterdayValue;

  @NonNull
  public final TextView infoStockYesterday;

  @NonNull
  public final TextView infoStockYesterdayValue;

  @NonNull
  public final TextView infoTanggal;

  @NonNull
  public final TextView infoTanggalValue;

  @NonNull
  public final TextView infoTotalStockYesterday;

  @NonNull
  public final TextView infoTotalStockYesterdayValue;

  @NonNull
  public final CheckBox itemBundling;

  @NonNull
  public final CheckBox itemOos;

  /**
   * The RadioGroup and its two RadioButtons, listing and notlisting, are each looked up separately
   * from the root, so all three ids must exist in the layout.
   */
  @NonNull
  public final RadioGroup jenisListing;

  @NonNull
  public final RadioButton listing;

  @NonNull
  public final TextView listnama;

  @NonNull
  public final RadioButton notlisting;

  @NonNull
  public final MaterialButton pilihTanggal;

  @NonNull
  public final CheckBox productActive;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final TextView textWarningBawah;

  /**
   * The TextInputEditText fields are the editable inputs of the layout; the TextView fields only
   * show values that the caller writes into them.
   */
  @NonNull
  public final TextInputEditText tglPencatatan;

  @NonNull
  public final TextInputEditText totalSellOut;

  @NonNull
  public final TextInputEditText totalStock;

  @NonNull
  public final TextInputEditText totalStockAkhir;

  private ActivityStockNewOutletProductAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText barangMasuk, @NonNull TextInputEditText barangRetur,
      @NonNull TextInputEditText catatan, @NonNull FloatingActionButton fab,
      @NonNull MaterialButton fabNew, @NonNull View garisatas, @NonNull View garisbawah,
      @NonNull View garispembatas, @NonNull View garispembatastengah, @NonNull View garitengahatas,
      @NonNull TextView infoAreaOutlet, @NonNull TextView infoAreaOutletValue,
      @NonNull TextView infoCancel, @NonNull TextView infoCancelYesterdayValue,
      @NonNull LinearLayout infoDetail, @NonNull TextView infoNamaOutlet,
      @NonNull TextView infoNamaOutletValue, @NonNull TextView infoNamaProduk,
      @NonNull TextView infoNamaProdukValue, @NonNull RelativeLayout infoOutlet,
      @NonNull RelativeLayout infoOutletHeader, @NonNull TextView infoProductListing,
      @NonNull TextView infoRetur, @NonNull TextView infoReturYesterdayValue,
      @NonNull TextView infoSellOut, @NonNull TextView infoSellOutYesterdayValue,
      @NonNull TextView infoStatusProduct, @NonNull TextView infoStockIn,
      @NonNull TextView infoStockInYesterdayValue, @NonNull TextView infoStockYesterday,
      @NonNull TextView infoStockYesterdayValue, @NonNull TextView infoTanggal,
      @NonNull TextView infoTanggalValue, @NonNull TextView infoTotalStockYesterday,
      @NonNull TextView infoTotalStockYesterdayValue, @NonNull CheckBox itemBundling,
      @NonNull CheckBox itemOos, @NonNull RadioGroup jenisListing, @NonNull RadioButton listing,
      @NonNull TextView listnama, @NonNull RadioButton notlisting,
      @NonNull MaterialButton pilihTanggal, @NonNull CheckBox productActive,
      @NonNull TextView textWarning, @NonNull TextView textWarningBawah,
      @NonNull TextInputEditText tglPencatatan, @NonNull TextInputEditText totalSellOut,
      @NonNull TextInputEditText totalStock, @NonNull TextInputEditText totalStockAkhir) {
    // These are plain stores with no checks, and the argument order must match the call in bind
    // exactly because many parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.barangMasuk = barangMasuk;
    this.barangRetur = barangRetur;
    this.catatan = catatan;
    this.fab = fab;
    this.fabNew = fabNew;
    this.garisatas = garisatas;
    this.garisbawah = garisbawah;
    this.garispembatas = garispembatas;
    this.garispembatastengah = garispembatastengah;
    this.garitengahatas = garitengahatas;
    this.infoAreaOutlet = infoAreaOutlet;
    this.infoAreaOutletValue = infoAreaOutletValue;
    this.infoCancel = infoCancel;
    this.infoCancelYesterdayValue = infoCancelYesterdayValue;
    this.infoDetail = infoDetail;
    this.infoNamaOutlet = infoNamaOutlet;
    this.infoNamaOutletValue = infoNamaOutletValue;
    this.infoNamaProduk = infoNamaProduk;
    this.infoNamaProdukValue = infoNamaProdukValue;
    this.infoOutlet = infoOutlet;
    this.infoOutletHeader = infoOutletHeader;
    this.infoProductListing = infoProductListing;
    this.infoRetur = infoRetur;
    this.infoReturYesterdayValue = infoReturYesterdayValue;
    this.infoSellOut = infoSellOut;
    this.infoSellOutYesterdayValue = infoSellOutYesterdayValue;
    this.infoStatusProduct = infoStatusProduct;
    this.infoStockIn = infoStockIn;
    this.infoStockInYesterdayValue = infoStockInYesterdayValue;
    this.infoStockYesterday = infoStockYesterday;
    this.infoStockYesterdayValue = infoStockYesterdayValue;
    this.infoTanggal = infoTanggal;
    this.infoTanggalValue = infoTanggalValue;
    this.infoTotalStockYesterday = infoTotalStockYesterday;
    this.infoTotalStockYesterdayValue = infoTotalStockYesterdayValue;
    this.itemBundling = itemBundling;
    this.itemOos = itemOos;
    this.jenisListing = jenisListing;
    this.listing = listing;
    this.listnama = listnama;
    this.notlisting = notlisting;
    this.pilihTanggal = pilihTanggal;
    this.productActive = productActive;
    this.textWarning = textWarning;
    this.textWarningBawah = textWarningBawah;
    this.tglPencatatan = tglPencatatan;
    this.totalSellOut = totalSellOut;
    this.totalStock = totalStock;
    this.totalStockAkhir = totalStockAkhir;
  }

  /**
   * Returns the same view that was passed to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and comes back
   * unattached; the caller has to add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityStockNewOutletProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and attaches by hand afterward, so the returned binding's root is
   * the layout's own top view and never the parent.
   */
  @NonNull
  public static ActivityStockNewOutletProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root; the
    // false flag keeps the inflater from adding it.
    View root = inflater.inflate(R.layout.activity_stock_new_outlet_product_add, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller; if attachToParent was true, the root has already
    // been added to the parent by then.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, for example one from setContentView, as long as that
   * root is a RelativeLayout containing all 49 ids.
   */
  @NonNull
  public static ActivityStockNewOutletProductAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // The block exits in only two ways: by returning a complete binding, or by breaking with id
    // set to the view that failed the lookup.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found.
      id = R.id.barangMasuk;
      // findViewById checks rootView itself and then its descendants, so a view nested at any
      // depth is found; a view with the right id but a different class would fail at the
      // assignment instead of returning null.
      TextInputEditText barangMasuk = rootView.findViewById(id);
      if (barangMasuk == null) {
        break missingId;
      }

      id = R.id.barangRetur;
      TextInputEditText barangRetur = rootView.findViewById(id);
      if (barangRetur == null) {
        break missingId;
      }

      id = R.id.catatan;
      TextInputEditText catatan = rootView.findViewById(id);
      if (catatan == null) {
        break missingId;
      }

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

      id = R.id.garispembatas;
      View garispembatas = rootView.findViewById(id);
      if (garispembatas == null) {
        break missingId;
      }

      id = R.id.garispembatastengah;
      View garispembatastengah = rootView.findViewById(id);
      if (garispembatastengah == null) {
        break missingId;
      }

      id = R.id.garitengahatas;
      View garitengahatas = rootView.findViewById(id);
      if (garitengahatas == null) {
        break missingId;
      }

      // The lookups go on in field order; if several ids are missing, only the first one in this
      // order is reported.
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

      id = R.id.infoCancel;
      TextView infoCancel = rootView.findViewById(id);
      if (infoCancel == null) {
        break missingId;
      }

      id = R.id.infoCancelYesterdayValue;
      TextView infoCancelYesterdayValue = rootView.findViewById(id);
      if (infoCancelYesterdayValue == null) {
        break missingId;
      }

      // infoDetail is a LinearLayout container; it is bound like the leaf views and has to exist
      // even when callers only touch its children.
      id = R.id.infoDetail;
      LinearLayout infoDetail = rootView.findViewById(id);
      if (infoDetail == null) {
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

      // infoOutlet and infoOutletHeader are both RelativeLayouts; neither is the root, which is
      // checked separately by the cast at the end.
      id = R.id.infoOutlet;
      RelativeLayout infoOutlet = rootView.findViewById(id);
      if (infoOutlet == null) {
        break missingId;
      }

      id = R.id.infoOutletHeader;
      RelativeLayout infoOutletHeader = rootView.findViewById(id);
      if (infoOutletHeader == null) {
        break missingId;
      }

      id = R.id.infoProductListing;
      TextView infoProductListing = rootView.findViewById(id);
      if (infoProductListing == null) {
        break missingId;
      }

      id = R.id.infoRetur;
      TextView infoRetur = rootView.findViewById(id);
      if (infoRetur == null) {
        break missingId;
      }

      id = R.id.infoReturYesterdayValue;
      TextView infoReturYesterdayValue = rootView.findViewById(id);
      if (infoReturYesterdayValue == null) {
        break missingId;
      }

      id = R.id.infoSellOut;
      TextView infoSellOut = rootView.findViewById(id);
      if (infoSellOut == null) {
        break missingId;
      }

      id = R.id.infoSellOutYesterdayValue;
      TextView infoSellOutYesterdayValue = rootView.findViewById(id);
      if (infoSellOutYesterdayValue == null) {
        break missingId;
      }

      id = R.id.infoStatusProduct;
      TextView infoStatusProduct = rootView.findViewById(id);
      if (infoStatusProduct == null) {
        break missingId;
      }

      id = R.id.infoStockIn;
      TextView infoStockIn = rootView.findViewById(id);
      if (infoStockIn == null) {
        break missingId;
      }

      id = R.id.infoStockInYesterdayValue;
      TextView infoStockInYesterdayValue = rootView.findViewById(id);
      if (infoStockInYesterdayValue == null) {
        break missingId;
      }

      id = R.id.infoStockYesterday;
      TextView infoStockYesterday = rootView.findViewById(id);
      if (infoStockYesterday == null) {
        break missingId;
      }

      id = R.id.infoStockYesterdayValue;
      TextView infoStockYesterdayValue = rootView.findViewById(id);
      if (infoStockYesterdayValue == null) {
        break missingId;
      }

      id = R.id.infoTanggal;
      TextView infoTanggal = rootView.findViewById(id);
      if (infoTanggal == null) {
        break missingId;
      }

      id = R.id.infoTanggalValue;
      TextView infoTanggalValue = rootView.findViewById(id);
      if (infoTanggalValue == null) {
        break missingId;
      }

      id = R.id.infoTotalStockYesterday;
      TextView infoTotalStockYesterday = rootView.findViewById(id);
      if (infoTotalStockYesterday == null) {
        break missingId;
      }

      id = R.id.infoTotalStockYesterdayValue;
      TextView infoTotalStockYesterdayValue = rootView.findViewById(id);
      if (infoTotalStockYesterdayValue == null) {
        break missingId;
      }

      id = R.id.itemBundling;
      CheckBox itemBundling = rootView.findViewById(id);
      if (itemBundling == null) {
        break missingId;
      }

      id = R.id.itemOos;
      CheckBox itemOos = rootView.findViewById(id);
      if (itemOos == null) {
        break missingId;
      }

      // jenisListing is looked up as a RadioGroup; it has no extra checks, so whether listing and
      // notlisting sit inside it is decided by the layout alone.
      id = R.id.jenisListing;
      RadioGroup jenisListing = rootView.findViewById(id);
      if (jenisListing == null) {
        break missingId;
      }

      id = R.id.listing;
      RadioButton listing = rootView.findViewById(id);
      if (listing == null) {
        break missingId;
      }

      id = R.id.listnama;
      TextView listnama = rootView.findViewById(id);
      if (listnama == null) {
        break missingId;
      }

      id = R.id.notlisting;
      RadioButton notlisting = rootView.findViewById(id);
      if (notlisting == null) {
        break missingId;
      }

      // pilihTanggal is a MaterialButton, the same type as fabNew, while the date value itself
      // lives in the tglPencatatan field further down.
      id = R.id.pilihTanggal;
      MaterialButton pilihTanggal = rootView.findViewById(id);
      if (pilihTanggal == null) {
        break missingId;
      }

      id = R.id.productActive;
      CheckBox productActive = rootView.findViewById(id);
      if (productActive == null) {
        break missingId;
      }

      id = R.id.textWarning;
      TextView textWarning = rootView.findViewById(id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.textWarningBawah;
      TextView textWarningBawah = rootView.findViewById(id);
      if (textWarningBawah == null) {
        break missingId;
      }

      id = R.id.tglPencatatan;
      TextInputEditText tglPencatatan = rootView.findViewById(id);
      if (tglPencatatan == null) {
        break missingId;
      }

      id = R.id.totalSellOut;
      TextInputEditText totalSellOut = rootView.findViewById(id);
      if (totalSellOut == null) {
        break missingId;
      }

      id = R.id.totalStock;
      TextInputEditText totalStock = rootView.findViewById(id);
      if (totalStock == null) {
        break missingId;
      }

      // This is the last of the 49 lookups; reaching the return below means every field is
      // non-null.
      id = R.id.totalStockAkhir;
      TextInputEditText totalStockAkhir = rootView.findViewById(id);
      if (totalStockAkhir == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, so binding a root of another type
      // throws ClassCastException even when every id is present.
      return new ActivityStockNewOutletProductAddBinding((RelativeLayout) rootView, barangMasuk,
          barangRetur, catatan, fab, fabNew, garisatas, garisbawah, garispembatas,
          garispembatastengah, garitengahatas, infoAreaOutlet, infoAreaOutletValue, infoCancel,
          infoCancelYesterdayValue, infoDetail, infoNamaOutlet, infoNamaOutletValue, infoNamaProduk,
          infoNamaProdukValue, infoOutlet, infoOutletHeader, infoProductListing, infoRetur,
          infoReturYesterdayValue, infoSellOut, infoSellOutYesterdayValue, infoStatusProduct,
          infoStockIn, infoStockInYesterdayValue, infoStockYesterday, infoStockYesterdayValue,
          infoTanggal, infoTanggalValue, infoTotalStockYesterday,
          infoTotalStockYesterdayValue, itemBundling, itemOos, jenisListing, listing, listnama,
          notlisting, pilihTanggal, productActive, textWarning, textWarningBawah, tglPencatatan,
          totalSellOut, totalStock, totalStockAkhir);
    }
    // Only reached after a break; for example, if the catatan lookup returned null, id still holds
    // R.id.catatan and this yields a name of the form package:id/catatan.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type of bind, so callers
    // never need their own null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
