/*
 * Reads the calendar once in the constructor, so every page built later uses that month and year,
 * even if the screen stays open past the end of the month. getItem turns positions 0 and 1 into
 * period numbers 1 and 2; any other position gets the history page.
 */
package com.zaltaria.s3spg.ui.laporan.het.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaltaria.s3spg.ui.laporan.het.fragment.HetHistoryFragment;
import com.zaltaria.s3spg.ui.laporan.het.fragment.HetListFragment;

import java.util.Calendar;

/**
 * HET pages of this month: period 1, period 2, then the history of earlier months.
 */
public class HetFragmentPagerAdapter extends FragmentPagerAdapter {
    private final int bln, thn;

    public HetFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; e.g. March gives 3.
        bln = c.get(Calendar.MONTH) + 1;
        thn = c.get(Calendar.YEAR);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position < 2)
            return HetListFragment.newInstance(position + 1, bln, thn);
        return HetHistoryFragment.newInstance(bln, thn);
    }

    @Override
    public int getCount() {
        // Must match the three cases that getItem and getPageTitle handle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Periode 1-15" : position == 1 ? "Periode 16-31" : "History";
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged re-attach every page, so each one reloads its list.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
