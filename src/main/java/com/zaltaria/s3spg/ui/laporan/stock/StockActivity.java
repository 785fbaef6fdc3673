/*
 * Finds the stock screen's views by id, shows a one-page pager with StockHistoryFragment, and
 * wires three buttons: back, a new report through StockNewOutletActivity, and resend. Resend asks
 * for confirmation, reads the unsent rows from DB, splits them into chunks of 25 and hands each
 * chunk to MasterController. callBackStock counts the replies down in ttlStockGroup and, once it
 * reaches zero, unlocks the screen, shows one toast and reloads the pager. The counter and
 * errorUpdate are shared by sendDataToServer and the callback, so a second round must not start
 * before the first ends; the untouchable window keeps that order.
 */
package com.zaltaria.s3spg.ui.laporan.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.Partition;
import com.zaltaria.s3spg.model.Stock;
import com.zaltaria.s3spg.ui.laporan.stock.fragment.StockHistoryFragment;

import java.util.ArrayList;

/**
 * Stock report screen: the stock history pager, a new stock report through the outlet list, and
 * resending every unsent stock row.
 */
public class StockActivity extends AppCompatActivity {
    /**
     * Static, and set again in every onCreate.
     */
    private static DB db;
    TextView btnStockNew;
    TextView btnStockSync;
    FloatingActionButton fab;
    ProgressBar progressBar;
    ViewPager pager;
    TabLayout tabs;
    /**
     * Set in onStop so that coming back to the screen reloads the history page. It is false at
     * first start, so the first onResume does nothing extra.
     */
    boolean shouldRefreshOnResume;

    private MasterController master;
    private FragmentPagerAdapter adapter;
    /**
     * Number of chunks still waiting for a reply. sendDataToServer sets it, and callBackStock
     * lowers it by one per reply.
     */
    int ttlStockGroup = 0;
    /**
     * Becomes true if any chunk's reply is null or flags an error. It is cleared at the start of
     * each round.
     */
    boolean errorUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);
        // No ButterKnife binder exists for this class, so the views are looked up here.
        btnStockNew = findViewById(R.id.btnStockNew);
        btnStockSync = findViewById(R.id.btnStockSync);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.progressBar);
        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        db = DB.getInstance(this);
        master = MasterController.getInstance(this);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach RESUMED.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return StockHistoryFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "History";
            }

            // Re-attaches the page on notifyDataSetChanged, so it reloads its list.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);

        fab.setOnClickListener(view -> onBackPressed());
        // Uses request code 1. The result reaches the activity, and onActivityResult passes it on
        // to the fragments.
        btnStockNew.setOnClickListener(view -> startActivityForResult(new Intent(this, StockNewOutletActivity.class), 1));
        btnStockSync.setOnClickListener(view -> resend());
    }

    public void resend() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Send Data");
        dialog.setMessage("kirim data yang belum terkirim?\nSudah diperiksa dan yakin kirim ke pusat?");
        // Only the Send button starts the upload. No negative button is set, so the dialog is
        // dismissed with back or a tap outside it.
        dialog.setPositiveButton("Send", (dialogInterface, i) -> sendDataToServer());
        dialog.create().show();
    }

    /**
     * Sends every unsent stock row in chunks of 25; the callback hides the progress bar after
     * the last chunk.
     */
    private void sendDataToServer() {
        // Touches stay blocked from here until the callback handles the last chunk, or until the
        // empty branch below unlocks them.
        showProgressBar();
        ArrayList<Stock> stocks = db.getStockNotSend(null);
        if (stocks.size() > 0) {
            // The product screens register their own callback, so it is set again here.
            master.setCallBackPostResultStock(callBackStock);
            // Cleared before sending so that a failure from an earlier round does not carry over.
            errorUpdate = false;
            Partition<Stock> stockPart = Partition.ofSize(stocks, 25);
            // Set before the first send so the countdown starts from the full count; e.g. 60 rows
            // give (60 + 24) / 25 = 3 chunks of 25, 25 and 10.
            ttlStockGroup = stockPart.size();
            // Partition copies each chunk into a new ArrayList as it is read, so the sends do not
            // share one list.
            for (ArrayList<Stock> chunk : stockPart) {
                master.sendStock(chunk);
            }
        } else {
            Toast.makeText(this, "Tidak Ada Data Pending", Toast.LENGTH_SHORT).show();
            hideProgressBar();
        }
    }

    /**
     * Runs once per reply. A null or error reply marks the round as failed, and only when the
     * count reaches 0 or below does the callback unlock the window, show the toast and reload the
     * pager.
     */
    MasterController.CallBackPostResultStock callBackStock = result -> {
        ttlStockGroup--;
        if (result == null || result.getError()) {
            errorUpdate = true;
        }
        if (ttlStockGroup <= 0) {
            hideProgressBar();
            if (errorUpdate) {
                // Adds the message from whichever reply came last, and that reply may belong to a
                // chunk that succeeded.
                Toast.makeText(getApplicationContext(), "Gagal Kirim Semua/Sebagian\nSilahkan Ulangi Lagi"
                        + (result != null ? result.getPesan() : ""), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "All Data Send Successfully", Toast.LENGTH_SHORT).show();
            }
            // Reloads the history page after every round, whether it failed or not.
            adapter.notifyDataSetChanged();
        }
    };

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches, so no button can start a second
        // round while chunks are still out.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void hideProgressBar() {
        // Must run on every path that called showProgressBar, or the screen stays untouchable.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request was started from the activity, so only the activity gets the result. This
        // passes it on to every fragment the support manager holds.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        shouldRefreshOnResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefreshOnResume) {
            // The flag is never cleared, so after the first stop every later resume reloads the
            // page as well.
            adapter.notifyDataSetChanged();
        }
    }
}
