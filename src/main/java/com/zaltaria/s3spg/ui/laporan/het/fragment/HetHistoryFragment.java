/*
 * Shows a searchable list of HETTrans records for one bulan and tahun, read from DB through
 * getHetTransByPeriode. newInstance packs both values into the argument bundle, onCreate unpacks
 * them and takes the DB instance, and onCreateView wires the search box and loads the list through
 * GetData and loadData. The list is read again, with a new adapter, after any activity result and
 * on each resume that follows a stop, which shouldRefreshOnResume tracks.
 */
package com.zaltaria.s3spg.ui.laporan.het.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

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

public class HetHistoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView judul;
    private HetTransListAdapter adapter;
    /**
     * Static, so every instance of this fragment shares whichever DB reference the latest onCreate
     * assigned.
     */
    private static DB db;
    private ArrayList<HETTrans> trans = new ArrayList<>();
    /**
     * False until the first onStop, so the onResume right after creation skips a second query;
     * once set it is never cleared, so each later resume reloads.
     */
    boolean shouldRefreshOnResume;

    private ProgressBar progressBar;
    SearchView findTXTEdit;

    int bulan, tahun;

    public static HetHistoryFragment newInstance(int bulan, int tahun) {
        HetHistoryFragment fragment = new HetHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bulan", bulan);
        bundle.putSerializable("tahun", tahun);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = DB.getInstance(getContext());
        // The stored Integer is unboxed by the cast, so onCreate needs the bulan and tahun keys
        // put there by newInstance; a missing key yields null and the unboxing throws.
        bulan = (int) getArguments().getSerializable("bulan");
        tahun = (int) getArguments().getSerializable("tahun");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares the fragment_outlet_list layout, so the title text is overwritten just below.
        View view = inflater.inflate(R.layout.fragment_outlet_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progressBar);
        judul = (TextView) view.findViewById(R.id.textJudul);

        judul.setText("History Het");

        findTXTEdit = view.findViewById(R.id.findTXTEdit);
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters whichever adapter is current, so after onResume or onActivityResult swap
                // in a new one the next keystroke filters the fresh list; returning false leaves
                // SearchView's own handling in place.
                adapter.setFilter().filter(newText);
                return false;
            }
        });

        GetData();

        return view;
    }

    /**
     * Does nothing when the fragment has no activity, leaving adapter unset.
     */
    private void loadData(List<HETTrans> trans) {
        if (getActivity() != null) {
            adapter = new HetTransListAdapter(getActivity(), trans);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            // Divider of size 2 in colorPrimaryDark; the layout manager and divider set here stay
            // when later code only swaps the adapter.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.colorPrimaryDark).size(2).build());
            recyclerView.setAdapter(adapter);
        }
    }

    private void GetData() {
        trans = db.getHetTransByPeriode(bulan, tahun);

        loadData(trans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode and resultCode are not checked: any returning result re-reads the period and
        // replaces the adapter.
        trans = db.getHetTransByPeriode(bulan, tahun);
        adapter = new HetTransListAdapter(getActivity(), trans);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefreshOnResume) {
            trans = db.getHetTransByPeriode(bulan, tahun);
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
