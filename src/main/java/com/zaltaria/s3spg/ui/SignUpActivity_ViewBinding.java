/*
 * Connects a SignUpActivity to its layout: each required view id is looked up under a source view,
 * cast to the field's type and stored on the activity, and the create-account button gets a
 * debounced click listener that calls createAccount. unbind reverses this once by nulling every
 * field and detaching that listener. A second unbind call throws.
 */
package com.zaltaria.s3spg.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;

public class SignUpActivity_ViewBinding implements Unbinder {
    private SignUpActivity target;

    /**
     * Kept here so unbind can still reach the button and remove its listener after target.signUp
     * has been nulled.
     */
    private View viewCreateAccount;

    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
        // class, and the quoted text names the field in that error. Note that the email id is
        // bound to the username field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.email, "field 'username'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
        target.repassword = Utils.findRequiredViewAsType(source, R.id.repassword, "field 'repassword'", TextInputEditText.class);
        target.serial = Utils.findRequiredViewAsType(source, R.id.serial, "field 'serial'", EditText.class);
        // The button is looked up once and used both for the signUp field and for the click
        // handler, so the description names the field and the method.
        view = Utils.findRequiredView(source, R.id.create_account, "field 'signUp' and method 'createAccount'");
        target.signUp = Utils.castView(view, R.id.create_account, "field 'signUp'", MaterialButton.class);
        viewCreateAccount = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not start
        // createAccount twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.createAccount();
            }
        });
        target.namaDepan = Utils.findRequiredViewAsType(source, R.id.namaDepan, "field 'namaDepan'", EditText.class);
        target.namaBelakang = Utils.findRequiredViewAsType(source, R.id.namaBelakang, "field 'namaBelakang'", EditText.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
        target.outlet = Utils.findRequiredViewAsType(source, R.id.outlet, "field 'outlet'", EditText.class);
        target.nik = Utils.findRequiredViewAsType(source, R.id.nik, "field 'nik'", EditText.class);
        target.Error = Utils.findRequiredViewAsType(source, R.id.error, "field 'Error'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared before anything else, so a second unbind hits the null
        // check and throws instead of clearing twice.
        SignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.username = null;
        target.password = null;
        target.repassword = null;
        target.serial = null;
        target.signUp = null;
        target.namaDepan = null;
        target.namaBelakang = null;
        target.area = null;
        target.outlet = null;
        target.nik = null;
        target.Error = null;

        viewCreateAccount.setOnClickListener(null);
        viewCreateAccount = null;
    }
}
