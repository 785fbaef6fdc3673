/*
 * Shows a tabbed ViewPager of report fragments, opens the outlet and competitor pickers, and
 * uploads transactions that have not yet been sent. Tapping the sync button asks for confirmation;
 * sendDataToServer then reads the unsent rows from the local DB and posts them in one request. On
 * success each returned row is written back through db.updateTransHet and the pager is refreshed.
 * The progress bar and the untouchable window flag are set at the start of a send and cleared by
 * the empty, success, error and failure branches. Results from started activities are forwarded to
 * every attached fragment.
 */
package com.zaltaria.s3spg.ui.laporan.het;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.ErrorResponse;
import com.zaltaria.s3spg.model.HETTrans;
import com.zaltaria.s3spg.ui.laporan.het.fragment.adapter.HetFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HetActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances of this activity and reassigned on every onCreate.
     */
    private static DB db;
    @BindView(R.id.btnStockNew)
    TextView btnStockNew;
    @BindView(R.id.infoMenu)
    TextView infoMenu;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * Set in onStop and read in onResume, so the pager is refreshed only when the user returns
     * after the activity was fully hidden, not on the first resume.
     */
    boolean shouldRefreshOnResume;

    private AccessToken token;
    private HetFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);
        ButterKnife.bind(this);
        db = DB.getInstance(this);
        // Read once here and later passed to RetroClient.getClient for the upload, so a token
        // stored after onCreate is not picked up until the activity is recreated.
        token = db.getToken();

        infoMenu.setVisibility(View.VISIBLE);
        infoMenu.setText("\nList Competitor");
        infoMenu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_absen,0,0,0);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page while neighbouring
        // pages stay started; setupWithViewPager then builds the tabs from the adapter's page
        // titles.
        adapter = new HetFragmentPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnStockNew.setOnClickListener(view -> {
            // Request codes 1 and 2 are passed through to the fragments in onActivityResult, which
            // lets them tell which picker returned.
            startActivityForResult(new Intent(this,HetNewOutletActivity.class),1);
        });

        infoMenu.setOnClickListener(view -> {
            startActivityForResult(new Intent(this,HetListCompetitorActivity.class),2);
        });


    }

    /**
     * Nothing is sent unless the positive button is pressed; dismissing the dialog leaves the
     * pending rows untouched.
     */
    @OnClick(R.id.btnStockSync)
    public void resend(){
        final AlertDialog.Builder dialog  = new AlertDialog.Builder(this);
        dialog.setTitle("Send Data");
        dialog.setMessage("kirim data yang belum terkirim?\nSudah diperiksa dan yakin kirim ke pusat?");
        dialog.setPositiveButton("Send", (dialogInterface, i)-> {
            sendDataToServer();
        });
        dialog.create().show();
    }


    /**
     * If three rows are unsent, all three go in a single request; with zero rows no request is
     * made and the progress bar is hidden at once.
     */
    private void sendDataToServer() {
        showProgressBar();
        ArrayList<HETTrans> sendNotAll = db.getHetTransNotSendAll();
        if (sendNotAll.size()>0){
            sendAllTrans(sendNotAll);
        }else {
            Toast.makeText(this, "Tidak Ada Data Pending", Toast.LENGTH_SHORT).show();
            hideProgressBar();
        }
    }
    private void showProgressBar(){
        progressBar.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the window ignore every touch, which blocks a second sync tap
        // while a request is in flight; hideProgressBar has to run on each outcome or the screen
        // stays unresponsive.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
    private void hideProgressBar(){
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.GONE);
    }



    private void sendAllTrans(ArrayList<HETTrans> sendNotAll) {
        // enqueue runs the call in the background, and on Android Retrofit delivers onResponse and
        // onFailure on the main thread, so the Toasts and view changes inside them are allowed.
        RetroClient.getClient(token.getAccessToken()).create(Api.class).submitHetTransAll(sendNotAll).enqueue(new Callback<ArrayList<HETTrans>>() {
            @Override
            public void onResponse(Call<ArrayList<HETTrans>> call, Response<ArrayList<HETTrans>> response) {
                if (response.isSuccessful()){
                    ArrayList<HETTrans> trans = response.body();
                    updateHetTrans(trans);
                    Toast.makeText(getApplicationContext(), "All Data Send Successfully", Toast.LENGTH_SHORT).show();
                }else {
                    // The error body is parsed as JSON into ErrorResponse; a body that is not
                    // valid JSON leaves error null, so the clipboard copy is skipped and the toast
                    // shows only the status code, for example "Already Updated 500-".
                    ErrorResponse error = null;
                    ResponseBody response_error = response.errorBody();
                    if (response_error != null){
                        Gson gson = new Gson();
                        try {
                            error = gson.fromJson(response_error.charStream(), ErrorResponse.class);
                        } catch (JsonParseException e) {
                            error = null;
                        }
                    }
                    //SALIN ERROR KE CLIPBOARD
                    if(error!=null){
                        // Copying the message lets the user paste the server's error text
                        // elsewhere after the short toast has gone.
                        ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("HET Activity","Error: "+error.getMessage());
                        clipboard.setPrimaryClip(clip);
                    }
                    // Shows the HTTP status code next to the error message.
                    Toast.makeText(getApplicationContext(), "Already Updated "+response.code()+"-"+(error!=null?error.getMessage():""), Toast.LENGTH_SHORT).show();
                    hideProgressBar();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HETTrans>> call, Throwable t) {
                // onFailure covers cases with no HTTP response at all, such as no network or a
                // timeout, so the throwable's message is copied and shown instead of a server
                // error.
                ClipboardManager clipboard = (android.content.ClipboardManager) HetActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("HET Activity","Error Upload Data: "+t.getMessage());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Error Upload Data "+t.getMessage(), Toast.LENGTH_SHORT).show();
                hideProgressBar();
            }
        });
    }

    /**
     * Rows are written back one at a time, then notifyDataSetChanged asks the pager to refresh;
     * hiding the progress bar here is the success path's only release of the touch block.
     */
    private void updateHetTrans(ArrayList<HETTrans> trans) {
        for (HETTrans t: trans) {
            db.updateTransHet(t);
        }
        adapter.notifyDataSetChanged();
        hideProgressBar();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results of activities started by this host with startActivityForResult arrive only here,
        // so each attached fragment gets the same request code, result code and data to handle
        // itself.
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> fragmentList = manager.getFragments();
        for (Fragment f:fragmentList) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        shouldRefreshOnResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefreshOnResume) {
            // refresh the ViewPager
            adapter.notifyDataSetChanged();
        }
    }
}
