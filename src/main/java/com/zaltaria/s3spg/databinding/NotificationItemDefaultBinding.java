/*
 * Binds the notification_item_default layout, whose root is a CardView, to six typed views: one
 * CircleImageView, one ImageView and four TextViews. inflate produces the card from the layout and
 * calls bind on it, and bind can also wrap a card inflated some other way. bind fetches each view
 * by its snake_case id into the matching camelCase field and stops at the first missing one,
 * throwing with that id's name. Otherwise it casts the root to CardView and builds the binding,
 * whose fields are final and set once in the private constructor.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationItemDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six other fields are views found beneath this card.
   */
  @NonNull
  private final CardView rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library and is an ImageView subclass, so ImageView
   * methods apply to it.
   */
  @NonNull
  public final CircleImageView notificationItemDefaultCheckImageViewId;

  /**
   * Declared as an ImageView, so only ImageView methods are available through this field without a
   * cast.
   */
  @NonNull
  public final ImageView notificationItemDefaultCreatedAtSignTextViewId;

  @NonNull
  public final TextView notificationItemDefaultCreatedAtTextViewId;

  @NonNull
  public final TextView notificationItemDefaultLeftDecorationTextViewId;

  @NonNull
  public final TextView notificationItemDefaultMessageTextViewId;

  @NonNull
  public final TextView notificationItemDefaultTitleTextViewId;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NotificationItemDefaultBinding(@NonNull CardView rootView,
      @NonNull CircleImageView notificationItemDefaultCheckImageViewId,
      @NonNull ImageView notificationItemDefaultCreatedAtSignTextViewId,
      @NonNull TextView notificationItemDefaultCreatedAtTextViewId,
      @NonNull TextView notificationItemDefaultLeftDecorationTextViewId,
      @NonNull TextView notificationItemDefaultMessageTextViewId,
      @NonNull TextView notificationItemDefaultTitleTextViewId) {
    this.rootView = rootView;
    this.notificationItemDefaultCheckImageViewId = notificationItemDefaultCheckImageViewId;
    this.notificationItemDefaultCreatedAtSignTextViewId = notificationItemDefaultCreatedAtSignTextViewId;
    this.notificationItemDefaultCreatedAtTextViewId = notificationItemDefaultCreatedAtTextViewId;
    this.notificationItemDefaultLeftDecorationTextViewId = notificationItemDefaultLeftDecorationTextViewId;
    this.notificationItemDefaultMessageTextViewId = notificationItemDefaultMessageTextViewId;
    this.notificationItemDefaultTitleTextViewId = notificationItemDefaultTitleTextViewId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card's root layout attributes have no container to turn into
    // parameters, and the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the card itself rather than parent. parent
    // still provides matching layout parameters, and a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.notification_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in field order, and the first failure skips the rest. For example, if
    // notification_item_default_message_text_view_id is missing, the title lookup never runs and
    // the message names the message view's id.
    missingId: {
      id = R.id.notification_item_default_check_image_view_id;
      CircleImageView notificationItemDefaultCheckImageViewId = rootView.findViewById(id);
      if (notificationItemDefaultCheckImageViewId == null) {
        break missingId;
      }

      id = R.id.notification_item_default_created_at_sign_text_view_id;
      ImageView notificationItemDefaultCreatedAtSignTextViewId = rootView.findViewById(id);
      if (notificationItemDefaultCreatedAtSignTextViewId == null) {
        break missingId;
      }

      id = R.id.notification_item_default_created_at_text_view_id;
      TextView notificationItemDefaultCreatedAtTextViewId = rootView.findViewById(id);
      if (notificationItemDefaultCreatedAtTextViewId == null) {
        break missingId;
      }

      id = R.id.notification_item_default_left_decoration_text_view_id;
      TextView notificationItemDefaultLeftDecorationTextViewId = rootView.findViewById(id);
      if (notificationItemDefaultLeftDecorationTextViewId == null) {
        break missingId;
      }

      id = R.id.notification_item_default_message_text_view_id;
      TextView notificationItemDefaultMessageTextViewId = rootView.findViewById(id);
      if (notificationItemDefaultMessageTextViewId == null) {
        break missingId;
      }

      id = R.id.notification_item_default_title_text_view_id;
      TextView notificationItemDefaultTitleTextViewId = rootView.findViewById(id);
      if (notificationItemDefaultTitleTextViewId == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a CardView.
      return new NotificationItemDefaultBinding((CardView) rootView,
          notificationItemDefaultCheckImageViewId, notificationItemDefaultCreatedAtSignTextViewId,
          notificationItemDefaultCreatedAtTextViewId, notificationItemDefaultLeftDecorationTextViewId,
          notificationItemDefaultMessageTextViewId, notificationItemDefaultTitleTextViewId);
    }
    // The resulting message ends with a name of the form package:id/entry for the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
