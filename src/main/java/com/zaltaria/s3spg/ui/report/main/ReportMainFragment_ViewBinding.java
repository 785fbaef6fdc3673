/*
 * Binds the fragment's tab layout and view pager by looking them up in the given source view,
 * which is normally the fragment's inflated root, and nulls both fields on unbind.
 */
package com.zaltaria.s3spg.ui.report.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;

public class ReportMainFragment_ViewBinding implements Unbinder {
    private ReportMainFragment target;

    public ReportMainFragment_ViewBinding(ReportMainFragment target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.report_activity_tab_layout_id, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.report_activity_view_pager_id, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ReportMainFragment target = this.target;
        // A repeated unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
