/*
 * Maps the profile_activity layout to typed fields: four EditText and TextView pairs, the linear
 * layouts around them, a progress bar, a relative layout and a SwipeRefreshLayout. inflate
 * inflates the layout and hands its root to bind, and bind is the only caller of the private
 * constructor. bind casts the root to RelativeLayout, then looks up fourteen descendants in a
 * fixed order. It throws naming the first id it cannot find, so no field of a returned binding is
 * null. The constructor's parameter order follows the same lookup order.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind supplies the cast root for both.
   */
  @NonNull
  public final RelativeLayout profileActivity;

  @NonNull
  public final EditText profileActivityEmailEditTextId;

  @NonNull
  public final TextView profileActivityEmailLabelTextViewId;

  @NonNull
  public final LinearLayout profileActivityEmailLinearLayoutId;

  @NonNull
  public final EditText profileActivityFirstNameEditTextId;

  @NonNull
  public final TextView profileActivityFirstNameLabelTextViewId;

  @NonNull
  public final EditText profileActivityLastNameEditTextId;

  @NonNull
  public final TextView profileActivityLastNameLabelTextViewId;

  @NonNull
  public final EditText profileActivityMobileEditTextId;

  @NonNull
  public final TextView profileActivityMobileLabelTextViewId;

  @NonNull
  public final LinearLayout profileActivityMobileLinearLayoutId;

  @NonNull
  public final LinearLayout profileActivityProfileInfoLinearLayoutId;

  @NonNull
  public final ProgressBar profileActivityProgressBarId;

  @NonNull
  public final RelativeLayout profileActivityUserInfoRelativeLayoutId;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the view with this id in the layout must be of
   * that class for bind's lookup to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerId;

  private ProfileActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profileActivity, @NonNull EditText profileActivityEmailEditTextId,
      @NonNull TextView profileActivityEmailLabelTextViewId,
      @NonNull LinearLayout profileActivityEmailLinearLayoutId,
      @NonNull EditText profileActivityFirstNameEditTextId,
      @NonNull TextView profileActivityFirstNameLabelTextViewId,
      @NonNull EditText profileActivityLastNameEditTextId,
      @NonNull TextView profileActivityLastNameLabelTextViewId,
      @NonNull EditText profileActivityMobileEditTextId,
      @NonNull TextView profileActivityMobileLabelTextViewId,
      @NonNull LinearLayout profileActivityMobileLinearLayoutId,
      @NonNull LinearLayout profileActivityProfileInfoLinearLayoutId,
      @NonNull ProgressBar profileActivityProgressBarId,
      @NonNull RelativeLayout profileActivityUserInfoRelativeLayoutId,
      @NonNull SwipeRefreshLayout swipeContainerId) {
    this.rootView = rootView;
    this.profileActivity = profileActivity;
    this.profileActivityEmailEditTextId = profileActivityEmailEditTextId;
    this.profileActivityEmailLabelTextViewId = profileActivityEmailLabelTextViewId;
    this.profileActivityEmailLinearLayoutId = profileActivityEmailLinearLayoutId;
    this.profileActivityFirstNameEditTextId = profileActivityFirstNameEditTextId;
    this.profileActivityFirstNameLabelTextViewId = profileActivityFirstNameLabelTextViewId;
    this.profileActivityLastNameEditTextId = profileActivityLastNameEditTextId;
    this.profileActivityLastNameLabelTextViewId = profileActivityLastNameLabelTextViewId;
    this.profileActivityMobileEditTextId = profileActivityMobileEditTextId;
    this.profileActivityMobileLabelTextViewId = profileActivityMobileLabelTextViewId;
    this.profileActivityMobileLinearLayoutId = profileActivityMobileLinearLayoutId;
    this.profileActivityProfileInfoLinearLayoutId = profileActivityProfileInfoLinearLayoutId;
    this.profileActivityProgressBarId = profileActivityProgressBarId;
    this.profileActivityUserInfoRelativeLayoutId = profileActivityUserInfoRelativeLayoutId;
    this.swipeContainerId = swipeContainerId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The narrowed RelativeLayout return type still meets ViewBinding's contract. It gives callers
    // the whole inflated tree, for example to hand to the activity as its content.
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params come only from its own XML
    // attributes, not from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the profile root itself. If it attached here,
    // it would return the parent, and bind would then cast the parent to RelativeLayout and search
    // from it.
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before every lookup. A root of another type fails with ClassCastException
      // before any id is checked.
      RelativeLayout profileActivity = (RelativeLayout) rootView;

      id = R.id.profile_activity_email_edit_text_id;
      // findViewById is generic, so this assignment casts the result to EditText. A view with this
      // id but of another class throws ClassCastException instead of reaching the null check. The
      // same holds for each lookup below.
      EditText profileActivityEmailEditTextId = rootView.findViewById(id);
      if (profileActivityEmailEditTextId == null) {
        break missingId;
      }

      id = R.id.profile_activity_email_label_text_view_id;
      TextView profileActivityEmailLabelTextViewId = rootView.findViewById(id);
      if (profileActivityEmailLabelTextViewId == null) {
        break missingId;
      }

      id = R.id.profile_activity_email_linear_layout_id;
      LinearLayout profileActivityEmailLinearLayoutId = rootView.findViewById(id);
      if (profileActivityEmailLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.profile_activity_first_name_edit_text_id;
      EditText profileActivityFirstNameEditTextId = rootView.findViewById(id);
      if (profileActivityFirstNameEditTextId == null) {
        break missingId;
      }

      id = R.id.profile_activity_first_name_label_text_view_id;
      TextView profileActivityFirstNameLabelTextViewId = rootView.findViewById(id);
      if (profileActivityFirstNameLabelTextViewId == null) {
        break missingId;
      }

      id = R.id.profile_activity_last_name_edit_text_id;
      EditText profileActivityLastNameEditTextId = rootView.findViewById(id);
      if (profileActivityLastNameEditTextId == null) {
        break missingId;
      }

      id = R.id.profile_activity_last_name_label_text_view_id;
      TextView profileActivityLastNameLabelTextViewId = rootView.findViewById(id);
      if (profileActivityLastNameLabelTextViewId == null) {
        break missingId;
      }

      id = R.id.profile_activity_mobile_edit_text_id;
      EditText profileActivityMobileEditTextId = rootView.findViewById(id);
      if (profileActivityMobileEditTextId == null) {
        break missingId;
      }

      id = R.id.profile_activity_mobile_label_text_view_id;
      TextView profileActivityMobileLabelTextViewId = rootView.findViewById(id);
      if (profileActivityMobileLabelTextViewId == null) {
        break missingId;
      }

      id = R.id.profile_activity_mobile_linear_layout_id;
      LinearLayout profileActivityMobileLinearLayoutId = rootView.findViewById(id);
      if (profileActivityMobileLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.profile_activity_profile_info_linear_layout_id;
      LinearLayout profileActivityProfileInfoLinearLayoutId = rootView.findViewById(id);
      if (profileActivityProfileInfoLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.profile_activity_progress_bar_id;
      ProgressBar profileActivityProgressBarId = rootView.findViewById(id);
      if (profileActivityProgressBarId == null) {
        break missingId;
      }

      id = R.id.profile_activity_user_info_relative_layout_id;
      RelativeLayout profileActivityUserInfoRelativeLayoutId = rootView.findViewById(id);
      if (profileActivityUserInfoRelativeLayoutId == null) {
        break missingId;
      }

      // This is the last lookup; the constructor runs only when all fourteen have returned a view.
      id = R.id.swipeContainer_id;
      SwipeRefreshLayout swipeContainerId = rootView.findViewById(id);
      if (swipeContainerId == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Both are positional and many share
      // a type, so swapping two neighbours of the same class would still compile and put a view in
      // the wrong field.
      return new ProfileActivityBinding((RelativeLayout) rootView, profileActivity,
          profileActivityEmailEditTextId, profileActivityEmailLabelTextViewId,
          profileActivityEmailLinearLayoutId, profileActivityFirstNameEditTextId,
          profileActivityFirstNameLabelTextViewId, profileActivityLastNameEditTextId,
          profileActivityLastNameLabelTextViewId, profileActivityMobileEditTextId,
          profileActivityMobileLabelTextViewId, profileActivityMobileLinearLayoutId,
          profileActivityProfileInfoLinearLayoutId, profileActivityProgressBarId,
          profileActivityUserInfoRelativeLayoutId, swipeContainerId);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.zaltaria.s3spg:id/swipeContainer_id. Callers see a NullPointerException, not a null
    // binding, so a catch must target that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
