/*
 * Binds a NotificationsActivity's recycler view and empty-state text view by finding them by id,
 * either in a given view or in the activity window's decor view. unbind sets both fields to null
 * and clears the held activity. A second unbind throws IllegalStateException.
 */
package com.zaltaria.s3spg.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaria.s3spg.R;

public class NotificationsActivity_ViewBinding implements Unbinder {
    private NotificationsActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set
     * before this constructor runs, or both lookups fail.
     */
    public NotificationsActivity_ViewBinding(NotificationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        this.target = target;

        // The failure message names the field being bound, so a missing or wrongly typed view can
        // be traced to it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_activity_recycler_view_id, "field 'recyclerView'", RecyclerView.class);
        target.noNotificationTextView = Utils.findRequiredViewAsType(source, R.id.notifications_activity_empty_state_text_view_id, "field 'noNotificationTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The held activity is cleared before the fields, so any later unbind call fails the null
        // check and throws.
        NotificationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noNotificationTextView = null;
    }
}
