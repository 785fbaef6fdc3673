/*
 * Checks that the report screen, the report detail screen and the notifications screen each build
 * under Robolectric with no extras and show their main views.
 */
package com.zaltaria.s3spg.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.notifications.NotificationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    @Test
    public void reportAndNotificationScreensOpenWithTheirViews() {
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        assertEquals(View.VISIBLE, report.findViewById(R.id.report_activity_tab_layout_id).getVisibility());
        assertEquals(View.VISIBLE, report.findViewById(R.id.report_activity_view_pager_id).getVisibility());

        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class).setup().get();
        // assertSame checks that the toolbar field holds the exact view from the layout, not just
        // an equal one.
        assertSame(detail.toolbar, detail.findViewById(R.id.toolbar_id));
        assertNotNull(detail.getSupportActionBar());
        assertEquals(View.VISIBLE, detail.fab.getVisibility());
        assertEquals(View.VISIBLE, detail.tabStrip.getVisibility());

        NotificationsActivity notif = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        View empty = notif.findViewById(R.id.notifications_activity_empty_state_text_view_id);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The expected text comes from the string resource, so the check holds whatever the
        // resource's current value is.
        assertEquals(notif.getString(R.string.notif_empty), ((TextView) empty).getText().toString());
    }
}
