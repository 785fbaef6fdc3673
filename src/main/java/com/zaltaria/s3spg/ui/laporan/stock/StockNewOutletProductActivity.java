/*
 * Shows the focus products of one outlet for one transaction date, with a count of entered items,
 * and uploads that outlet's unsent stock rows to the server. The outlet arrives as an intent
 * extra, and GetData reads the product list and an entered/total counter from the local database;
 * it runs on create, on resume and after a partial upload. The send button and the mobile popup
 * both end in sendStock, which splits rows into groups of 20 and sends one request per group.
 * callBackStock counts the replies down through ttlStockGroup and errorUpdate, and touches stay
 * blocked until the last reply arrives.
 */
package com.zaltaria.s3spg.ui.laporan.stock;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.StockProductListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.ApplicationHelper;
import com.zaltaria.s3spg.helper.Partition;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.PostResultStock;
import com.zaltaria.s3spg.model.Product;
import com.zaltaria.s3spg.model.Stock;
import com.zaltaria.s3spg.model.StockList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class StockNewOutletProductActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the caller passes the Outlet; it is public static so callers
     * can build the intent with the same key.
     */
    public static String sessionDetail = "outlet";
    /**
     * Static, so it is shared by every instance of the activity; each onCreate reassigns it from
     * DB.getInstance.
     */
    private static DB db;
    private StockProductListAdapter adapter;
    private AccessToken token;
    /**
     * Entered/total counter such as "3/10", as read by GetData; sendDataToServer parses it to
     * decide whether the report is complete.
     */
    private String stock;
    @BindView(R.id.totalItem)
    TextView totalItem;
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
    private ArrayList<Product> products = new ArrayList<>();
    private Outlet outlet = new Outlet();
    /**
     * True between onStart and onStop; the upload callback shows its success dialog only while
     * this holds.
     */
    static boolean active;
    Dialog myDialog;
    boolean reportMobile = false;
    MasterController master;
    /**
     * Number of upload groups still waiting for a reply; sendStock sets it and callBackStock
     * decrements it once per reply.
     */
    int ttlStockGroup = 0;
    Date tglTransaksi = null;
    SimpleDateFormat smp2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set by any group reply that reports an error, and reset at the start of each sendStock, so
     * it covers only the current upload.
     */
    boolean errorUpdate = false;

    @BindView(R.id.infoTanggalInputValue)
    TextView tglPencatatan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_new_outlet_product);

        ButterKnife.bind(this);
        db = DB.getInstance(this);
        token = db.getToken();
        reportMobile = false;

        myDialog = new Dialog(this);
        master = MasterController.getInstance(this);
        // The callback is registered before any send, so replies from master come back to this
        // activity.
        master.setCallBackPostResultStock(callBackStock);

        // The extra is optional; without it outlet stays the empty Outlet created at field
        // initialisation.
        if (getIntent().getSerializableExtra(sessionDetail) != null)
            outlet = (Outlet) getIntent().getSerializableExtra(sessionDetail);

        if (outlet != null) {
            tglTransaksi = outlet.getTglTransaksi();
            namaOutlet.setText(String.format(": %s", outlet.getOutletName()));
            areaOutlet.setText(String.format(": %s", outlet.getArea()));
        }

        // If the outlet has no transaction date, tglTransaksi stays null and the date label keeps
        // its layout text.
        if (tglTransaksi != null)
            tglPencatatan.setText(String.format(": %s", smp2.format(tglTransaksi.getTime())));

        fabBack.setOnClickListener(view -> onBackPressed());
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Relies on adapter already being set; GetData at the end of onCreate creates it
                // before the user can type.
                adapter.setFilter().filter(newText);
                return false;
            }
        });

        // onResume follows onCreate, so on first show the list is loaded from the database twice.
        GetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetData();
    }

    @OnClick(R.id.fabNew)
    public void simpan() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Kirim Data");
        dialog.setMessage("Sudah diperiksa dan yakin kirim ke pusat?");
        // Only a positive button is set, so dismissing the dialog sends nothing.
        dialog.setPositiveButton("Send", (dialog1, id) -> {
            sendDataToServer();
        });

        dialog.create().show();
    }

    @OnClick(R.id.onMobile)
    public void mobile() {
        ShowPopup();
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE blocks every touch on the window until hideProgressBar clears it, so
        // each path that shows progress must end in hideProgressBar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );
    }

    private void hideProgressBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * s is the label of the chosen report type ("MOBILE" or "STOCK OPNAME"), stored as the row's
     * sales status.
     */
    private void sendDataOnMobileToServer(String s) {
        if (outlet != null) {
            showProgressBar();

            SimpleDateFormat smp = new SimpleDateFormat("yyyyMMdd");
            Calendar calendar = Calendar.getInstance();
            // Integer.parseInt throws NumberFormatException if the token's user id is not numeric.
            int userId = Integer.parseInt(token.getUserId());
            // id = creation date + outlet id + user id + transaction date
            String id = String.format("%s%s%s%s", smp.format(calendar.getTime()), outlet.getId(), userId, smp.format(tglTransaksi));

            Stock stock = new Stock();
            stock.setTglTransaksi(tglTransaksi);
            stock.setLastInput(1);
            stock.setTanggalCreate(smp.format(calendar.getTime()));
            stock.setId(id);
            stock.setSpgId(userId);
            stock.setIdOutlet(outlet.getId());
            stock.setAreaId(outlet.getAreaId());
            stock.setSalesStatus(s);

            // The row is first saved locally and then read back by its id, so the upload always
            // goes from database rows.
            db.insertUpdateStock(stock, 1);

            ArrayList<Stock> data = db.getStockNotSendMobile(id);
            StockList stockList = new StockList();
            stockList.setData(data);

            // If no unsent row comes back, only the progress bar is hidden; nothing is uploaded
            // and no message is shown.
            if (data.size() > 0) {
                sendStock(data, true);
            } else {
                hideProgressBar();
            }
        } else {
            ApplicationHelper.releaseView(fabNew);
            Toast.makeText(this, "Tidak Dapat Simpan Data!!\n Outlet tidak tampil!, silahkan restart Apps", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns 0 for any string that does not parse, including null and empty, since
     * Integer.parseInt throws NumberFormatException for both.
     */
    private int parseInteger(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    private void sendDataToServer() {
        if (stock != null) {
            String[] data = stock.split("/");
            if (data.length > 1) {
                // Sends only when entered is at least total and the entered part is not the
                // literal "0": "10/10" sends, "3/10" shows "3 dari 10", and "0/0" is rejected even
                // though 0 >= 0.
                if (parseInteger(data[0]) >= parseInteger(data[1]) && !data[0].equalsIgnoreCase("0")) {
                    showProgressBar();

                    // Rows are selected by outlet id and by the transaction date formatted as
                    // yyyy-MM-dd.
                    ArrayList<Stock> stockList = db.getStockNotSendByOutletAndDate(outlet.getId(), smp2.format(tglTransaksi));
                    StockList sock = new StockList();
                    sock.setData(stockList);

                    if (stockList.size() > 0) {
                        sendStock(stockList, false);
                    } else {
                        hideProgressBar();
                    }
                } else {
                    dataBelumLengkap(String.format("data yang diinput baru %s dari %s\nSilahkan lengkapi laporan", data[0], data[1]));
                }
            } else {
                // The counter has no "/", so it is treated as having no entries.
                dataBelumLengkap("belum ada data yang diinput\nSilahkan lengkapi laporan");
            }
        } else {
            dataBelumLengkap("belum ada data yang diinput\nSilahkan lengkapi laporan");
        }
    }

    private void dataBelumLengkap(String s) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle("Data Belum Lengkap");
        dialog.setMessage(s);
        dialog.setPositiveButton("OK", null);

        dialog.create().show();
    }

    /**
     * Writes each returned status to the database and hides progress, then closes the screen when
     * b is true or reloads the list otherwise.
     */
    private void updateStock(ArrayList<PostResultStock.DataResult> data, boolean b) {
        for (PostResultStock.DataResult item : data) {
            db.updateStatusStock(item);
        }
        hideProgressBar();

        if (b) {
            onBackPressed();
        } else {
            GetData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    private void sendStock(ArrayList<Stock> stock, boolean b) {
        reportMobile = b;
        errorUpdate = false;
        if (stock.size() > 0) {
            // upload in groups of 20 items
            Partition partition = Partition.ofSize(stock, 20);
            // The group count is stored before any request goes out, so the callback knows how
            // many replies to wait for.
            ttlStockGroup = partition.size();

            // Each group goes out as its own request, and replies may arrive in any order.
            for (ArrayList stockList : (Iterable<ArrayList>) partition) {
                master.sendStock(stockList);
            }
        }
    }

    /**
     * Each reply decrements the counter, and only the reply that brings it to zero or below acts.
     * Success needs that final reply and every earlier one to be error-free; otherwise a toast
     * shows the final reply's message.
     */
    MasterController.CallBackPostResultStock callBackStock = stock -> {
        ttlStockGroup--;
        if (stock.getError()) {
            errorUpdate = true;
        }

        // Uses <= 0 rather than == 0, so extra replies beyond the group count still reach this
        // branch.
        if (ttlStockGroup <= 0) {
            hideProgressBar();

            if (!stock.getError() && !errorUpdate) {
                Toast.makeText(getApplicationContext(), "Done Uploading", Toast.LENGTH_SHORT).show();
                String extraMssg = errorUpdate ? "\nAda sebagian Data yang belum terkirim, silahkan kirim ulang data yang belum terikirim" : " ";

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("Data sukses terkirim");
                builder.setMessage("Data Sudah Terkirim " + extraMssg + "\nTerimakasih atas infonya");
                builder.setPositiveButton("Close", (dialog, which) -> {
                    onBackPressed();
                });

                AlertDialog dialog = builder.create();
                // If the activity has stopped, the dialog is built but not shown, and the screen
                // stays open.
                if (active)
                    dialog.show();
            } else {
                Toast.makeText(getApplicationContext(), "Gagal Kirim Semua/Sebagian\nSilahkan Ulangi Beberapa Saat Lagi!"
                        + stock.getPesan(), Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Pops a fragment if any is stacked, then always calls finish, so back closes the screen
     * either way.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the list with the current adapter data after returning from another activity.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Loads products, rebuilds the adapter through loadData, then reads the counter. Once the
     * entered part is not "0", the onMobile option is hidden; nothing here makes it visible again.
     */
    private void GetData() {
        products = db.getProductFocusByAreaWithStock(outlet, tglTransaksi);
        loadData();
        stock = db.getTotalProductFocusByArea(outlet, tglTransaksi);
        // split assumes the database returned a non-null counter.
        String[] data = stock.split("/");

        if (!data[0].equalsIgnoreCase("0"))
            onMobile.setVisibility(View.GONE);

        totalItem.setText(stock);
    }

    private void loadData() {
        adapter = new StockProductListAdapter(this, products, outlet);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // loadData runs on every GetData, so the divider is added only the first time; otherwise
        // dividers would stack on each reload.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                    .colorResId(R.color.colorPrimaryDark)
                    .size(2)
                    .build());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reuses a date-picker layout: the first two buttons are relabelled as report types, the rest
     * are hidden, and a click passes the button's label to prosesOnMobile.
     */
    public void ShowPopup() {
        Calendar.getInstance();
        myDialog.setContentView(R.layout.custom_layout_stock);
        MaterialButton txtDialog = myDialog.findViewById(R.id.tglHariIni);
        MaterialButton txtDialog1 = myDialog.findViewById(R.id.tglKemarin1);
        MaterialButton txtDialog2 = myDialog.findViewById(R.id.tglKemarin2);
        MaterialButton txtDialog3 = myDialog.findViewById(R.id.tglKemarin3);
        MaterialButton txtDialog4 = myDialog.findViewById(R.id.tglKemarin4);
        MaterialButton txtDialog5 = myDialog.findViewById(R.id.tglKemarin5);
        MaterialButton txtDialog6 = myDialog.findViewById(R.id.tglKemarin6);
        MaterialButton txtDialog7 = myDialog.findViewById(R.id.tglKemarin7);
        MaterialButton txtDialogKapan = myDialog.findViewById(R.id.tglKemarinkapan);
        txtDialogKapan.setVisibility(View.GONE);
        TextView textJudul = myDialog.findViewById(R.id.textJudul);

        txtDialog.setText("MOBILE");
        txtDialog1.setText("STOCK OPNAME");
        txtDialog2.setText("");
        txtDialog2.setVisibility(View.GONE);
        txtDialog3.setText("");
        txtDialog3.setVisibility(View.GONE);
        txtDialog4.setText("");
        txtDialog4.setVisibility(View.GONE);
        txtDialog5.setText("");
        txtDialog5.setVisibility(View.GONE);
        txtDialog6.setText("");
        txtDialog6.setVisibility(View.GONE);
        txtDialog7.setText("");
        txtDialog7.setVisibility(View.GONE);
        textJudul.setText("Jenis Laporan");

        txtDialog.setOnClickListener(v -> {
            String txtMssg = txtDialog.getText().toString();
            prosesOnMobile(txtMssg);
        });
        txtDialog1.setOnClickListener(v -> {
            String txtMssg = txtDialog1.getText().toString();
            prosesOnMobile(txtMssg);
        });
        txtDialog2.setOnClickListener(v -> {
            String txtMssg = txtDialog2.getText().toString();
            prosesOnMobile(txtMssg);
        });

        // The transparent window background lets the layout's own shape show.
        Objects.requireNonNull(myDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.setOnCancelListener(dialog -> {
        });
        myDialog.show();
    }

    /**
     * Asks for confirmation with the lower-cased label in the message; on Proses it closes the
     * popup and sends using the label as status.
     */
    private void prosesOnMobile(String s) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(s);
        dialog.setMessage(String.format("yakin tidak melakukan laporan outlet karena %s ?", s.toLowerCase()));
        dialog.setPositiveButton("Proses", (dialog1, which) -> {
            myDialog.dismiss();
            sendDataOnMobileToServer(s);
        });

        dialog.create().show();
    }
}
