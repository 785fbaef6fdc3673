/*
 * Wraps the activity_proposal_new_slider3 layout, whose root must be a RelativeLayout, and exposes
 * passwordWrapper and passwords. inflate builds the tree and delegates to bind, which checks
 * password_wrapper and then passwords, and throws naming the first id it does not find.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltaria.s3spg.R;

public final class ActivityProposalNewSlider3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextInputEditText passwords;

  /**
   * Reached only from bind, which supplies both views after confirming that each exists.
   */
  private ActivityProposalNewSlider3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout passwordWrapper, @NonNull TextInputEditText passwords) {
    this.rootView = rootView;
    this.passwordWrapper = passwordWrapper;
    this.passwords = passwords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalNewSlider3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalNewSlider3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_proposal_new_slider3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposalNewSlider3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // password_wrapper is checked first, so if both ids are absent the message names
      // password_wrapper rather than passwords.
      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = rootView.findViewById(id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.passwords;
      // A view with this id that is not a TextInputEditText throws ClassCastException on
      // assignment.
      TextInputEditText passwords = rootView.findViewById(id);
      if (passwords == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityProposalNewSlider3Binding((RelativeLayout) rootView, passwordWrapper,
          passwords);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
