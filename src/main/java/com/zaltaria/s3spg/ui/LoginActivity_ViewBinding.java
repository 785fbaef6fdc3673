/*
 * ButterKnife binder for LoginActivity. The constructor looks up each view by id and stores it in
 * the activity's fields. It also attaches debounced click handlers that call login, createAccount
 * and forgotPasssword. unbind reverses this by clearing the fields and listeners, and it can run
 * only once.
 */
package com.zaltaria.s3spg.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;

  private View createAccountView;

  private View forgotPasswordView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", MaterialButton.class);
    loginView = view;
    // The debounced listener collapses rapid repeated taps into one call, so a double tap doesn't
    // start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_account, "field 'createAccount' and method 'createAccount'");
    target.createAccount = Utils.castView(view, R.id.create_account, "field 'createAccount'", TextView.class);
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createAccount();
      }
    });
    target.Error = Utils.findRequiredViewAsType(source, R.id.error, "field 'Error'", TextView.class);
    target.versionApp = Utils.findRequiredViewAsType(source, R.id.versionApp, "field 'versionApp'", TextView.class);
    // forgot_password has no field in the activity; the view is kept only here so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'forgotPasssword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.forgotPasssword();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.login = null;
    target.createAccount = null;
    target.Error = null;
    target.versionApp = null;

    // Each listener holds the activity through target, so removing them lets the views drop that
    // reference.
    loginView.setOnClickListener(null);
    loginView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
