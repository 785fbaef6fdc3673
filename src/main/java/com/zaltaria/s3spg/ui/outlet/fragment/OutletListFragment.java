/*
 * Shows the active outlets of the user's area in a searchable list, first from the database and
 * then again after a refresh. onCreate fetches db and master and registers outletCallBack.
 * onCreateView shows the cached outlets and calls GetData. resultReady then rebuilds the list from
 * the database whether or not the refresh succeeded. It uses the same layout as
 * OutletFocusFragment, with a different heading.
 */
package com.zaltaria.s3spg.ui.outlet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.OutletListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.OutletList;

import java.util.ArrayList;
import java.util.List;

public class OutletListFragment extends Fragment {
    private RecyclerView recyclerView;
    private OutletListAdapter adapter;
    private TextView judul;
    private ProgressBar progressBar;
    SearchView findTXTEdit;

    /**
     * Static, so every instance of this fragment shares these references and each onCreate
     * replaces them.
     */
    private static DB db;
    private static MasterController master;
    private ArrayList<Outlet> outlets = new ArrayList<>();

    public OutletListFragment() {
    }

    public static OutletListFragment newInstance() {
        OutletListFragment fragment = new OutletListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = DB.getInstance(getContext());
        master = MasterController.getInstance(getContext());
        // Registered in onCreate so the callback is in place before GetData runs in onCreateView.
        master.setCallBackGetOutlet(outletCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outlet_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progressBar);
        judul = view.findViewById(R.id.textJudul);
        judul.setText("List Aktif Outlet di Area Anda");

        findTXTEdit = (SearchView) view.findViewById(R.id.findTXTEdit);
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if(adapter != null)
                    adapter.setFilter().filter(s);
                return false;
            }
        });

        // The cached list fills the screen before the refresh started by GetData returns.
        outlets= db.getOutletAll();
        loadData(outlets);
        GetData();

        return view;
    }

    MasterController.CallBackGetOutlet outletCallBack = new MasterController.CallBackGetOutlet() {
        @Override
        public void resultReady(OutletList data) {
            progressBar.setVisibility(View.GONE);
            // A null result is tolerated: no toast is shown, but the list is still reloaded.
            if (data!=null) {
                // The toast needs an attached activity as its context.
                if (!data.isOK() && getActivity() != null) {
                    Toast.makeText(getActivity(), "Check Koneksi Internet", Toast.LENGTH_SHORT).show();
                }
            }
            // This reload happens on every callback, so a failed refresh still shows whatever the
            // database holds.
            outlets= db.getOutletAll();
            loadData(outlets);
        }
    };

    private void loadData(List<Outlet> outlets) {
        // Skips the rebuild when the fragment is no longer attached to an activity.
        if(getActivity() != null) {
            adapter = new OutletListAdapter(getContext(), outlets);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            // A divider is added only if none exists, so repeated reloads do not stack divider
            // lines.
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.colorPrimaryDark).size(2).build());
            recyclerView.setAdapter(adapter);
        }
    }

    private void GetData(){
        // The spinner is hidden again at the start of outletCallBack.
        progressBar.setVisibility(View.VISIBLE);
        master.GetOutletUpdate();
    }
}
