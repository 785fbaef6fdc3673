/*
 * Lets the user report an absence (IJIN, OFF, SAKIT, CUTI or MEETING) for a chosen day and uploads
 * it. A status button opens a calendar dialog in pilihTanggal, then a confirmation in sendAbsen.
 * After that, sendDataOnMobileToServer writes one stock row per focus outlet with that status into
 * the local database, reads back the unsent rows and hands them to sendStock, which posts them
 * through the shared MasterController in batches of 25. Each batch result reaches callBackStock,
 * which counts down ttlStockGroup and only after the last one hides the progress bar and reports
 * success or failure.
 */
package com.zaltaria.s3spg.ui.absensi;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.StockOutletListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.Partition;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.PostResultStock;
import com.zaltaria.s3spg.model.Stock;
import com.zaltaria.s3spg.model.StockList;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class AbsenActivity extends AppCompatActivity {
    /**
     * Static, and assigned in onCreate from DB.getInstance.
     */
    private static DB db;
    /**
     * True only between onStart and onStop; the upload callback uses it to avoid showing a dialog
     * while the activity is not visible.
     */
    static boolean active = false;
    MasterController master;
    MaterialCalendarView calendarView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tglPencatatan)
    TextView tglPencatatan;
    /**
     * Starts as the current moment in onCreate and is replaced by the day picked in the calendar.
     * It becomes the transaction date and part of each row id.
     */
    Date tglKunjungan;
    @BindView(R.id.fab)
    FloatingActionButton fabBack;
    private AccessToken token;
    private StockOutletListAdapter adapter;
    private ArrayList<Outlet> outlets = new ArrayList<>();
    boolean reportMobile = false;
    /**
     * Number of batches still waiting for a server result. sendStock sets it before the first
     * send, and each callback lowers it by one.
     */
    int ttlStockGroup = 0;
    /**
     * Once any batch reports an error this stays true until the next sendStock resets it, so a
     * later successful batch cannot hide an earlier failure.
     */
    boolean errorUpdate = false;
    /**
     * Runs once per batch result. The UI changes only when the counter reaches zero: with three
     * batches, the first two results just decrement it, and the third one triggers the dialog or
     * the failure toast. Success needs both this result and all earlier ones to be free of errors;
     * otherwise the toast carries the message of this last result.
     */
    MasterController.CallBackPostResultStock callBackStock = stock -> {
        ttlStockGroup--;
        if (stock.getError()) errorUpdate = true;
        if (ttlStockGroup <= 0) {
            hideProgressBar();
            if (!stock.getError() && !errorUpdate) {
                Toast.makeText(getApplicationContext(), "Done Uploading", Toast.LENGTH_SHORT).show();
                String xtra = errorUpdate ? "\nAda sebagian Data yang belum terkirim, silahkan kirim ulang data yang belum terikirim" : " ";
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("Data sukses terkirim");
                builder.setMessage("Data Sudah Terkirim " + xtra + "\nTerimakasih atas infonya");
                builder.setPositiveButton("Close", (dialogInterface, i) -> onBackPressed());
                AlertDialog dialog = builder.create();
                // Skipped while stopped, so a result arriving after onStop does not show a dialog
                // on a hidden activity.
                if (active) dialog.show();
            } else
                Toast.makeText(getApplicationContext(), "Gagal Kirim Semua/Sebagian\nSilahkan Ulangi Beberapa Saat Lagi!" + stock.getPesan(), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absen);
        ButterKnife.bind(this);
        db = DB.getInstance(this);
        token = db.getToken();
        Calendar calendar = Calendar.getInstance();
        tglKunjungan = calendar.getTime();
        master = MasterController.getInstance(this);
        // The callback must be registered on the shared controller before any upload, or batch
        // results would not reach this activity.
        master.setCallBackPostResultStock(callBackStock);
        SimpleDateFormat sdfYYYYMMDD = new SimpleDateFormat("yyyy-MM-dd");
        // Shows today's date as yyyy-MM-dd with a leading space; the calendar choice later changes
        // tglKunjungan but not this label.
        tglPencatatan.setText(String.format(" %s", sdfYYYYMMDD.format(calendar.getTime())));
        fabBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Each status button passes its fixed status string to the same date-picking flow; the buttons
     * are wired in AbsenActivity_ViewBinding.
     */
    @OnClick(R.id.btnIjin)
    public void ijin() {
        pilihTanggal("IJIN");
    }

    @OnClick(R.id.btnOff)
    public void off() {
        pilihTanggal("OFF");
    }

    @OnClick(R.id.btnSakit)
    public void sakit() {
        pilihTanggal("SAKIT");
    }

    @OnClick(R.id.btnCuti)
    public void cuti() {
        pilihTanggal("CUTI");
    }

    @OnClick(R.id.btnMeeting)
    public void meeting() {
        pilihTanggal("MEETING");
    }

    /**
     * Last confirmation step: only the positive button starts the send, and dismissing the dialog
     * leaves the database untouched.
     */
    private void sendAbsen(String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        builder.setTitle("Absen Tidak Masuk tgl :" + sdf.format(tglKunjungan));
        builder.setMessage(String.format("yakin tidak masuk karena %s?\njika ada data pada tanggal tersebut akan dihapus!!", status));
        builder.setPositiveButton("Kirim", (dialog, id) -> sendDataOnMobileToServer(status));
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void sendDataOnMobileToServer(String status) {
        SimpleDateFormat sdfYYYYMMDD = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdfYYYYMMDD2 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // parseInt throws NumberFormatException if the stored user id is not numeric, which ends
        // the send before any row is written.
        int userId = Integer.parseInt(token.getUserId());
        outlets = db.getOutletFocus();
        for (Outlet outlet : outlets) {
            // The id joins the creation day (yyyyMMdd), the outlet id, the user id and the visit
            // day (yyyyMMdd). With outlet 7 and user 12, it is the creation day, then 7, then 12,
            // then the visit day. Repeating the same day, outlet and user gives the same id.
            String Id = String.format("%s%s%s%s",sdfYYYYMMDD.format(calendar.getTime()), outlet.getId(), userId, sdfYYYYMMDD.format(tglKunjungan));
            Stock stock = new Stock();
            stock.setTglTransaksi(tglKunjungan);
            stock.setLastInput(1);
            stock.setTanggalCreate(sdfYYYYMMDD.format(calendar.getTime()));
            stock.setId(Id);
            stock.setSpgId(userId);
            stock.setIdOutlet(outlet.getId());
            stock.setAreaId(outlet.getAreaId());
            stock.setSalesStatus(status);
            db.insertUpdateStock(stock, 1);
        }
        // The upload list comes from the database, not from the loop above, so it holds whatever
        // unsent rows the query returns for this status and date.
        ArrayList<Stock> stocks = db.getStockNotSendByStatusAbsensi(status, tglKunjungan);
        new StockList().setData(stocks);
        if (stocks.size() > 0) {
            Toast.makeText(this, "Proses Kirim Data", Toast.LENGTH_SHORT).show();
            sendStock(stocks, true);
        } else {
            // An empty result is reported as having no approved focus outlets, and nothing is
            // sent.
            Toast.makeText(this, "Tidak ada Outlet Focus!!!\nSILAKAN TAMBAHKAN OUTLET FOCUS DAN SUDAH APPROVED", Toast.LENGTH_SHORT).show();
            hideProgressBar();
        }
    }

    /**
     * Applies each server result to its local stock row, then hides the progress bar. With dialog
     * true it also shows a non-cancelable success dialog whose Close button leaves the activity.
     */
    private void updateStock(ArrayList<PostResultStock.DataResult> results, boolean dialog) {
        for (PostResultStock.DataResult result : results) {
            db.updateStatusStock(result);
        }
        hideProgressBar();
        if (dialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Data sukses terkirim");
            builder.setMessage("Data Sudah Terkirim terimakasih atas infonya");
            builder.setPositiveButton("Close", (dialogInterface, i) -> onBackPressed());
            AlertDialog dialoga = builder.create();
            dialoga.show();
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

    /**
     * Shows the progress bar before any send. The batch count is taken from partition.size(), and
     * errorUpdate is reset before the first master.sendStock call, so callbacks count down from
     * the full total.
     */
    private void sendStock(ArrayList<Stock> stocks, boolean reportMobile) {
        showProgressBar();
        this.reportMobile = reportMobile;
        if (stocks.size() > 0) {
            ArrayList list;
            // send the stock in groups of 25
            Partition partition = Partition.ofSize(stocks, 25);
            ttlStockGroup = partition.size();
            errorUpdate = false;
            Iterator<ArrayList> ptrIterator = ((Iterable<ArrayList>) partition).iterator();
            while (ptrIterator.hasNext()) {
                list = ptrIterator.next();
                master.sendStock(list);
            }
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks all touches on the window during the upload; hideProgressBar must
     * clear it, or the screen stays frozen.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void hideProgressBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends this activity explicitly after the default back handling.
        this.finish();
    }

    boolean jalantekan = false;

    /**
     * Opens a calendar limited to the days from 14 days ago up to today. Since onCreate always
     * sets tglKunjungan, the second branch runs and the previous choice is pre-selected. The
     * keyboard is hidden before the dialog appears.
     */
    private void pilihTanggal(final String type) {
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_WEEK, -14);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tanggal, null, false);
        calendarView = view.findViewById(R.id.calenderKeberangkatan);
        calendarView.setSelectedDate(new Date());
        if (tglKunjungan == null) {
            calendarView
                    .state()
                    .edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(today)
                    .setMaximumDate(Calendar.getInstance())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        } else {
            calendarView
                    .state()
                    .edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(tglKunjungan)
                    .setMinimumDate(today)
                    .setMaximumDate(Calendar.getInstance())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
            calendarView.setSelectedDate(tglKunjungan);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(tglPencatatan.getWindowToken(), 0);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                jalantekan = false;
            }
        });
        builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                jalantekan = false;
                try {
                    // If no day is selected, getSelectedDate returns null and the resulting
                    // NullPointerException is caught and logged, so the dialog closes without
                    // going on to the confirmation.
                    tglKunjungan = calendarView.getSelectedDate().getDate();
                    sendAbsen(type);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                jalantekan = false;
            }
        });
        builder.create().show();
    }

}
