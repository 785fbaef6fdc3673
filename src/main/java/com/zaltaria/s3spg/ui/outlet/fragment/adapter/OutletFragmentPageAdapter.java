/*
 * Supplies the three pages of a ViewPager2 outlet screen: position 0 builds the full outlet list,
 * 1 the focus outlets and 2 the history, each as a new fragment.
 */
package com.zaltaria.s3spg.ui.outlet.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zaltaria.s3spg.ui.outlet.fragment.OutletFocusFragment;
import com.zaltaria.s3spg.ui.outlet.fragment.OutletHistoryFragment;
import com.zaltaria.s3spg.ui.outlet.fragment.OutletListFragment;

public class OutletFragmentPageAdapter extends FragmentStateAdapter {
    /**
     * Only the array's length is read here, so it fixes the page count at three.
     */
    String[] title = {"All Outlet", "Focus Outlet", "History Outlet"};

    public OutletFragmentPageAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0 :
                return new OutletListFragment();
            case 1:
                return new OutletFocusFragment();
            case 2:
                return new OutletHistoryFragment();

        }
        // Any position outside 0 to 2 falls back to the full list page.
        return new OutletListFragment();
    }

    @Override
    public int getItemCount() {
        return title.length;
    }
}
