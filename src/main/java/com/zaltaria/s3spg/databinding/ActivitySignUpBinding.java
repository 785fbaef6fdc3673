/*
 * Gives typed, non-null handles to the views of the sign-up layout, held in final fields that are
 * set once. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required id
 * under the root in a fixed order. It stops at the first one not found and throws, so a binding
 * that is returned has every field set. The app_bar child is not kept as a plain view but wrapped
 * in its own AppBarBinding.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltaria.s3spg.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * final, so the view references never change once a binding exists.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as RelativeLayout because bind casts the root to that
   * class; handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding made by AppBarBinding.bind from the app_bar view, so the views inside the app
   * bar are reached through it rather than through this class.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextInputEditText area;

  @NonNull
  public final TextInputLayout areaWrapper;

  @NonNull
  public final MaterialButton createAccount;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputEditText namaBelakang;

  @NonNull
  public final TextInputEditText namaDepan;

  @NonNull
  public final TextInputLayout namabelakangWrapper;

  @NonNull
  public final TextInputLayout namadepanWrapper;

  @NonNull
  public final TextInputEditText nik;

  @NonNull
  public final TextInputLayout nikWrapper;

  @NonNull
  public final TextInputEditText outlet;

  @NonNull
  public final TextInputLayout outletWrapper;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextInputEditText repassword;

  @NonNull
  public final TextInputLayout repasswordWrapper;

  @NonNull
  public final TextInputEditText serial;

  @NonNull
  public final TextInputLayout serialWrapper;

  @NonNull
  public final TextInputLayout usernameWrapper;

  /**
   * Only stores what bind hands over and checks nothing itself, so the non-null promise on every
   * field rests on bind having found each view first.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull TextInputEditText area, @NonNull TextInputLayout areaWrapper,
      @NonNull MaterialButton createAccount, @NonNull TextInputEditText email,
      @NonNull TextView error, @NonNull TextInputEditText namaBelakang,
      @NonNull TextInputEditText namaDepan, @NonNull TextInputLayout namabelakangWrapper,
      @NonNull TextInputLayout namadepanWrapper, @NonNull TextInputEditText nik,
      @NonNull TextInputLayout nikWrapper, @NonNull TextInputEditText outlet,
      @NonNull TextInputLayout outletWrapper, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordWrapper, @NonNull TextInputEditText repassword,
      @NonNull TextInputLayout repasswordWrapper, @NonNull TextInputEditText serial,
      @NonNull TextInputLayout serialWrapper, @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.area = area;
    this.areaWrapper = areaWrapper;
    this.createAccount = createAccount;
    this.email = email;
    this.error = error;
    this.namaBelakang = namaBelakang;
    this.namaDepan = namaDepan;
    this.namabelakangWrapper = namabelakangWrapper;
    this.namadepanWrapper = namadepanWrapper;
    this.nik = nik;
    this.nikWrapper = nikWrapper;
    this.outlet = outlet;
    this.outletWrapper = outletWrapper;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.repassword = repassword;
    this.repasswordWrapper = repasswordWrapper;
    this.serial = serial;
    this.serialWrapper = serialWrapper;
    this.usernameWrapper = usernameWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params for
    // the root from it without adding it; the add, when asked for, is done by hand below, and
    // parent must then be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so a missing view still throws even though the root was
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Each lookup first assigns id, so when a break leaves this block, id holds the resource id
    // that was not found; the block cannot fall through, since it ends in a return.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout, not only as direct children.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Only reached after the null check above, so AppBarBinding.bind is never handed a null
      // view.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.area;
      TextInputEditText area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_wrapper;
      TextInputLayout areaWrapper = rootView.findViewById(id);
      if (areaWrapper == null) {
        break missingId;
      }

      id = R.id.create_account;
      MaterialButton createAccount = rootView.findViewById(id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.namaBelakang;
      TextInputEditText namaBelakang = rootView.findViewById(id);
      if (namaBelakang == null) {
        break missingId;
      }

      id = R.id.namaDepan;
      TextInputEditText namaDepan = rootView.findViewById(id);
      if (namaDepan == null) {
        break missingId;
      }

      id = R.id.namabelakang_wrapper;
      TextInputLayout namabelakangWrapper = rootView.findViewById(id);
      if (namabelakangWrapper == null) {
        break missingId;
      }

      id = R.id.namadepan_wrapper;
      TextInputLayout namadepanWrapper = rootView.findViewById(id);
      if (namadepanWrapper == null) {
        break missingId;
      }

      id = R.id.nik;
      TextInputEditText nik = rootView.findViewById(id);
      if (nik == null) {
        break missingId;
      }

      id = R.id.nik_wrapper;
      TextInputLayout nikWrapper = rootView.findViewById(id);
      if (nikWrapper == null) {
        break missingId;
      }

      id = R.id.outlet;
      TextInputEditText outlet = rootView.findViewById(id);
      if (outlet == null) {
        break missingId;
      }

      id = R.id.outlet_wrapper;
      TextInputLayout outletWrapper = rootView.findViewById(id);
      if (outletWrapper == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = rootView.findViewById(id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.repassword;
      TextInputEditText repassword = rootView.findViewById(id);
      if (repassword == null) {
        break missingId;
      }

      id = R.id.repassword_wrapper;
      TextInputLayout repasswordWrapper = rootView.findViewById(id);
      if (repasswordWrapper == null) {
        break missingId;
      }

      id = R.id.serial;
      TextInputEditText serial = rootView.findViewById(id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.serial_wrapper;
      TextInputLayout serialWrapper = rootView.findViewById(id);
      if (serialWrapper == null) {
        break missingId;
      }

      id = R.id.username_wrapper;
      TextInputLayout usernameWrapper = rootView.findViewById(id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout; a root of another class
      // passed to bind would raise ClassCastException here, after all the lookups had already
      // succeeded.
      return new ActivitySignUpBinding((RelativeLayout) rootView, binding_appBar, area, areaWrapper,
          createAccount, email, error, namaBelakang, namaDepan, namabelakangWrapper,
          namadepanWrapper, nik, nikWrapper, outlet, outletWrapper, password, passwordWrapper,
          repassword, repasswordWrapper, serial, serialWrapper, usernameWrapper);
    }
    // Turns the failing numeric id into its full resource name for the message; for example, if
    // every view up to email is found but email is not, id is R.id.email and the message ends in
    // that id's name in the package:id/email form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
