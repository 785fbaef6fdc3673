/*
 * Lists focus outlets from the local DB in a searchable RecyclerView and asks for fresh data from
 * the server each time the screen resumes. onCreate registers a callback with the shared
 * MasterController and shows the cached rows; onResume calls GetOutletFocusUpdate and
 * GetHETUpdate. When the callback fires, the list is rebuilt from the DB rather than from the
 * callback's argument, so what is displayed always comes from local storage. An "Unauthenticated"
 * error sends the user to LoginActivity instead, and the callback is unregistered in onDestroy.
 */
package com.zaltaria.s3spg.ui.laporan.het;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.HetOutletListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.ErrorResponse;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.OutletFocusList;
import com.zaltaria.s3spg.ui.LoginActivity;

import java.util.ArrayList;

public class HetNewOutletActivity extends AppCompatActivity {

    @BindView(R.id.listnama)
    TextView judul;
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

    private ArrayList<Outlet> outlets = new ArrayList<>();
    private HetOutletListAdapter adapter;

    /**
     * Both singletons are held in static fields and reassigned in every onCreate, so all instances
     * share the latest ones.
     */
    private static DB db;

    private static MasterController master;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_new_outlet);
        ButterKnife.bind(this);
        db = DB.getInstance(this);
        master = MasterController.getInstance(this);
        // Registered before the first onResume so the server refresh started there already has a
        // listener to report to.
        master.setCallBackGetOutletFocus(outletCallBack);
        judul.setText("Laporan HET OUTLET");
        GetData();

        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs through the adapter's Filter; returning false leaves the
                // SearchView's default handling in place.
                adapter.setFilter().filter(newText);
                return false;
            }
        });

        fabBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetDataServer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback stops the controller from calling loadData on an activity whose
        // views are being torn down.
        master.setCallBackGetOutletFocus(null);
        super.onDestroy();
    }

    private void GetData(){
        outlets = db.getOutletFocus();
        loadData();
    }
    private void loadData(){
        adapter = new HetOutletListAdapter(this, outlets);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // loadData runs again after every server callback, and the count check keeps dividers from
        // stacking up as one extra decoration per reload.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimaryDark).size(2).build());
        }
        recyclerView.setAdapter(adapter);
        // A new adapter starts unfiltered, so text already in the search box is applied again to
        // keep the list consistent with the query.
        if (findTXTEdit.getQuery().length() > 0)
            adapter.setFilter().filter(findTXTEdit.getQuery());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only redraws the current adapter; it does not reload outlets from the DB.
        adapter.notifyDataSetChanged();
    }

    private void GetDataServer(){
        // The bar is hidden in the callback branches except the unauthenticated one, which
        // finishes the activity instead.
        progressBar.setVisibility(View.VISIBLE);
        master.GetOutletFocusUpdate();
        master.GetHETUpdate();
    }

    //CallBack API
    MasterController.CallBackGetOutletFocus outletCallBack =  new MasterController.CallBackGetOutletFocus() {
        @Override
        public void resultReady(OutletFocusList action, ErrorResponse error) {
            if (error!=null){
                // Matched by substring of the message; the ErrorResponse goes to LoginActivity
                // under the "errorAuth" extra, which requires it to be Serializable or Parcelable
                // for putExtra to accept it.
                if (error.getMessage().contains("Unauthenticated")){
                    Toast.makeText(HetNewOutletActivity.this, "Please Login Again!!", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(HetNewOutletActivity.this,LoginActivity.class);
                    intent.putExtra("errorAuth",error);
                    startActivity(intent);
                    finish();
                }else {
                    // For any other error the rows already stored are still shown, so the list
                    // falls back to the previous local data.
                    progressBar.setVisibility(View.GONE);
                    outlets = db.getOutletFocus();
                    loadData();
                }
            }else {
                progressBar.setVisibility(View.GONE);
                outlets = db.getOutletFocus();
                loadData();
            }
        }
    };

}
