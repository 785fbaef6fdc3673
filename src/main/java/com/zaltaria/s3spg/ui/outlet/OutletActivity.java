/*
 * Hosts three outlet tabs (list, focus, history) that swap fragments into one container, plus two
 * floating buttons. ButterKnife binds the views in onCreate. A fresh start shows the focus tab.
 * Each tab click first calls setBacgroundNotActive to grey out every tab, then sets its own active
 * icon and colour and replaces the fragment. The back button goes back, and the new button opens
 * OutletRequestFocusActivity.
 */
package com.zaltaria.s3spg.ui.outlet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ui.outlet.fragment.OutletFocusFragment;
import com.zaltaria.s3spg.ui.outlet.fragment.OutletHistoryFragment;
import com.zaltaria.s3spg.ui.outlet.fragment.OutletListFragment;

public class OutletActivity extends AppCompatActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.btnOutletList)
    TextView btnOutletList;
    @BindView(R.id.btnOutletFocus)
    TextView btnOutletFocus;
    @BindView(R.id.btnOutletHistory)
    TextView btnOutletHistory;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.fabnew)
    FloatingActionButton fabnew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet);
        // Must come after setContentView, since the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // that was shown, so it is not replaced here.
        if (savedInstanceState == null) {
            setBacgroundNotActive();
            btnOutletFocus.setTextColor(ContextCompat.getColor(this, R.color.active));
            btnOutletFocus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_focus_active, 0, 0);
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, OutletFocusFragment.newInstance())
                    .commit();
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fab works as a back button.
                onBackPressed();
            }
        });

        fabnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the screen for requesting new focus outlets; no result is expected back.
                Intent newActivity = new Intent(OutletActivity.this, OutletRequestFocusActivity.class);
                startActivity(newActivity);
            }
        });

        btnOutletList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBacgroundNotActive();
                btnOutletList.setTextColor(ContextCompat.getColor(OutletActivity.this, R.color.active));
                btnOutletList.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_list_active, 0, 0);
                // The replace is not added to the back stack, so back leaves the activity instead
                // of stepping through tabs.
                OutletActivity.this.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, OutletListFragment.newInstance())
                        .commit();
            }
        });

        btnOutletFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBacgroundNotActive();
                btnOutletFocus.setTextColor(ContextCompat.getColor(OutletActivity.this, R.color.active));
                btnOutletFocus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_focus_active, 0, 0);
                OutletActivity.this.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, OutletFocusFragment.newInstance())
                        .commit();
            }
        });

        btnOutletHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBacgroundNotActive();
                btnOutletHistory.setTextColor(ContextCompat.getColor(OutletActivity.this, R.color.active));
                btnOutletHistory.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_history_active, 0, 0);
                OutletActivity.this.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, OutletHistoryFragment.newInstance())
                        .commit();
            }
        });
    }

    /**
     * Resets all three tabs to their inactive icon and not_active colour. Callers must call it
     * before highlighting one tab, or two tabs would look active.
     */
    private void setBacgroundNotActive() {
        btnOutletList.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_list, 0, 0);
        btnOutletList.setTextColor(ContextCompat.getColor(this, R.color.not_active));
        btnOutletFocus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_focus, 0, 0);
        btnOutletFocus.setTextColor(ContextCompat.getColor(this, R.color.not_active));
        btnOutletHistory.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_history, 0, 0);
        btnOutletHistory.setTextColor(ContextCompat.getColor(this, R.color.not_active));

    }
}
