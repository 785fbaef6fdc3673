/*
 * Hosts three product screens in one fragment container, chosen through three tab labels that
 * reuse the outlet layout. Every tab handler first resets all three labels to their inactive icon
 * and colour through setBackgroundNotActive. It then highlights its own label and replaces the
 * container's fragment with a new instance. On a fresh start the focus tab is highlighted and its
 * fragment shown; the first floating button acts as back and the second is hidden.
 */
package com.zaltaria.s3spg.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class ProductActivity extends AppCompatActivity {
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.fabnew)
    FloatingActionButton fabnew;
    /**
     * These fields bind to the outlet ids because the activity inflates activity_outlet.
     */
    @BindView(R.id.btnOutletList)
    TextView btnProductList;
    @BindView(R.id.btnOutletFocus)
    TextView btnProductFocus;
    @BindView(R.id.btnOutletHistory)
    TextView btnProductHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet);
        ButterKnife.bind(this);

        // A null bundle means a first launch; after recreation the fragment manager restores the
        // container's fragment itself, so this initial replace is skipped.
        if (savedInstanceState == null) {
            // The reset must run before highlighting, since it overwrites the icon and colour of
            // all three labels, including this one.
            setBackgroundNotActive();
            btnProductFocus.setTextColor(ContextCompat.getColor(this, R.color.active));
            btnProductFocus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_focus_active, 0, 0);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ProductFocusFragment.newInstance())
                    .commit();
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The second floating button gets no click handler here and is kept hidden on this screen.
        fabnew.setVisibility(View.GONE);
        btnProductList.setOnClickListener(view -> {
            setBackgroundNotActive();
            btnProductList.setTextColor(ContextCompat.getColor(ProductActivity.this, R.color.active));
            btnProductList.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_list_active, 0, 0);

            // Using replace rather than add removes the previous tab's fragment, so only one
            // fragment sits in the container.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ProductListFragment.newInstance())
                    .commit();
        });
        btnProductFocus.setOnClickListener(view -> {
            setBackgroundNotActive();
            btnProductFocus.setTextColor(ContextCompat.getColor(ProductActivity.this, R.color.active));
            btnProductFocus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_focus_active, 0, 0);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ProductFocusFragment.newInstance())
                    .commit();
        });
        btnProductHistory.setOnClickListener(view -> {
            setBackgroundNotActive();
            btnProductHistory.setTextColor(ContextCompat.getColor(ProductActivity.this, R.color.active));
            btnProductHistory.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_history_active, 0, 0);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ProductHistoryFragment.newInstance())
                    .commit();
        });
    }

    /**
     * Puts all three tabs in the inactive state, with the plain icon drawn above the text and the
     * not_active colour; callers then re-highlight the chosen tab.
     */
    private void setBackgroundNotActive() {
        btnProductList.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_list, 0, 0);
        btnProductList.setTextColor(ContextCompat.getColor(ProductActivity.this, R.color.not_active));

        btnProductFocus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_outlet_focus, 0, 0);
        btnProductFocus.setTextColor(ContextCompat.getColor(ProductActivity.this, R.color.not_active));

        btnProductHistory.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_history, 0, 0);
        btnProductHistory.setTextColor(ContextCompat.getColor(ProductActivity.this, R.color.not_active));

    }
}
