/*
 * Shows a searchable, territory-filtered list of customer coverage entries for one area and
 * business unit, and returns the list to the caller. onCreate reads the login session, area id and
 * earlier selected coverage from the intent, registers a callback with the shared MasterController
 * and loads data through getDataCoverage. When no coverage is stored locally, it requests it from
 * the server and shows a progress bar; the callback then rereads coverage and territories and
 * rebuilds the spinner and list. Search text and the territory choice both filter the
 * AreaCoverageAdapter. The select button returns the adapter's items under
 * ProposalNewFragmentThree.sessionCoverage, and onDestroy removes the callback.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.AreaCoverageAdapter;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.fragment.ProposalNewFragmentThree;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.Area;
import com.zaltaria.s3spg.model.AreaCoverage;
import com.zaltaria.s3spg.model.Session;
import com.zaltaria.s3spg.model.Teritory;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;
import com.kenmeidearu.searchablespinnerlibrary.mListString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProposalNewActivityPopUpAreaCoverageActivity extends AppCompatActivity {


    public static final String sessionUser = "sessionLogin";
    RecyclerView recyclerView;
    SearchableSpinner listTeritory;
    /**
     * Coverage entries for the current area and business unit as read from MasterController;
     * selection flags from selectedCoverage are copied onto them.
     */
    ArrayList<AreaCoverage> sessionproduk = new ArrayList<>();
    /**
     * Coverage passed in by the caller, used only to pre-mark matching customers in sessionproduk.
     */
    ArrayList<AreaCoverage> selectedCoverage = new ArrayList<>();
    Button addSelect, addCancel;
    TextView totalCust;
    private AreaCoverageAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    SearchView findTXTEdit;
    private int AreaId, BuId, SalesId;
    public static final String sessionSelectedProduct = "sessionSelectedProduct";
    public static String sessionArea = "sessionArea";
    ProgressBar progressBar;
    MasterController masterController;
    private Session session;
    /**
     * Spinner entries: position 0 is always All Teritory with id 0, followed by one entry per
     * territory with a non-zero id.
     */
    ArrayList<mListString> listStringsTeritory = new ArrayList<>();
    ArrayList<Teritory> ter = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal_new_add_area_coverage);
        setTitle("");
        this.setFinishOnTouchOutside(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        addSelect = findViewById(R.id.addSelect);
        addCancel = findViewById(R.id.addCancel);
        totalCust = findViewById(R.id.totalCust);
        findTXTEdit = findViewById(R.id.findTXTEdit);
        progressBar = findViewById(R.id.progressbar);
        listTeritory = findViewById(R.id.listTeritory);
        recyclerView = findViewById(R.id.lvItems);
        masterController = MasterController.getInstance(this);
        // The callback is registered before getDataCoverage so that a server request started there
        // reports back to this activity.
        masterController.setCallBackGetCustCoverage(callBackGetCustCoverage);
        if (getIntent().getSerializableExtra(sessionUser) != null) {
            session = (Session) getIntent().getSerializableExtra(sessionUser);
            SalesId = session.getId();
            // getNilai10 has to hold a decimal integer string, or parseInt throws
            // NumberFormatException; without the session extra, SalesId and BuId stay 0.
            BuId = Integer.parseInt(session.getNilai10());
        }

        if (getIntent().getSerializableExtra(sessionArea) != null) {
            // The area extra has to be an Integer; without it, AreaId stays 0.
            AreaId = (Integer) getIntent().getSerializableExtra(sessionArea);
        }

        if (getIntent().getSerializableExtra(sessionSelectedProduct) != null) {
            selectedCoverage = (ArrayList<AreaCoverage>) getIntent().getSerializableExtra(sessionSelectedProduct);
        }
        // This runs before the listeners below are attached and always ends in setupRecyclerView,
        // so mAdapter exists when search or spinner events arrive.
        getDataCoverage();

        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Search combines the selected territory's id with the typed text; with All
                // Teritory selected, the id passed is 0. Returning false keeps the SearchView's
                // default handling.
                mAdapter.setFilter(listStringsTeritory.get(listTeritory.getSelectedItemPosition()).get_id()).filter(newText);
                return false;
            }
        });

        addSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The adapter's list is cast to Serializable for the extra, so a list type that is
                // not Serializable would throw ClassCastException here.
                List<AreaCoverage> dataFilter = mAdapter.getAllItem();
                Intent intent = new Intent();
                intent.putExtra(ProposalNewFragmentThree.sessionCoverage, (Serializable) dataFilter);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        addCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        listTeritory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A null view skips filtering; the territory id is passed as a string, so All
                // Teritory filters with "0".
                if (view != null) {
                    mAdapter.setFilterTeritory().filter(String.valueOf(listStringsTeritory.get(position).get_id()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The controller is a shared instance from getInstance, so the callback is cleared to stop
        // it calling into this destroyed activity.
        masterController.setCallBackGetCustCoverage(null);
        super.onDestroy();
    }

    MasterController.CallBackGetCustCoverage callBackGetCustCoverage = new MasterController.CallBackGetCustCoverage() {
        @Override
        public void resultReady(ArrayList<AreaCoverage> areas, boolean success) {
            progressBar.setVisibility(View.GONE);
            if (success) {
                // The areas argument is not read; rows are fetched again from the controller for
                // the same AreaId and BuId, and the territories are reloaded as well.
                sessionproduk = masterController.getCustCoverage(AreaId, BuId);
                ter = masterController.getCustTeritory(AreaId, BuId);
                addTeritory(ter);
                setupRecyclerView();
            } else {
                // On failure the list keeps what getDataCoverage loaded, which is empty in the
                // case that caused the server request.
                Toast.makeText(getApplicationContext(), "Check Koneksi Internet", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void addTeritory(ArrayList<Teritory> ter) {
        listStringsTeritory.clear();
        // Territories with id 0 are skipped, so id 0 stands only for All Teritory.
        listStringsTeritory.add(new mListString(0, "All Teritory"));
        for (Teritory mTeritory : ter) {
            if (mTeritory.getTeritoryId() != 0) {
                mListString listm = new mListString(mTeritory.getTeritoryId(), mTeritory.getTeritoryName(),
                        mTeritory.getAreaName());
                listStringsTeritory.add(listm);
            }
        }
        listTeritory.setAdapter(listStringsTeritory, 3, 3);
    }

    private void setupRecyclerView() {
        // Selection is copied by customer id: for each passed-in entry not flagged selected, the
        // first sessionproduk entry with the same custId is flagged. For example, passed-in
        // custIds 7 and 9 with isSelected false mark the loaded rows for customers 7 and 9, and a
        // custId missing from the loaded list changes nothing.
        if (selectedCoverage.size() > 0) {
            for (AreaCoverage mSelected : selectedCoverage) {
                if (!mSelected.isSelected()) {
                    for (AreaCoverage sessionproduk : sessionproduk) {
                        if (sessionproduk.getCustId() == mSelected.getCustId()) {
                            sessionproduk.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Each call creates a new adapter over the current sessionproduk and hands it totalCust;
        // the divider is added only on the first call.
        mAdapter = new AreaCoverageAdapter(sessionproduk, this, totalCust);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimaryDark).size(2).build());
        }
        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);
    }

    private void getDataCoverage() {
        // Local data is read first, and a server request is made only when the controller has no
        // coverage for this area and business unit; its result arrives in callBackGetCustCoverage.
        if (sessionproduk.size() <= 0) {
            sessionproduk = masterController.getCustCoverage(AreaId, BuId);
            if (sessionproduk.size() <= 0) {
                progressBar.setVisibility(View.VISIBLE);
                masterController.GetCustCoverageFromServer(AreaId, BuId);
            }
        }

        // Territories are loaded only from local data here; after a server fetch, the callback
        // reloads them.
        if (ter.size() <= 0) {
            ter = masterController.getCustTeritory(AreaId, BuId);
            addTeritory(ter);
        }
        setupRecyclerView();
    }

}
