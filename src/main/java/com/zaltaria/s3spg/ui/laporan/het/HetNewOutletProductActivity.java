/*
 * Shows the focus products of one outlet together with their HET entries for the current month,
 * with a search box that filters the list. The caller passes an Outlet as a Serializable extra
 * under sessionDetail. onCreate fills the header from that outlet and from the current month and
 * year, then GetData queries DB for the product list and for a slash-separated total string, and
 * builds a new adapter. GetData runs again in every onResume, so the list and total are re-read
 * from DB whenever the screen comes back into view. bln and thn are set once in onCreate and
 * reused by every reload.
 */
package com.zaltaria.s3spg.ui.laporan.het;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.zaltaria.s3spg.adapter.HetProductListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.Product;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HetNewOutletProductActivity extends AppCompatActivity {
    /**
     * Intent extra key for the Outlet; it is static and not final, so any code that reassigns it
     * changes the key for all instances.
     */
    public static String sessionDetail = "outlet";
    @BindView(R.id.listnama)
    TextView judul;
    @BindView(R.id.infoTanggalInput)
    TextView infoTgl;
    @BindView(R.id.findTXTEdit)
    SearchView findTXTEdit;
    @BindView(R.id.infoNamaOutletValue)
    TextView namaOutlet;
    @BindView(R.id.infoAreaOutletValue)
    TextView areaOutlet;
    @BindView(R.id.fabNew)
    FloatingActionButton fabNew;
    @BindView(R.id.fab)
    FloatingActionButton fabBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.onMobile)
    TextView onMobile;
    @BindView(R.id.totalItem)
    TextView totalItem;
    @BindView(R.id.infoTanggalInputValue)
    TextView tglPencatatan;

     /**
      * Current month (1–12) and year, parsed in onCreate and passed to both DB queries in GetData.
      */
     int bln;
     int thn;

    /**
     * Static, so it is shared by all instances; each onCreate assigns it again from
     * DB.getInstance.
     */
    private static DB db;

    private HetProductListAdapter adapter;
    /**
     * Replaced by the list returned from DB on each GetData call.
     */
    private ArrayList<Product> products = new ArrayList<Product>();
    private AccessToken token;
    /**
     * Starts as an empty Outlet, so GetData can call its getters even when no extra was supplied.
     */
    private Outlet outlet = new Outlet();
    /**
     * Slash-separated total from DB; only its first part is tested and the whole string is shown
     * in totalItem.
     */
    private String totalHet;
    Dialog myDialog;

    Date tglTransaksi = null;
    /**
     * Format patterns used to read the month and year of the current time as numbers, e.g. a March
     * date formats to "03" under "MM" and parses to 3.
     */
    SimpleDateFormat smp5 = new SimpleDateFormat("MM");
    SimpleDateFormat smp6 = new SimpleDateFormat("yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_new_outlet_product);
        ButterKnife.bind(this);
        db = DB.getInstance(this);
        token = db.getToken();
        myDialog = new Dialog(this);

        judul.setText("Input HET Product");
        infoTgl.setText("Periode HET");

        onMobile.setVisibility(View.INVISIBLE);
        fabNew.setVisibility(View.GONE);

        // The extra is read only when present; otherwise the default empty Outlet stays in place.
        if (getIntent().getSerializableExtra(sessionDetail) != null) {
            outlet = (Outlet) getIntent().getSerializableExtra(sessionDetail);
        }

        if (outlet !=  null) {
            Calendar instanc = Calendar.getInstance();
            bln = Integer.parseInt(smp5.format(instanc.getTime()));
            thn = Integer.parseInt(smp6.format(instanc.getTime()));

            tglTransaksi =outlet.getTglTransaksi();

            namaOutlet.setText(String.format(": %s", outlet.getOutletName()));
            areaOutlet.setText(String.format(": %s", outlet.getArea()));
            // The month and year are printed as plain ints, so month 3 appears as "3-" followed by
            // the year, with no leading zero.
            tglPencatatan.setText(String.format(": %s %s-%s", outlet.getPeriodeName(), bln, thn));
        }

        fabBack.setOnClickListener(view -> {
            onBackPressed();
        });

        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is not handled; returning false leaves the SearchView's default submit
                // behaviour in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Relies on adapter having been assigned by GetData at the end of onCreate; each
                // change of text re-runs the adapter's filter.
                adapter.setFilter().filter(query);
                return false;
            }
        });

        // Loads the list on creation; onResume runs GetData again right after, so the first
        // display queries DB twice.
        GetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetData();
    }

    /**
     * Makes the whole window ignore touches while loading; hideProgressBar must clear the same
     * flag or the screen stays unresponsive.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void hideProgressBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the current rows after returning from another screen without querying DB again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-reads products and the total for the outlet's area, id and periode in the current month,
     * then rebuilds the adapter through loadData.
     */
    private void GetData() {
        products = db.getProductFocusByAreaWithHET(
                outlet.getAreaId(),
                outlet.getId(),
                outlet.getPeriode(),
                bln,
                thn);
        loadData();

        // Unlike the product query, this call takes the whole outlet object and the outlet's
        // transaction date.
        totalHet = db.getTotalHetProductFocusByArea(outlet, tglTransaksi, outlet.getPeriode(), bln, thn);
        // Hides onMobile once the first part of the total is not "0", e.g. "4/12" splits to "4"
        // and hides it; no shown code makes it visible again.
        if (!totalHet.split("/")[0].equalsIgnoreCase("0")) onMobile.setVisibility(View.GONE);

        totalItem.setText(totalHet);
    }

    private void loadData() {
        // A new adapter is made on every reload, bound to the freshly queried list and the current
        // outlet.
        adapter = new HetProductListAdapter(this, products, outlet);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimaryDark)
                .size(2)
                .build();
        // loadData runs on every resume; add the divider only once
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);
    }
}
