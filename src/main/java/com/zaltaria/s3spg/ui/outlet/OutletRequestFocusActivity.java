/*
 * Builds a request to place the user at chosen outlets for a date range and sends it to the
 * server. The user picks start and end dates with a calendar dialog (pilihTanggal), which bounds
 * each date by the other. Outlets come back from RequestOutletActivity through onActivityResult
 * and are listed with setupRecyclerView. simpan checks the inputs, asks for confirmation, revokes
 * the user's earlier focus rows, stores one OutletFocus per outlet, and calls sendDataToServer.
 * That uploads the pending rows and, on success, updates and clears them and closes the screen.
 * The save button is locked during this and released on every path that keeps the screen open.
 */
package com.zaltaria.s3spg.ui.outlet;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.OutletDeleteListAdapter;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.ApplicationHelper;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.ErrorResponse;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.OutletFocus;
import com.zaltaria.s3spg.model.OutletFocusList;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutletRequestFocusActivity extends AppCompatActivity {
    /**
     * Static, shared by every instance, and reassigned in onCreate.
     */
    private static DB db;
    private ArrayList<Outlet> outlets = new ArrayList<>();
    /**
     * Outlets the picker returned as selected; also passed back to the picker and iterated when
     * rows are saved.
     */
    private ArrayList<Outlet> selectedOutlets = new ArrayList<>();
    private Outlet outlet = new Outlet();
    private RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.tglMulaiPenempatan)
    TextView tglMulaiPenempatan;
    @BindView(R.id.tglSelesaiPenempatan)
    TextView tglAkhirPenempatan;
    @BindView(R.id.pilihOutetInfo)
    TextView pilihOutetInfo;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.fab)
    FloatingActionButton fabBack;
    @BindView(R.id.fabNew)
    MaterialButton fabNew;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.findTXTEdit)
    SearchView findTXTEdit;

    /**
     * Extra key under which the picker returns its outlet list.
     */
    public static String sessionOutlet = "sessionOutlet";

    /**
     * Chosen start and end dates, null until set in the dialog; each one bounds the calendar range
     * when the other is picked.
     */
    Date tglMulai;
    Date tglAkhir;
    private OutletDeleteListAdapter adapter;
    MaterialCalendarView calendarView;
    /**
     * Read once in onCreate; its user id goes into every saved row id and its access token into
     * the upload client.
     */
    private AccessToken token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_request_focus);
        ButterKnife.bind(this);
        db = DB.getInstance(this);
        token = db.getToken();

        fabBack.setOnClickListener(view -> onBackPressed());

        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows a calendar dialog and, on Set, stores the picked date in tglMulai or tglAkhir (chosen
     * by the flag) and writes it to textview. A start pick is limited from the first day of the
     * current month up to the end date, but only when an end date exists. An end pick cannot come
     * before the start date when one exists. Otherwise no bounds are set.
     */
    private void pilihTanggal(TextView textview, boolean tglMulai) {
        //inisialisisasi tgl sekarang
        Calendar minDate = Calendar.getInstance(); //current date
        Date tglSelected = new Date();
        View viewDialog = LayoutInflater.from(OutletRequestFocusActivity.this).inflate(R.layout.dialog_tanggal, null, false);
        calendarView = viewDialog.findViewById(R.id.calenderKeberangkatan);

        calendarView.setSelectedDate(tglSelected);
        if (tglMulai) {
            tglSelected = this.tglMulai;
            if (tglAkhir != null) {
                // Moves the lower bound to day 1 of the current month. For example, on the 20th
                // with an end date set, start dates can range from the 1st up to the end date.
                minDate.set(Calendar.DATE, 1);
                final MaterialCalendarView.State state = calendarView.state();
                state.edit()
                        .setFirstDayOfWeek(Calendar.MONDAY)
                        .setMinimumDate(minDate)
                        .setMaximumDate(tglAkhir)
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
            }
        } else {
            tglSelected = tglAkhir;
            if (this.tglMulai != null) {

                final MaterialCalendarView.State state = calendarView.state();
                state.edit()
                        .setFirstDayOfWeek(Calendar.MONDAY)
                        .setMinimumDate(this.tglMulai)
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
            }
        }
        // With no stored date the selection falls back to minDate. That is now, or the first of
        // the month when the start picker moved it above.
        if (tglSelected == null) {
            tglSelected = minDate.getTime();
        }
        calendarView.setSelectedDate(tglSelected);
        // Hides the keyboard so it does not cover the dialog.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textview.getWindowToken(), 0);
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(viewDialog);
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.setPositiveButton("Set",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // getSelectedDate can be null when nothing is selected. The catch then
                            // leaves the stored date and the text unchanged.
                            Date Tgl = calendarView.getSelectedDate().getDate();
                            if (tglMulai) {
                                OutletRequestFocusActivity.this.tglMulai = Tgl;
                            } else {
                                tglAkhir = Tgl;
                            }
                            // The year-month-day text written here is read back in simpan as the
                            // row's dateFrom and dateTo.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String date_string = sdf.format(Tgl.getTime());
                            textview.setText(date_string);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
            }
        });
        Dialog dialog = alertDialog.create();
        dialog.show();
    }

    @OnClick({R.id.pilihTanggalMulai, R.id.pilihTanggalSelesai})
    public void getTanggal(View view) {
        switch (view.getId()) {
            case R.id.pilihTanggalMulai:
                pilihTanggal(tglMulaiPenempatan, true);
                break;
            case R.id.pilihTanggalSelesai:
                pilihTanggal(tglAkhirPenempatan, false);
                break;

        }
    }

    @OnClick(R.id.pilihOutetInfo)
    public void pilih() {
        // Request code 22 is the one onActivityResult accepts; the current selection is sent
        // along.
        Intent newActivity = new Intent(this, RequestOutletActivity.class);
        newActivity.putExtra("sessionSelectedOutlet", selectedOutlets);
        startActivityForResult(newActivity, 22);
    }

    @OnClick(R.id.fabNew)
    public void simpan(View view) {
        // Locks the save button. Every path below that keeps the screen open releases it again.
        ApplicationHelper.lockView(view);
        if (Build.VERSION.SDK_INT >= 19) {
            hideSoftKeyboard(this);
        }

        // The checks run in order and stop at the first empty input, so only one error shows at a
        // time.
        TextView focus = null;
        boolean cancel = false;
        if (tglMulaiPenempatan.getEditableText().toString().equalsIgnoreCase("")) {
            tglMulaiPenempatan.setError(getString(R.string.error_field_required_number));
            focus = tglMulaiPenempatan;
            cancel = true;
        } else if (tglAkhirPenempatan.getEditableText().toString().equalsIgnoreCase("")) {
            tglAkhirPenempatan.setError(getString(R.string.error_field_required));
            focus = tglAkhirPenempatan;
            cancel = true;
        } else if (selectedOutlets.size() <= 0) {
            pilihOutetInfo.setError(getString(R.string.error_field_required));
            focus = pilihOutetInfo;
            cancel = true;
        }
        // focus is always set when cancel is true, because each failing branch assigns both.
        if (cancel) {
            ApplicationHelper.releaseView(view);
            focus.requestFocus();
        } else {
            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertDialog.setTitle("Kirim Request Penempatan");
            alertDialog.setMessage("Sudah diperiksa dan yakin kirim ke pusat?");
            alertDialog.setPositiveButton("Send", (dialog, which) -> {
                // Revokes the user's earlier focus rows before the new ones are inserted.
                db.revokeOutletFocus(token.getUserId());
                // One timestamp is taken for the whole batch, so every row shares the same date,
                // createTime, request code and plan name.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat createTimeFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                String createTime = createTimeFormat.format(calendar.getTime());
                for (Outlet outlet : selectedOutlets) {
                    // id = date (yyyyMMdd) + spg id + outlet id
                    String idFocusOutlet = String.format("%s%s%d", dateFormat.format(calendar.getTime()), token.getUserId(), outlet.getId());
                    OutletFocus outletfocus = new OutletFocus();
                    outletfocus.setId(idFocusOutlet);
                    outletfocus.setDateFrom(tglMulaiPenempatan.getEditableText().toString());
                    outletfocus.setDateTo(tglAkhirPenempatan.getEditableText().toString());
                    outletfocus.setOutletId(outlet.getId());
                    outletfocus.setApproved(0);
                    outletfocus.setStatusTerkirim(0);
                    outletfocus.setRequestCode(String.format("%s-%s", createTime, token.getUserId()));   //tanggal+ID
                    // Requires a numeric user id; any other value throws NumberFormatException
                    // here.
                    outletfocus.setSpgId(Integer.parseInt(token.getUserId()));
                    outletfocus.setPlanName(String.format("%s-%s", token.getUserId(), createTime));     //SPGID+ Date
                    db.insertUpdateOutletFocus(outletfocus);
                }
                // Uploads every row the DB reports as not sent, not only those just inserted.
                sendDataToServer();
            });
            // Dismissing the dialog without sending unlocks the save button.
            alertDialog.setOnCancelListener(dialog -> ApplicationHelper.releaseView(view));
            Dialog dialog = alertDialog.create();
            dialog.show();

        }
    }

    /**
     * Hides the keyboard of the focused view, if any, and keeps it hidden for this window
     * afterwards.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // Blocks all touches on the window until hideProgressBar clears the flag, so every exit
        // path of an upload must call it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void hideProgressBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.GONE);
    }

    private void sendDataToServer() {
        showProgressBar();
        ArrayList<OutletFocus> outletFocuses;
        outletFocuses = db.getOutletFocusNotSend();
        // With nothing pending it shows a notice and unlocks at once instead of calling the
        // server.
        if (outletFocuses.size() > 0) {
            sendOutletFocus(outletFocuses, false);
        } else {
            Toast.makeText(this, "Tidak Ada Data Pending", Toast.LENGTH_SHORT).show();
            hideProgressBar();
            ApplicationHelper.releaseView(fabNew);
        }
    }

    /**
     * Updates the status of each row the server returned, deletes rows through the two DB cleanup
     * calls, and closes the screen. The button is not released here because the activity finishes.
     */
    private void updateOuletFocus(ArrayList<OutletFocus> outletFocuses) {
        for (OutletFocus focus : outletFocuses) {
            db.updateStatusOutletFocus(focus);
        }
        db.deleteOutletFocus();
        db.deleteOutletFocusAlreadyApproved();
        Toast.makeText(this, "Data Terkirim", Toast.LENGTH_SHORT).show();
        hideProgressBar();
        this.onBackPressed();
    }

    private void sendOutletFocus(ArrayList<OutletFocus> outletfocuses, boolean force) {
        // Builds the client with the stored access token on each upload.
        Api service = RetroClient.getClient(token.getAccessToken()).create(Api.class);
        Call<OutletFocusList> focusList = service.submitOuletFocus(outletfocuses);
        //execute the request
        focusList.enqueue(new Callback<OutletFocusList>() {
            @Override
            public void onResponse(Call<OutletFocusList> call, Response<OutletFocusList> response) {
                if (response.isSuccessful()) {
                    OutletFocusList outletFocusList = response.body();
                    // The server's returned data list, not the local list, decides which rows get
                    // their status updated.
                    updateOuletFocus(outletFocusList.getData());
                } else {
                    // Tries to read the error body as ErrorResponse JSON. If it is missing or
                    // fails to parse, error stays null and the toast uses the HTTP status message.
                    ErrorResponse error = null;
                    ResponseBody body = response.errorBody();
                    if (body != null) {
                        Gson gson = new Gson();
                        try {
                            error = gson.fromJson(body.charStream(), ErrorResponse.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (error != null) {
                        // Copies the server's error message to the clipboard so the user can paste
                        // it elsewhere.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Outlet Fokus", "Error: " + error.getMessage());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), "Already Updated" + response.code() + "-" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Already Update" + response.code() + "-" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                    hideProgressBar();
                    ApplicationHelper.releaseView(fabNew);
                }
            }

            @Override
            public void onFailure(Call<OutletFocusList> call, Throwable t) {
                // Network or conversion failures land here. The rows stay in the DB, so a later
                // send picks them up again.
                Log.e("REST eror", "err" + t.getMessage() + "," + t.toString());
                Toast.makeText(getApplicationContext(), "Error Upload Data " + t.getMessage(), Toast.LENGTH_SHORT).show();
                hideProgressBar();
                ApplicationHelper.releaseView(fabNew);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling, so the activity is closed either way.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the outlet picker (request 22) with RESULT_OK are handled.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            //list outlet focus yang terpilih
            if (data.getSerializableExtra(sessionOutlet) != null) {
                // Replaces the selection with only the returned outlets flagged selected, and
                // clears that flag on each kept outlet.
                outlets = (ArrayList<Outlet>) data.getSerializableExtra(sessionOutlet);
                selectedOutlets.clear();
                ArrayList<Outlet> outletsTemp = new ArrayList<>();
                outletsTemp.addAll(outlets);
                for (Outlet outlet : outletsTemp) {
                    if (outlet.isSelected()) {
                        outlet.setSelected(false);
                        selectedOutlets.add(outlet);
                    }
                }
                setupRecyclerView();
            }
        }
    }

    /**
     * Builds a new adapter over selectedOutlets on each call. The divider is added only when none
     * exists, so repeated picks do not stack dividers.
     */
    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new OutletDeleteListAdapter(selectedOutlets);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimaryDark).size(2).build());
        }
        recyclerView.setAdapter(adapter);
    }

}
