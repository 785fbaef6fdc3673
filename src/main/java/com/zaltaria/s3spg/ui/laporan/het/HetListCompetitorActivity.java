/*
 * Screen that loads from the local DB the focus-area products with their HET data, shows them in a
 * list with dividers, and narrows the adapter's rows as the search text changes. The list is read
 * only once, in onCreate, so changes made while the screen is open do not show until it is
 * reopened. The floating button behaves like back.
 */
package com.zaltaria.s3spg.ui.laporan.het;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.HetProductCompetitorListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.Product;

import java.util.ArrayList;

/**
 * Lists the products of the focus outlets' areas with their mapped competitor products, filtered
 * by the search text.
 */
public class HetListCompetitorActivity extends AppCompatActivity {

    @BindView(R.id.listnama)
    TextView judul;
    @BindView(R.id.inputakivitas)
    TextView inputakivitas;
    @BindView(R.id.tglPencatatan)
    TextView tglPencatatan;
    @BindView(R.id.findTXTEdit)
    SearchView findTXTEdit;
    @BindView(R.id.fab)
    FloatingActionButton fabBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private ArrayList<Product> products = new ArrayList<>();
    private HetProductCompetitorListAdapter adapter;
    /**
     * Static, so it outlives any one activity instance; onCreate sets it again each time from
     * DB.getInstance.
     */
    private static DB db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the new-stock outlet layout: only the title text is changed, and inputakivitas,
        // tglPencatatan and progressBar are bound but left as the layout sets them.
        setContentView(R.layout.activity_stock_new_outlet);
        ButterKnife.bind(this);
        db = DB.getInstance(this);
        judul.setText("List Competitor");
        // Read on the main thread before the adapter is built, and the adapter is given this same
        // list object.
        products = db.getProductFocusByAreaWithHETAllArea();
        adapter = new HetProductCompetitorListAdapter(this, products);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 2-pixel colorPrimaryDark line under every row except the last.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimaryDark).size(2).build());
        recyclerView.setAdapter(adapter);

        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit adds nothing, because the list is already filtered as the text changes.
                // Returning false leaves the SearchView its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every change, including the empty query that comes after clearing the
                // text. Returning false keeps the SearchView's default handling.
                adapter.setFilter().filter(newText);
                return false;
            }
        });

        fabBack.setOnClickListener(view -> onBackPressed());
    }
}
