/*
 * Binds the views of the activity_login layout to public fields: a ScrollView-rooted screen with
 * username and password inputs, their TextInputLayout wrappers, a login button and several text
 * views. inflate builds the view tree and hands it to bind. bind looks up all ten required IDs and
 * throws naming the first one that is absent. Only bind calls the private constructor, so a
 * returned binding never holds a null field. getRoot gives back the ScrollView itself.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltaria.s3spg.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextView title;

  /**
   * username is typed as a plain EditText while password is a TextInputEditText, so only the
   * password field exposes TextInputEditText methods through this binding.
   */
  @NonNull
  public final EditText username;

  @NonNull
  public final TextInputLayout usernameWraper;

  @NonNull
  public final TextView versionApp;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView createAccount,
      @NonNull TextView error, @NonNull TextView forgotPassword, @NonNull MaterialButton login,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordWrapper,
      @NonNull TextView title, @NonNull EditText username,
      @NonNull TextInputLayout usernameWraper, @NonNull TextView versionApp) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.error = error;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.title = title;
    this.username = username;
    this.usernameWraper = usernameWraper;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout parameters are not matched to any container, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the ScrollView root rather than the
    // parent. Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // id tracks the ID being checked so the failure message can name it. Lookups run in a fixed
    // order, so if both password and title are missing, the error reports password.
    missingId: {
      id = R.id.create_account;
      TextView createAccount = rootView.findViewById(id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = rootView.findViewById(id);
      if (login == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_wraper;
      TextInputLayout usernameWraper = rootView.findViewById(id);
      if (usernameWraper == null) {
        break missingId;
      }

      id = R.id.versionApp;
      TextView versionApp = rootView.findViewById(id);
      if (versionApp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type fails with
      // ClassCastException at this point, after all the lookups have passed.
      return new ActivityLoginBinding((ScrollView) rootView, createAccount, error, forgotPassword,
          login, password, passwordWrapper, title, username, usernameWraper, versionApp);
    }
    // The numeric ID is turned into its resource name, such as one ending in id/versionApp, and
    // wrapped in a NullPointerException. bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
