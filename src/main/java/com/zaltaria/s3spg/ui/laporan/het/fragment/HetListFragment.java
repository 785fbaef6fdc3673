/*
 * Shows a searchable list of HETTrans records selected by periode, bulan and tahun through the
 * three-argument getHetTransByPeriode. newInstance stores the three values as arguments, onCreate
 * reads them and the DB instance, and onCreateView wires the search box, then GetData queries and
 * loadData attaches the adapter. A fresh query and adapter follow each resume after a stop; an
 * activity result only redraws the list the adapter already holds.
 */
package com.zaltaria.s3spg.ui.laporan.het.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.HetTransListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.HETTrans;

import java.util.ArrayList;
import java.util.List;

public class HetListFragment extends Fragment {

    private RecyclerView recyclerView;
    private HetTransListAdapter adapter;
    /**
     * Static, so all instances share the DB reference assigned by the latest onCreate.
     */
    private static DB db;
    private ArrayList<HETTrans> trans = new ArrayList<>();
    /**
     * Set by onStop and never cleared, so the first onResume after creation does not repeat the
     * query made in onCreateView, while every resume after a stop does.
     */
    boolean shouldRefreshOnResume;

    SearchView findTXTEdit;

    int periode, bulan, tahun;

    public static HetListFragment newInstance(int periode, int bulan, int tahun) {
        HetListFragment fragment = new HetListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("periode", periode);
        bundle.putSerializable("bulan", bulan);
        bundle.putSerializable("tahun", tahun);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = DB.getInstance(getContext());
        // Each (int) cast unboxes an Integer, so all three keys from newInstance must be present
        // or the unboxing throws on null.
        periode = (int) getArguments().getSerializable("periode");
        bulan = (int) getArguments().getSerializable("bulan");
        tahun = (int) getArguments().getSerializable("tahun");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as the outlet list; unlike HetHistoryFragment no title or progress bar is
        // bound here.
        View view = inflater.inflate(R.layout.fragment_outlet_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);

        findTXTEdit = view.findViewById(R.id.findTXTEdit);
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs the filter on every keystroke against whichever adapter is current at that
                // moment.
                adapter.setFilter().filter(newText);
                return false;
            }
        });
        GetData();

        return view;
    }

    /**
     * Skipped when the fragment has no activity; otherwise attaches a vertical list with a size 2
     * colorPrimaryDark divider.
     */
    private void loadData(List<HETTrans> trans) {
        if (getActivity() != null) {
            adapter = new HetTransListAdapter(getActivity(), trans);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.colorPrimaryDark).size(2).build());
            recyclerView.setAdapter(adapter);
        }
    }

    private void GetData() {
        trans = db.getHetTransByPeriode(periode, bulan, tahun);

        loadData(trans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Does not re-query DB or replace trans, so rows changed elsewhere show only after a later
        // onResume reload.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefreshOnResume) {
            trans = db.getHetTransByPeriode(periode, bulan, tahun);
            adapter = new HetTransListAdapter(getActivity(), trans);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        shouldRefreshOnResume = true;
    }

}
