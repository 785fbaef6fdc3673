/*
 * Binds a NotificationFragment's recycler view and empty-state text view by finding them by id
 * inside the given root view. unbind hands the fields back as null and drops the held fragment, so
 * a second unbind throws.
 */
package com.zaltaria.s3spg.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaria.s3spg.R;

public class NotificationFragment_ViewBinding implements Unbinder {
    private NotificationFragment target;

    /**
     * The source view must already contain both ids with matching types, or the lookup throws
     * before either field is set.
     */
    public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_activity_recycler_view_id, "field 'recyclerView'", RecyclerView.class);
        target.noNotificationTextView = Utils.findRequiredViewAsType(source, R.id.notifications_activity_empty_state_text_view_id, "field 'noNotificationTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the fragment into a local and clears the field first, so a repeated call hits the
        // null check and throws.
        NotificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noNotificationTextView = null;
    }
}
