/*
 * Presents a menu screen whose four rows each open a separate report activity, plus a floating
 * button that acts as Back. ButterKnife.bind must run after setContentView so the annotated fields
 * are filled from the inflated layout before listeners are attached. Each tap starts a new
 * activity with no extras and expects no result.
 */
package com.zaltaria.s3spg.ui.laporan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ui.laporan.display.DisplayActivity;
import com.zaltaria.s3spg.ui.laporan.error.ErrorReportActivity;
import com.zaltaria.s3spg.ui.laporan.het.HetActivity;
import com.zaltaria.s3spg.ui.laporan.stock.StockActivity;

public class LaporanActivity extends AppCompatActivity {
    @BindView(R.id.menuStock)
    LinearLayout menuStock;
    @BindView(R.id.menuHET)
    LinearLayout menuHET;
    @BindView(R.id.menuError)
    LinearLayout menuError;
    @BindView(R.id.menuDisplay)
    LinearLayout menuDisplay;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan);
        // Fills the five @BindView fields from the layout; they are null until this call, so
        // attaching listeners before it would throw a NullPointerException.
        ButterKnife.bind(this);
        menuStock.setOnClickListener(view -> {
            startActivity(new Intent(this, StockActivity.class));
        });
        menuHET.setOnClickListener(view -> {
            startActivity(new Intent(this,HetActivity.class));
        });
        menuError.setOnClickListener(view -> {
            startActivity(new Intent(this,ErrorReportActivity.class));
        });
        menuDisplay.setOnClickListener(view -> {
            startActivity(new Intent(this,DisplayActivity.class));
        });

        //back
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the standard back handling, so the floating button closes this
                // screen the same way the system Back key does.
                onBackPressed();
            }
        });

    }
}
