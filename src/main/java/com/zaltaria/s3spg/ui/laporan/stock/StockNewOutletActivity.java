/*
 * Shows the focus outlets kept in the local store at once, then asks MasterController for an
 * update on each resume and redraws from the store when its callback answers. The DB and
 * MasterController singletons are taken in onCreate, where the callback is registered before the
 * first request, and the callback is cleared again in onDestroy. Each redraw builds a new adapter,
 * so the search text is applied again after every reply. An answer whose error message contains
 * "Unauthenticated" sends the user to LoginActivity instead and closes this screen.
 */
package com.zaltaria.s3spg.ui.laporan.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.StockOutletListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.ErrorResponse;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.OutletFocusList;
import com.zaltaria.s3spg.ui.LoginActivity;

import java.util.ArrayList;

/**
 * Lists focus outlets for stock reporting, filtered by the search text. The list is refreshed
 * from the server on every resume. A row opens the date choice, then the outlet's products.
 */
public class StockNewOutletActivity extends AppCompatActivity {

    TextView judul;
    SearchView findTXTEdit;
    FloatingActionButton fabBack;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    /**
     * Replaced with a fresh list from the store by every GetData call; the adapter is rebuilt
     * around the new list each time.
     */
    private ArrayList<Outlet> outlets = new ArrayList<>();
    private StockOutletListAdapter adapter;

    private static DB db;

    private static MasterController master;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_new_outlet);
        // No ButterKnife binder exists for this class, so the views are looked up here.
        judul = findViewById(R.id.listnama);
        findTXTEdit = findViewById(R.id.findTXTEdit);
        fabBack = findViewById(R.id.fab);
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progressBar);
        db = DB.getInstance(this);
        master = MasterController.getInstance(this);
        // Registered before GetData and before onResume sends the first server request, so the
        // first reply finds this callback.
        master.setCallBackGetOutletFocus(outletCallBack);
        judul.setText("Laporan STOCK OUTLET");
        // Shows what the store already holds before any server reply arrives.
        GetData();

        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the adapter made by the GetData call above, which runs before this
                // listener can fire.
                adapter.setFilter().filter(newText);
                return false;
            }
        });

        fabBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        master.setCallBackGetOutletFocus(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs right after onCreate too and each time a child screen closes, so every return asks
        // the server again.
        GetDataServer();
    }

    private void GetData() {
        outlets = db.getOutletFocus();
        loadData();
    }

    private void loadData() {
        adapter = new StockOutletListAdapter(this, outlets);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // loadData runs after every server reply; without this check each run would stack another
        // divider.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimaryDark).size(2).build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the current rows for any request or result code.
        adapter.notifyDataSetChanged();
    }

    private void GetDataServer() {
        // Hidden again only on the non-login branch of the callback; the login branch closes the
        // screen instead.
        progressBar.setVisibility(View.VISIBLE);
        master.GetOutletFocusUpdate();
    }

    MasterController.CallBackGetOutletFocus outletCallBack = new MasterController.CallBackGetOutletFocus() {
        @Override
        public void resultReady(OutletFocusList action, ErrorResponse error) {
            // Both null checks guard the substring test, so a null error or null message falls to
            // the else branch.
            if (error != null && error.getMessage() != null && error.getMessage().contains("Unauthenticated")) {
                Toast.makeText(StockNewOutletActivity.this, "Please Login Again!!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(StockNewOutletActivity.this, LoginActivity.class);
                intent.putExtra("errorAuth", error);
                startActivity(intent);
                finish();
            } else {
                // Every other answer, failed or not, redraws from the store, so a failed update
                // still shows the stored outlets.
                progressBar.setVisibility(View.GONE);
                GetData();
                // The new adapter starts unfiltered, so text still in the search box is applied to
                // the fresh list.
                if (findTXTEdit.getQuery().length() > 0)
                    adapter.setFilter().filter(findTXTEdit.getQuery());
            }
        }
    };
}
