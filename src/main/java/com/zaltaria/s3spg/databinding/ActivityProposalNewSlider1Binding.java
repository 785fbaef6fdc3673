/*
 * Wraps the activity_proposal_new_slider1 layout, whose root must be a RelativeLayout, and exposes
 * two text input views: password and passwordWrapper. inflate builds the tree and delegates to
 * bind, which checks password and then password_wrapper, and throws naming the first one absent.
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

public final class ActivityProposalNewSlider1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  /**
   * Reached only through bind, so both fields are non-null views from the same root.
   */
  private ActivityProposalNewSlider1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordWrapper) {
    this.rootView = rootView;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalNewSlider1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalNewSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_proposal_new_slider1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposalNewSlider1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // password is checked before password_wrapper, so if both are absent the message names
      // password.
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityProposalNewSlider1Binding((RelativeLayout) rootView, password,
          passwordWrapper);
    }
    // The numeric id becomes its resource name, so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
