/*
 * Shows this month's focus outlets in a searchable list. Cached rows from the database appear at
 * once, then a refresh is requested through MasterController, and the list is rebuilt from the
 * database when outletCallBack fires. An unauthenticated error sends the user to LoginActivity
 * instead of reloading. onCreate must run before onCreateView, because it sets db and master,
 * which onCreateView uses.
 */
package com.zaltaria.s3spg.ui.outlet.fragment;

import android.content.Intent;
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
import com.zaltaria.s3spg.model.ErrorResponse;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.OutletFocusList;
import com.zaltaria.s3spg.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class OutletFocusFragment extends Fragment {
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

    public OutletFocusFragment() {
    }

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static OutletFocusFragment newInstance() {
        OutletFocusFragment fragment = new OutletFocusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = DB.getInstance(getContext());
        master = MasterController.getInstance(getContext());
        // Registering here, before onCreateView calls GetData, gives the first refresh a receiver
        // for its result.
        master.setCallBackGetOutletFocus(outletCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outlet_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progressBar);
        judul = view.findViewById(R.id.textJudul);
        judul.setText("Fokus Outlet bulan ini");

        findTXTEdit = (SearchView) view.findViewById(R.id.findTXTEdit);
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // adapter is replaced on every loadData, so the filter applies to the list
                // currently shown.
                if(adapter != null)
                    adapter.setFilter().filter(s);
                return false;
            }
        });

        // Showing the cached focus list first keeps the screen filled while the refresh runs.
        outlets= db.getOutletFocus();
        loadData(outlets);
        GetData();

        return view;
    }

    MasterController.CallBackGetOutletFocus outletCallBack = new MasterController.CallBackGetOutletFocus() {
        @Override
        public void resultReady(OutletFocusList outList, ErrorResponse errorResponse) {
            if(errorResponse != null){
                    // Only an error whose message contains Unauthenticated, while the fragment
                    // still has a context, leads to login. The errorResponse goes along as the
                    // errorAuth extra, and the progress bar is left as it is. Every other error
                    // falls through to reloading the cached list, just as a success does.
                    if(errorResponse.getMessage().contains("Unauthenticated") && getContext() != null){
                    Toast.makeText(getContext(), "Please Login Again!!",Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("errorAuth", errorResponse);
                    startActivity(intent);
                    }else{
                        progressBar.setVisibility(View.GONE);
                        outlets= db.getOutletFocus();
                        loadData(outlets);                    }
            }else{
                progressBar.setVisibility(View.GONE);
                outlets= db.getOutletFocus();
                loadData(outlets);            }
        }
    };

    private void loadData(List<Outlet> outlets) {
        // The callback can arrive after the fragment has left its activity; in that case nothing
        // is rebuilt.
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
        // Hidden again in outletCallBack, except on the login path.
        progressBar.setVisibility(View.VISIBLE);
        master.GetOutletFocusUpdate();
    }
}
