/*
 * Looks up ReportDetailActivity's toolbar, action button, tab strip, pager and empty-list hint by
 * resource id and assigns them to the activity's fields as soon as the binding is constructed;
 * unbind later nulls those same fields. Each binding object can be unbound only once.
 */
package com.zaltaria.s3spg.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
    private ReportDetailActivity target;

    public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
        // With no source view given, the lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name goes into that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_id, "field 'toolbar'", Toolbar.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.report_detail_activity_fab_id, "field 'fab'", FloatingActionButton.class);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.report_detail_activity_tabs_id, "field 'tabStrip'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.report_detail_activity_viewpager_id, "field 'viewPager'", ViewPager.class);
        target.noExpenseHintTextView = Utils.findRequiredViewAsType(source, R.id.report_detail_activity_no_expense_hint_id, "field 'noExpenseHintTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportDetailActivity target = this.target;
        // Clearing target before the fields means a second unbind call throws here instead of
        // silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.fab = null;
        target.tabStrip = null;
        target.viewPager = null;
        target.noExpenseHintTextView = null;
    }
}
