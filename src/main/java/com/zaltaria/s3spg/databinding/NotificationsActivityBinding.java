/*
 * Maps the notifications_activity layout to typed fields, so callers can reach its views without
 * their own lookups. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind on a view that already holds that layout. bind casts the root,
 * then looks up the empty-state text view and the recycler view by id in that order, so a returned
 * binding has every field set.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class NotificationsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout notificationActivity;

  @NonNull
  public final TextView notificationsActivityEmptyStateTextViewId;

  @NonNull
  public final RecyclerView notificationsActivityRecyclerViewId;

  private NotificationsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationActivity,
      @NonNull TextView notificationsActivityEmptyStateTextViewId,
      @NonNull RecyclerView notificationsActivityRecyclerViewId) {
    this.rootView = rootView;
    this.notificationActivity = notificationActivity;
    this.notificationsActivityEmptyStateTextViewId = notificationsActivityEmptyStateTextViewId;
    this.notificationsActivityRecyclerViewId = notificationsActivityRecyclerViewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params, and attachToRoot stays
    // false. That way the inflater returns the new root and not the parent, and bind searches from
    // the right view.
    View root = inflater.inflate(R.layout.notifications_activity, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException, not the missing-view exception.
      RelativeLayout notificationActivity = (RelativeLayout) rootView;

      id = R.id.notifications_activity_empty_state_text_view_id;
      TextView notificationsActivityEmptyStateTextViewId = rootView.findViewById(id);
      if (notificationsActivityEmptyStateTextViewId == null) {
        break missingId;
      }

      id = R.id.notifications_activity_recycler_view_id;
      RecyclerView notificationsActivityRecyclerViewId = rootView.findViewById(id);
      if (notificationsActivityRecyclerViewId == null) {
        break missingId;
      }

      return new NotificationsActivityBinding((RelativeLayout) rootView, notificationActivity,
          notificationsActivityEmptyStateTextViewId, notificationsActivityRecyclerViewId);
    }
    // Example: if both children are absent, id still holds the empty-state text view's id, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
