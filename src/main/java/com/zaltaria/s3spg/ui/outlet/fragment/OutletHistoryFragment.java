/*
 * Builds the history list in code: onCreate takes the DB singleton, and onCreateView inflates a
 * FrameLayout, adds a new RecyclerView with a vertical LinearLayoutManager, and fills it through
 * StockActiveListAdapter from db.getStockProductHistory().
 */
package com.zaltaria.s3spg.ui.outlet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.StockActiveListAdapter;
import com.zaltaria.s3spg.databases.DB;

/**
 * History tab of the outlet screen: the stock rows of the last three months from db, newest date
 * first, one row per outlet and product.
 */
public class OutletHistoryFragment extends Fragment {
    private static DB db;

    public OutletHistoryFragment() {
    }

    public static OutletHistoryFragment newInstance() {
        OutletHistoryFragment fragment = new OutletHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = DB.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the layout's root to be a FrameLayout, or it throws ClassCastException.
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.fragment_outlet_history, container, false);
        RecyclerView recyclerView = new RecyclerView(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The history is read once per view creation; rows stored later show only when the view is
        // created again.
        recyclerView.setAdapter(new StockActiveListAdapter(requireActivity(), db.getStockProductHistory()));
        view.addView(recyclerView);
        return view;
    }
}
