/*
 * Shows the stock history list read from the local database and filters it by the search box text.
 * onCreate takes the shared DB instance, and onCreateView calls GetData, which builds the adapter
 * and attaches it to the RecyclerView. onActivityResult and onResume rebuild the adapter from a
 * fresh query. onResume does this only after onStop has set shouldRefreshOnResume, so the first
 * resume does not repeat the load that onCreateView already did.
 */
package com.zaltaria.s3spg.ui.laporan.stock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.StockActiveListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.Product;

import java.util.ArrayList;
import java.util.List;

public class StockHistoryFragment extends Fragment {

    /**
     * Static, so every instance shares it; it is reassigned in each onCreate before any query
     * runs.
     */
    private static DB db;
    private static MasterController master;
    private StockActiveListAdapter adapter;
    private ArrayList<Product> products = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView judul;
    SearchView findTXTEdit;
    /**
     * Stays false until the first onStop, which keeps onResume from reloading right after
     * onCreateView has loaded the list.
     */
    boolean shouldRefreshOnResume = false;
    public StockHistoryFragment() {
        // Required empty public constructor
    }

    public static StockHistoryFragment newInstance() {
        StockHistoryFragment fragment = new StockHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set here because onCreateView calls GetData, which queries db right away.
        db = DB.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_outlet_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progressBar);
        judul = view.findViewById(R.id.textJudul);
        judul.setText("History Stock Outlet");
        findTXTEdit = (SearchView) view.findViewById(R.id.findTXTEdit);
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Hands the text to the filter of the adapter that loadData last built, so typing
                // works only after a list has been loaded.
                adapter.setFilter().filter(newText);
                return false;
            }
        });
        GetData();

        return view;
    }

    /**
     * Builds a new adapter and a new layout manager on each call. Nothing happens when the
     * fragment has no activity, and in that case the list view keeps its old adapter.
     */
    private void loadData(List<Product> products) {
        if (getActivity() != null) {
            adapter = new StockActiveListAdapter(getActivity(), products);
            final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            // Adds a divider of size 2 in colorPrimaryDark between rows.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.colorPrimaryDark).size(2).build());
            recyclerView.setAdapter(adapter);
        }
    }

    private void GetData() {
        products = db.getStockProductHistory();
        loadData(products);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the whole history and swaps in a new adapter whatever the request and result
        // codes are.
        products = db.getStockProductHistory();
        adapter = new StockActiveListAdapter(getActivity(), products);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefreshOnResume) {
            // refresh the list contents
            products = db.getStockProductHistory();
            adapter = new StockActiveListAdapter(getActivity(), products);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks that the next onResume must requery, so changes made while the fragment was hidden
        // show up.
        shouldRefreshOnResume = true;
    }
}
