/*
 * Home screen for the signed-in user. It opens other screens from its buttons, the bottom bar's
 * Proposal item and the popup behind the floating button. onCreate reads the stored token before
 * getVersion and getSession, because both network calls send token fields. getSession fills
 * sessionlogin, which the Proposal item needs. Each onResume checks the token again and sends the
 * user to LoginActivity when it is missing or inactive. onResume also restarts the animated total
 * counter, whose worker thread and UI posts share totalStatus and the progressRun generation
 * number.
 */
package com.zaltaria.s3spg.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.pm.PackageInfoCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.Enkrip;
import com.zaltaria.s3spg.helper.Helpers;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.BisnisUnit;
import com.zaltaria.s3spg.model.Sales;
import com.zaltaria.s3spg.model.Session;
import com.zaltaria.s3spg.ui.absensi.AbsenActivity;
import com.zaltaria.s3spg.ui.laporan.LaporanActivity;
import com.zaltaria.s3spg.ui.outlet.OutletActivity;
import com.zaltaria.s3spg.ui.outlet.OutletRequestFocusActivity;
import com.zaltaria.s3spg.ui.product.ProductActivity;
import com.zaltaria.s3spg.ui.proposal.ProposalActivity;
import com.zaltaria.s3spg.ui.support.SyncActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    /**
     * DB handle from DB.getInstance. It supplies the token and the stored session rows.
     */
    DB data;
    /**
     * One Dialog reused for every popup; ShowPopup resets its content view on each show.
     */
    Dialog myDialog;
    @BindView(R.id.versionApp)
    TextView versionApp;
    @BindView(R.id.btnHistory)
    TextView btnHistory;
    @BindView(R.id.btnStock)
    TextView btnStock;
    @BindView(R.id.btnOutlet)
    TextView btnOutlet;
    @BindView(R.id.btnProduct)
    TextView btnProduct;
    @BindView(R.id.average_fragment_total_progressBar)
    ProgressBar totalProgressBar;
    @BindView(R.id.average_fragment_total_text_view_id)
    TextView totalTextView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.bottom_app_bar)
    BottomAppBar bottomAppBar;
    @BindView(R.id.vf)
    ViewFlipper viewStub;
    @BindView(R.id.welcomeUser)
    TextView txtUser;
    @BindView(R.id.coordinatorLayout2)
    CoordinatorLayout coordinatorLayout2;
    /**
     * Null until getSession finds a stored row or the login call answers. The Proposal item checks
     * it before passing it on.
     */
    private Session sessionlogin;
    private boolean isNotification = false;
    private double totalExpense = 0;
    private int currentFabAlignmentMode = 0;
    /**
     * Replaced in onCreate and onResume by data.getToken(), which may return null.
     */
    AccessToken token = new AccessToken();

    /**
     * True for 2 seconds after the first Back press; a second press within that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Created with the activity on the main thread, so runnables posted from the counter thread
     * run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Current counter value: the worker thread raises it and the posted UI runnables read it.
     */
    private int totalStatus = 0;
    /**
     * Generation number. Each restart bumps it, and a worker or post holding an older value stops
     * rather than writing over the newer animation.
     */
    private int progressRun = 0;

    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        data = DB.getInstance(this);
        // Binds the @BindView fields; every view access below depends on this running first.
        ButterKnife.bind(this);
        myDialog = new Dialog(this);
        // Must be read before getVersion and getSession, since both send the token's user fields.
        token = data.getToken();
        getVersion();
        btnOutlet.setOnClickListener(v -> startActivity(new Intent(this, OutletActivity.class)));
        btnProduct.setOnClickListener(v -> startActivity(new Intent(this, ProductActivity.class)));
        btnStock.setOnClickListener(v -> startActivity(new Intent(this, LaporanActivity.class)));
        btnHistory.setOnClickListener(v -> startActivity(new Intent(this, AbsenActivity.class)));
        fab.setOnClickListener(this::ShowPopup);
        bottomAppBar.getMenu().add("Proposal").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(item -> {
            // No session until api/Others/Login has answered once.
            if (sessionlogin == null)
                Toast.makeText(this, "Check Internet Koneksi", Toast.LENGTH_SHORT).show();
            else
                startActivity(new Intent(this, ProposalActivity.class).putExtra("sessionLogin", sessionlogin));
            return true;
        });
        // Without a token no session is loaded; onResume then sends the user to LoginActivity.
        if (token != null)
            getSession();
    }

    /**
     * The signed-in salesperson as this login's tSession row: sales id, the BU's id, code and name
     * in nilai10..12, the cost level in nilai13. The stored row serves until api/Others/Login
     * answers.
     */
    private void getSession() {
        // May be null when nothing is stored for this login. The Proposal item then shows the
        // connection toast until the call below answers.
        sessionlogin = data.getSessionByVal(token.getUserLogin());
        Map<String, String> user = new HashMap<>();
        user.put("username", token.getUserLogin());
        // The hex of the encrypted fixed string is passed to RetroClient.getClient; if encryption
        // throws, the empty string is passed instead.
        String cryp = "";
        try {
            cryp = Enkrip.bytesToHex(new Enkrip().encrypt("has password:has password"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetroClient.getClient(cryp).create(Api.class).getLogin(user).enqueue(new Callback<Sales>() {
            @Override
            public void onResponse(Call<Sales> call, Response<Sales> response) {
                Sales sales = response.body();
                // A null body, for example on a non-2xx reply, leaves the stored session in place.
                if (sales == null) return;
                // A reply without a BU falls back to a BisnisUnit built from 0, General and GEN,
                // so the session always gets BU fields.
                BisnisUnit bu = sales.getBU() != null ? sales.getBU() : new BisnisUnit(0, "General", "GEN");
                sessionlogin = new Session(sales.getSalesmanId(), token.getUserLogin(), 1, null, null, null, null, null, null, null, null, null,
                        String.valueOf(bu.getBuId()), bu.getBuCode(), bu.getBuName(), String.valueOf(sales.getSalesmanLevelId()), null, null);
                // Persisted so getSessionByVal finds this row on the next start before the network
                // answers.
                data.insertUpdateSession(sessionlogin);
            }

            // On network failure the stored row, if one was found, stays in sessionlogin.
            @Override
            public void onFailure(Call<Sales> call, Throwable t) {
            }
        });
    }

    /**
     * Takes a View so it can serve as the fab's click listener via a method reference.
     */
    public void ShowPopup(View v) {
        // Resetting the content view rebuilds the three buttons, so their listeners are bound
        // afresh on every show.
        myDialog.setContentView(R.layout.custom_layout);
        FloatingActionButton fabLogOut = myDialog.findViewById(R.id.fabLogOut);
        FloatingActionButton fabSync = myDialog.findViewById(R.id.fabSync);
        FloatingActionButton fabReqOutlet = myDialog.findViewById(R.id.fabReqOutlet);

        fabLogOut.setOnClickListener(v1 -> {
            Logout(true);
            myDialog.dismiss();
        });
        fabSync.setOnClickListener(v1 -> {
            startActivity(new Intent(MainActivity.this, SyncActivity.class));
            myDialog.dismiss();
        });
        fabReqOutlet.setOnClickListener(v1 -> {
            startActivity(new Intent(MainActivity.this, OutletRequestFocusActivity.class));
            myDialog.dismiss();
        });

        // A transparent window background leaves only the buttons visible; requireNonNull throws
        // if the dialog has no window.
        Objects.requireNonNull(myDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        myDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The second press inside the 2-second window performs the normal back action.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Re-arms the check after 2000 ms, so a later single press only shows the toast again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the counter animation each time this screen returns to the front.
        invalidateViews();
        // Re-read on every resume so a logout or expiry since onCreate is seen by Logout(false)
        // below.
        token = data.getToken();
        if (token != null) {
            // Html.fromHtml with a mode flag exists from API 24; older devices use the
            // one-argument form. For id 7 and login ana the text is "Welcome ID7:ana".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtUser.setText(String.format("Welcome ID%s:%s", token.getUserId(), Html.fromHtml(token.getUserLogin(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                txtUser.setText(String.format("Welcome ID%s:%s", token.getUserId(), Html.fromHtml(token.getUserLogin())));
            }
        }
        // With false this only checks the token and leaves for LoginActivity when it is missing or
        // inactive.
        Logout(false);

    }

    /**
     * true asks for confirmation and then deactivates the token; false only validates the current
     * token.
     */
    private void Logout(boolean isLogOut) {
        if (isLogOut) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setCancelable(false);
            alert.setTitle("Keluar Dari Aplikasi");
            alert.setMessage("yakin keluar dari aplikasi?");
            alert.setPositiveButton("LogOut", (dialog, which) -> {
                // Success is judged by reading the token back: a null read means deactivation took
                // effect, and the user goes to LoginActivity.
                data.deactiveToken();
                token = data.getToken();
                if (token == null) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    finish();
                } else
                    Toast.makeText(this, "Failed LogOut", Toast.LENGTH_LONG).show();
            });
            alert.setNegativeButton("Cancel", null);
            alert.create().show();
        } else {
            if (token != null) {
                // A token that cekTokenActive rejects ends this screen just as a missing one does.
                if (!token.cekTokenActive(this)) {
                    Toast.makeText(this, "Please Login Again", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
            } else {
                Toast.makeText(this, "Error Security Expired", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }

    public void invalidateViews() {
        // Fixed target of 500 for the counter.
        totalExpense = 500.00;
        invalidateProgressBars();
    }

    private void invalidateProgressBars() {
        // Reset and bump under the same lock the worker uses, so a running worker sees the new
        // generation before its next step.
        synchronized (this) {
            totalStatus = 0;
            progressRun++;
        }
        setupTotalProgress(totalExpense);
    }

    private void setupTotalProgress(final double totalProgress) {
        // For 500 the maximum is 1500, so the bar ends at one third when progress is set to 500.
        totalProgressBar.setMax((int) totalProgress * 3);
        // Captures this animation's generation for the checks in the thread and in each post.
        final int run = progressRun;
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The step grows with the target. 500 gives step 5, so the count reaches 500 in
                // 100 steps of about 15 ms each; targets below 100 count by 1.
                int step = 1;
                if (totalProgress >= 100) {
                    step = (int) (totalProgress / 100);
                }
                while (totalStatus < totalProgress) {
                    synchronized (MainActivity.this) {
                        // A newer run has started, so this thread stops without touching the bar
                        // again.
                        if (run != progressRun) break;
                        totalStatus += step;
                    }
                    final int finalStep = step;
                    // Views may only be changed on the UI thread, so each step is posted through
                    // handler.
                    handler.post(new Runnable() {
                        public void run() {
                            if (run != progressRun) return;
                            totalProgressBar.setProgress(totalStatus);
                            // This is the final frame, reached when the next step would meet the
                            // target. With 500 and step 5 it fires once totalStatus reads 495 or
                            // more, and the currency text replaces the Unit text.
                            if (totalStatus + finalStep >= totalProgress) {
                                // Above 1000, the formatted text is cut at its last dot, dropping
                                // whatever doubleToCurrency put after it.
                                if (totalProgress > 1000) {
                                    String text = Helpers.doubleToCurrency(totalProgress);
                                    int index = text.lastIndexOf(".");
                                    if (index != -1) {
                                        text = text.substring(0, index);
                                    }
                                    totalTextView.setText(text);
                                } else {
                                    totalTextView.setText(Helpers.doubleToCurrency(totalProgress));
                                }
                                totalProgressBar.setProgress((int) totalProgress);
                            } else {
                                // Intermediate frames show the raw count, such as "250 Unit".
                                totalTextView.setText(String.format("%d Unit", totalStatus));
                            }
                        }
                    });
                    try {
                        Thread.sleep(15);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    // Check Version
    private void getVersion() {
        PackageManager manager = this.getApplicationContext().getPackageManager();
        String packageName = this.getApplicationContext().getPackageName();
        long versionCode = 0;
        String versionName = null;
        try {
            @SuppressLint("QueryPermissionsNeeded")
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            versionCode = PackageInfoCompat.getLongVersionCode(info);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionApp.setText(String.format("Versi App :%s Build :%d", versionName, versionCode));
        getVersionWeb(versionCode, packageName);
    }

    private void getVersionWeb(long version, String packaging) {

        // No token means no user id to send, so the update check is skipped.
        if (token == null) return;
        Map<String, String> infoUser = new HashMap<>();
        infoUser.put("id", token.getUserId());
        infoUser.put("version", String.valueOf(version));

        Api api = RetroClient.getClient("").create(Api.class);
        api.getVersion(infoUser).enqueue(new Callback<Session>() {
            @Override
            public void onResponse(Call<Session> call, Response<Session> response) {
                Session status = response.body();
                // The reply reuses Session: its id is the newest version code, and its status and
                // nama feed the dialog. Equal or older codes, a null body or a failure show
                // nothing.
                if (status != null && version < status.getId())
                    updateApps(status.getStatus(), status.getNama(), packaging);
            }

            @Override
            public void onFailure(Call<Session> call, Throwable t) {
            }
        });
    }

    /**
     * Status 1 lets the user skip the update; any other status offers only Update or Exit.
     */
    private void updateApps(int status, String name, String packaging) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through its buttons.
        alert.setCancelable(false);
        alert.setTitle("Update Aplikasi");
        alert.setMessage(String.format("Aplikasi versi %s tersedia\nSilahkan update aplikasi", name));
        alert.setPositiveButton("Update", (dialog, which) -> {
            try {
                // Tries the store app's URI first; if no app handles it, falls back to the store's
                // web page for the same package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packaging)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packaging)));
            }
        });
        if (status == 1)
            alert.setNegativeButton("Skip", null);
        else
            alert.setNegativeButton("Exit", (dialogInterface, i) -> System.exit(1));

        alert.create().show();
    }
}
