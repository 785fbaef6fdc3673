/*
 * Downloads six kinds of data from the server through the shared MasterController and shows the
 * progress of each on one screen. onCreate binds the views and registers six result callbacks on
 * the controller. StartDownload clears six pending flags and sends all six requests. Each callback
 * checks its box, writes a status label, sets its flag and calls StopDownload, which resets the
 * screen only once every flag is true again. On a first install the download starts on its own,
 * and when it completes the install flag is stored and MainActivity opens.
 */
package com.zaltaria.s3spg.ui.support;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.model.ErrorResponse;
import com.zaltaria.s3spg.model.HETList;
import com.zaltaria.s3spg.model.OutletFocusList;
import com.zaltaria.s3spg.model.OutletList;
import com.zaltaria.s3spg.model.ProductList;
import com.zaltaria.s3spg.model.StockList;
import com.zaltaria.s3spg.ui.LoginActivity;
import com.zaltaria.s3spg.ui.MainActivity;

public class SyncActivity extends AppCompatActivity {

    TextView versionApp;
    Button SyncUpdate;
    Button SyncClose;
    private ProgressBar spinner;
    private MasterController masterController;

    CheckBox cMasterOutlet, cOutletFocus, cMasterProduct, cProductFocus, cTransaksi, cHet;
    TextView pMasterOutlet, pOutletFocus, pMasterProduct, pProductFocus, pTransaksi, pHet;
    ImageView infodownload;
    TextView pleasewait;

    /**
     * Each flag is true when no request of that kind is outstanding. They start true, each update
     * method clears its own flag, and its callback sets it again, so StopDownload's all-true test
     * passes only after every started request has answered.
     */
    boolean bOutlet = true;
    boolean bOutletFocus = true;
    boolean bProductFocus = true;
    boolean bProduct = true;
    boolean bTransaksi = true;
    boolean bHet = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);

        setTitle("");
        // When this activity is shown as a dialog, a touch outside it does not close it, so a
        // running download is not abandoned by a stray tap.
        setFinishOnTouchOutside(false);
        versionApp = findViewById(R.id.versionApp);


        SyncUpdate = findViewById(R.id.SyncUpdate);
        SyncClose = findViewById(R.id.SyncClose);
        spinner = findViewById(R.id.progressBar);
        spinner.setVisibility(View.GONE);
        infodownload = findViewById(R.id.infodownload);
        pleasewait = findViewById(R.id.pleasewait);


        cMasterOutlet = findViewById(R.id.cMasterOutlet);
        cOutletFocus = findViewById(R.id.cOutletFocus);
        cMasterProduct = findViewById(R.id.cMasterProduct);
        cProductFocus = findViewById(R.id.cProductFocus);
        cTransaksi = findViewById(R.id.cTransaksi);
        cHet = findViewById(R.id.cHet);

        pMasterOutlet = findViewById(R.id.pMasterOutlet);
        pOutletFocus = findViewById(R.id.pOutletFokus);
        pMasterProduct = findViewById(R.id.pMasterProduk);
        pProductFocus = findViewById(R.id.pProductFocus);
        pTransaksi = findViewById(R.id.pTransaksi);
        pHet = findViewById(R.id.pHet);

        masterController = MasterController.getInstance(this);

        // Registration happens before cekFirstRun at the end of onCreate, because that call may
        // start the download at once and the results need a receiver.
        masterController.setCallBackGetOutlet(callBackOutlet);
        masterController.setCallBackGetOutletFocus(callBackOutletFocus);
        masterController.setCallBackGetProduct(callBackProduct);
        masterController.setCallBackGetProductFocus(callBackProductFocus);
        masterController.setCallBackGetStock(callBackTransaksi);
        masterController.setCallBackGetHET(callBackHET);

        SyncUpdate.setOnClickListener(v -> {
            StartDownload();
        });

        SyncClose.setOnClickListener(v -> {
            finish();
        });

        getVersion();
        // This comes last because it may call StartDownload, which uses every view bound above.
        cekFirstRun();
    }

    @Override
    protected void onDestroy() {
        // Each listener registered in onCreate is replaced with null before teardown, so the
        // shared controller no longer refers to this activity's callbacks.
        masterController.setCallBackGetOutlet(null);
        masterController.setCallBackGetOutletFocus(null);
        masterController.setCallBackGetProduct(null);
        masterController.setCallBackGetProductFocus(null);
        masterController.setCallBackGetStock(null);
        masterController.setCallBackGetHET(null);
        super.onDestroy();
    }

    /**
     * Once not_first_install is stored as true, both cekFirstRun and QuitFirstRun treat later
     * launches as normal runs. apply writes the value in the background.
     */
    private void EndFirstRun() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("not_first_install", true);
        editor.apply();
    }

    private void getVersion() {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        String packageName = getApplicationContext().getPackageName();
        PackageInfo info = null;

        try {
            info = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // For versionName "1.2" and version code 5, this shows "Versi App :1.2 Build :5".
        // getLongVersionCode returns a long, which %d accepts.
        versionApp.setText(String.format("Versi App :%s Build :%d", info.versionName, PackageInfoCompat.getLongVersionCode(info)));
    }

    /**
     * This acts only while the key is still false, so only the first completed download after a
     * fresh install stores the flag, opens MainActivity and closes this screen. On later runs the
     * user stays here.
     */
    private void QuitFirstRun() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean firstRun = prefs.getBoolean("not_first_install", false);
        if (!firstRun) {
            EndFirstRun();
            Intent intent = new Intent(SyncActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void cekFirstRun() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as false, so a fresh install starts the download without waiting for
        // the button.
        boolean firstRun = prefs.getBoolean("not_first_install", false);
        if (!firstRun) {
            StartDownload();
        }
    }

    private void StartDownload() {
        // The button stays disabled until StopDownload sees every request answered, so a second
        // tap cannot send a duplicate set of requests.
        SyncUpdate.setEnabled(false);
        SyncUpdate.setBackgroundColor(Color.TRANSPARENT);
        spinner.setVisibility(View.VISIBLE);
        infodownload.setVisibility(View.GONE);
        pleasewait.setText("Please Wait .....");
        cMasterOutlet.setChecked(false);
        cOutletFocus.setChecked(false);
        cMasterProduct.setChecked(false);
        cProductFocus.setChecked(false);
        cTransaksi.setChecked(false);
        cHet.setChecked(false);

        pMasterOutlet.setText("waiting");
        pOutletFocus.setText("waiting");
        pMasterProduct.setText("waiting");
        pProductFocus.setText("waiting");
        pTransaksi.setText("waiting");
        pHet.setText("waiting");

        // Each call clears its flag and moves its label from "waiting" to the Starting text before
        // handing the request to the controller.
        updateOutlet();
        updateOutletFocus();
        updateProduct();
        updateProductFocus();
        updateTransaksi();
        updateHet();
    }

    private void StopDownload() {
        // After StartDownload all six flags are false. When, for example, outlets answer first,
        // only bOutlet is true and nothing happens. Whichever answer comes sixth makes all six
        // true and resets the screen, so the order of arrival does not matter.
        if (bOutlet && bOutletFocus && bProduct && bProductFocus && bTransaksi && bHet) {
            spinner.setVisibility(View.GONE);
            infodownload.setVisibility(View.VISIBLE);
            pleasewait.setText("Finish Downloading");
            // This restores the colour that StartDownload made transparent.
            SyncUpdate.setBackgroundColor(ContextCompat.getColor(this, R.color.mdtp_button_color));
            SyncUpdate.setEnabled(true);
            // QuitFirstRun runs after the reset, so on a first install the screen leaves only
            // after every part has answered.
            QuitFirstRun();
        }
    }

    private void updateOutlet() {
        bOutlet = false;
        pMasterOutlet.setText(getString(R.string.Starting));
        masterController.GetOutletUpdate();
    }

    private void updateOutletFocus() {
        bOutletFocus = false;
        pOutletFocus.setText(getString(R.string.Starting));
        masterController.GetOutletFocusUpdate();
    }

    private void updateProduct() {
        bProduct = false;
        pMasterProduct.setText(getString(R.string.Starting));
        masterController.GetProductUpdate();
    }

    private void updateProductFocus() {
        bProductFocus = false;
        pProductFocus.setText(getString(R.string.Starting));
        masterController.GetProductFocusUpdate();
    }

    private void updateTransaksi() {
        bTransaksi = false;
        pTransaksi.setText(getString(R.string.Starting));
        masterController.GetStockUpdate();
    }

    private void updateHet() {
        bHet = false;
        pHet.setText(getString(R.string.Starting));
        masterController.GetHETUpdate();
    }

    /*
    Outlet
     */
    MasterController.CallBackGetOutlet callBackOutlet = new MasterController.CallBackGetOutlet() {
        @Override
        public void resultReady(OutletList outletList) {
            // Success needs a non-null list that reports isOK. The box is checked in both
            // branches, so a checked box means the step has finished, and the label tells whether
            // it worked.
            if (outletList != null && outletList.isOK()) {
                cMasterOutlet.setChecked(true);
                pMasterOutlet.setText(getString(R.string.Done));
            } else {
                cMasterOutlet.setChecked(true);
                pMasterOutlet.setText(getString(R.string.ProblemDownloading));
            }
            // The flag is set before StopDownload so the completion check counts this step as
            // answered.
            bOutlet = true;
            StopDownload();
        }
    };


    /*
    OutletFocus
     */
    MasterController.CallBackGetOutletFocus callBackOutletFocus = new MasterController.CallBackGetOutletFocus() {
        @Override
        public void resultReady(OutletFocusList outletFocusList, ErrorResponse errorResponse) {
            // An error whose message contains "Unauthenticated" sends the user to LoginActivity
            // and closes this screen. Any other error is handled like no error, and success is
            // judged by the list alone.
            if (errorResponse != null) {
                if (errorResponse.getMessage().contains("Unauthenticated")) {
                    StopDownload();
                    Toast.makeText(SyncActivity.this, "Please Login Again!!", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(SyncActivity.this, LoginActivity.class);
                    // The ErrorResponse travels to LoginActivity under the key "errorAuth". This
                    // putExtra overload needs the type to be Serializable or Parcelable.
                    intent.putExtra("errorAuth", errorResponse);
                    startActivity(intent);
                    finish();
                } else {
                    // For outlet focus, success is a non-null list whose getData is non-null, not
                    // an isOK test.
                    if (outletFocusList != null && outletFocusList.getData() != null) {
                        cOutletFocus.setChecked(true);
                        pOutletFocus.setText(getString(R.string.Done));
                    } else {
                        cOutletFocus.setChecked(true);
                        pOutletFocus.setText(getString(R.string.ProblemDownloading));
                    }
                    bOutletFocus = true;
                    StopDownload();
                }
            } else {
                if (outletFocusList != null && outletFocusList.getData() != null) {
                    cOutletFocus.setChecked(true);
                    pOutletFocus.setText(getString(R.string.Done));
                } else {
                    cOutletFocus.setChecked(true);
                    pOutletFocus.setText(getString(R.string.ProblemDownloading));
                }
                bOutletFocus = true;
                StopDownload();
            }
        }
    };


    /*
    ProductList
     */
    MasterController.CallBackGetProduct callBackProduct = new MasterController.CallBackGetProduct() {
        @Override
        public void resultReady(ProductList productList) {
            if (productList != null && productList.isOK()) {
                cMasterProduct.setChecked(true);
                pMasterProduct.setText(getString(R.string.Done));
            } else {
                cMasterProduct.setChecked(true);
                pMasterProduct.setText(getString(R.string.ProblemDownloading));
            }
            bProduct = true;
            StopDownload();
        }
    };


    /*
    ProductListFocus
     */
    MasterController.CallBackGetProductFocus callBackProductFocus = new MasterController.CallBackGetProductFocus() {
        @Override
        public void resultReady(ProductList productList) {
            // The focus product list uses the same ProductList type and the same isOK test as the
            // product master.
            if (productList != null && productList.isOK()) {
                cProductFocus.setChecked(true);
                pProductFocus.setText(getString(R.string.Done));
            } else {
                cProductFocus.setChecked(true);
                pProductFocus.setText(getString(R.string.ProblemDownloading));
            }
            bProductFocus = true;
            StopDownload();
        }
    };


    /*
    StockList
     */
    MasterController.CallBackGetStock callBackTransaksi = new MasterController.CallBackGetStock() {
        @Override
        public void resultReady(StockList stockList) {
            // For stock, any non-null list counts as done, with no isOK or data check.
            if (stockList != null) {
                cTransaksi.setChecked(true);
                pTransaksi.setText(getString(R.string.Done));
            } else {
                cTransaksi.setChecked(true);
                pTransaksi.setText(getString(R.string.ProblemDownloading));
            }
            bTransaksi = true;
            StopDownload();
        }
    };


    /*
    HetList
     */
    MasterController.CallBackGetHET callBackHET = new MasterController.CallBackGetHET() {
        @Override
        public void resultReady(HETList hetList) {
            // As with stock, any non-null HET list counts as done.
            if (hetList != null) {
                cHet.setChecked(true);
                pHet.setText(getString(R.string.Done));
            } else {
                cHet.setChecked(true);
                pHet.setText(getString(R.string.ProblemDownloading));
            }
            // Whether the HET list arrived or not, the step is marked answered so the overall
            // completion check can still finish.
            bHet = true;
            StopDownload();
        }
    };
}
