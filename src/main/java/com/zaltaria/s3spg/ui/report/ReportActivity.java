/*
 * Shows the report_activity layout, with an empty options menu and no item handling of its own.
 */
package com.zaltaria.s3spg.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.zaltaria.s3spg.R;

public class ReportActivity extends AppCompatActivity  {

    private static final String TAG = "ReportActivity";


    /**
     * Starts the screen from the given Context with no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.report_activity);
        ButterKnife.bind(this);

        setupToolbar();

    }

    private void setupToolbar() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows an options menu with no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Returning true marks every item, including up, as consumed, so the superclass never
        // handles it.
        return true;
    }

    private void setupViewPager(ViewPager viewPager) {
        // Index 1 selects the second page.
        viewPager.setCurrentItem(1);
    }


}
