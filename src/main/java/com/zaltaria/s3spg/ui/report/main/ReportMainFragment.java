/*
 * Inflates the report layout as the fragment's view and binds its tab layout and view pager to
 * fields.
 */
package com.zaltaria.s3spg.ui.report.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;

public class ReportMainFragment extends Fragment {
    @BindView(R.id.report_activity_tab_layout_id)
    TabLayout tabLayout;
    @BindView(R.id.report_activity_view_pager_id)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_activity, container, false);
        // Binds against the inflated view, since the fragment has no view of its own until
        // onCreateView returns it.
        ButterKnife.bind(this, view);
        return view;
    }
}
