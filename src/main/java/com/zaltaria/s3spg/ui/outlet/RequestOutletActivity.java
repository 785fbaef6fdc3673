/*
 * Shows outlets from the local database as a selectable, searchable list and returns the adapter's
 * items to the caller as the activity result. onCreate registers outletCallBack with the
 * MasterController and reads any already-chosen outlets from the launching intent. It then starts
 * a refresh through GetData. The list is built only when resultReady fires, which reloads outlets
 * from the database and calls setupRecyclerView. Until that callback runs the adapter is null, so
 * the search box and the select button do nothing.
 */
package com.zaltaria.s3spg.ui.outlet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.OutletSelectAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.OutletList;

import java.util.ArrayList;

public class RequestOutletActivity extends AppCompatActivity {
    @BindView(R.id.lvItems)
    RecyclerView recyclerView;
    @BindView(R.id.totalCust)
    TextView totalCust;
    @BindView(R.id.findTXTEdit)
    SearchView findTXTEdit;
    @BindView(R.id.addCancel)
    Button addCancel;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Intent extra key under which the caller passes a serializable ArrayList of outlets that were
     * already chosen.
     */
    public static final String sessionSelectedOutlet = "sessionSelectedOutlet";
    private OutletSelectAdapter adapter;
    ArrayList<Outlet> sessionOutlet = new ArrayList<>();
    ArrayList<Outlet> selectedOutlet = new ArrayList<>();

    /**
     * Static, so these references are shared by every instance of this activity and replaced on
     * each onCreate.
     */
    private static DB db;
    private static MasterController master;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_request);
        setTitle("");
        ButterKnife.bind(this);
        db = DB.getInstance(this);

        // Keeps the window open when the user touches outside it, so only the cancel and select
        // buttons end the screen.
        this.setFinishOnTouchOutside(false);
        // Keeps the soft keyboard from opening by itself when the search view takes focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        db = DB.getInstance(this);
        master = MasterController.getInstance(this);
        master.setCallBackGetOutlet(outletCallBack);

        // This first read is replaced by LoadData once the refresh callback arrives.
        sessionOutlet = db.getOutletAll();

        // The extra is optional; without it selectedOutlet stays an empty list and no outlet is
        // pre-marked.
        if(getIntent().getSerializableExtra(sessionSelectedOutlet) != null){
            selectedOutlet = (ArrayList<Outlet>) getIntent().getSerializableExtra(sessionSelectedOutlet);
        }
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // the adapter only exists once the outlet list has been loaded
                if(adapter != null)
                    adapter.setFilter().filter(s);
                return false;
            }
        });
        // finish without setResult leaves RESULT_CANCELED as the result the caller receives.
        addCancel.setOnClickListener( view -> finish());

        GetData();
    }

    @OnClick(R.id.addSelect)
    public void select(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // adapter is only assigned in setupRecyclerView, which runs from the outlet callback.
        // Until that has happened there is nothing to return.
        if(adapter == null)
            return;
        ArrayList<Outlet> outlets = adapter.getAllItem();
        Intent intent = new Intent();
        // The key belongs to OutletRequestFocusActivity, which reads the returned list from this
        // extra.
        intent.putExtra(OutletRequestFocusActivity.sessionOutlet,outlets);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setupRecyclerView() {
        // mark outlets that were already picked before opening this screen
        if(selectedOutlet.size() > 0){
            // Outlets are matched by id. For example, a passed-in outlet with id 7 marks the first
            // database outlet whose id is 7 and stops the inner search. Passed-in outlets already
            // flagged as selected are skipped.
            for(Outlet selectOutlet : selectedOutlet){
                if(!selectOutlet.isSelected()){

                    for (Outlet outlet: sessionOutlet) {
                        if(outlet.getId() == selectOutlet.getId()){
                            outlet.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new OutletSelectAdapter(sessionOutlet, this, totalCust);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimaryDark).size(2).build());
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    MasterController.CallBackGetOutlet outletCallBack = new MasterController.CallBackGetOutlet() {
        @Override
        public void resultReady(OutletList data) {
            progressBar.setVisibility(View.GONE);
            // A failed refresh only shows a toast; the list is still built from whatever the
            // database already holds.
            if (!data.isOK())
                Toast.makeText(getApplicationContext(), "Check Koneksi Internet",Toast.LENGTH_SHORT).show();
            LoadData();
        }
    };

    private void LoadData(){
        // Reads the database again so that outlets written by the refresh are included.
        sessionOutlet = db.getOutletAll();
        setupRecyclerView();
    }

    private void GetData(){
        // The spinner is hidden again in outletCallBack once the controller reports back.
        progressBar.setVisibility(View.VISIBLE);
        master.GetOutletUpdate();
    }
}
