/*
 * Shows the report detail layout and makes its toolbar the action bar; ButterKnife fills the five
 * fields from the layout's ids, and each id must exist there or binding fails.
 */
package com.zaltaria.s3spg.ui.report;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;

public class ReportDetailActivity extends AppCompatActivity {
    // The layout's app_bar include carries this id on its Toolbar root.
    @BindView(R.id.toolbar_id)
    Toolbar toolbar;
    @BindView(R.id.report_detail_activity_fab_id)
    FloatingActionButton fab;
    @BindView(R.id.report_detail_activity_tabs_id)
    TabLayout tabStrip;
    @BindView(R.id.report_detail_activity_viewpager_id)
    ViewPager viewPager;
    @BindView(R.id.report_detail_activity_no_expense_hint_id)
    TextView noExpenseHintTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_detail_activity);
        // Binding must come after setContentView, since the ids are looked up in the content just
        // set, and before setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }
}
