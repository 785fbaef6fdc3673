/*
 * Shows a proposal draft for review and submits it. onCreate reads the Proposal from the intent
 * and sums the target of each area coverage and the total of each cost into the header fields,
 * along with their percentage. It also builds a SalesRequest from the customer ids. getDataHistory
 * then loads local sales history for the areas, asks MasterController for server history and fills
 * the list, and MasterController answers through callbackHistory. The submit item posts the draft
 * through Retrofit, and an accepted answer returns to ProposalActivity via kembali.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.CustomerSalesHistoryListAdapter;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.ApiError;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.Enkrip;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.AreaCoverage;
import com.zaltaria.s3spg.model.Cost;
import com.zaltaria.s3spg.model.HistorySales;
import com.zaltaria.s3spg.model.PostResult;
import com.zaltaria.s3spg.model.Proposal;
import com.zaltaria.s3spg.model.SalesRequest;

import java.text.MessageFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProposalNewConfirmActivity extends AppCompatActivity {

    /**
     * Instance from MasterController.getInstance; it holds the sales-history callback and does
     * both the local and the server history lookups.
     */
    MasterController masterController;


    @BindView(R.id.lvItems)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.salesMonth1)
    TextView salesMonth1;
    @BindView(R.id.salesMonth2)
    TextView salesMonth2;
    @BindView(R.id.salesMonth3)
    TextView salesMonth3;
    @BindView(R.id.salesMonthTotal)
    TextView salesMonthTotal;
    @BindView(R.id.salesMonthAverage)
    TextView salesMonthAverage;
    @BindView(R.id.ttlcost)
    TextView ttlcost;
    @BindView(R.id.ttlTarget)
    TextView ttltarget;
    @BindView(R.id.costRasio)
    TextView costRasio;

    /**
     * ttlTarget is the sum of getTargetSales over every area coverage, and ttlCost is the sum of
     * getNilaiTotal over every cost. Both start at zero and are filled only in onCreate. ttlCost
     * is an int, so it ends at Integer.MAX_VALUE, while ttlTarget is a long.
     */
    private long ttlTarget;
    private int ttlCost;
    private Proposal draftProposal;
    private ArrayList<Cost> draftProposalCost = new ArrayList<>();
    private ArrayList<AreaCoverage> draftProposalAreaCoverage = new ArrayList<>();
    /**
     * Area coverages as returned by masterController.getCoverageHistorySales; this is the list the
     * adapter shows. It is replaced, not updated in place, so the adapter has to be rebuilt after
     * each reload.
     */
    private ArrayList<AreaCoverage> AreaCoverageWithHistory = new ArrayList<>();
    private CustomerSalesHistoryListAdapter adapter1;
    private SalesRequest custList;
    private RecyclerView.LayoutManager mLayoutManager;
    public static final String sessionProposal = "sessionProposal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal_new_confirm);
        if (getSupportActionBar() != null)getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Review Proposal");
        ButterKnife.bind(this);

        masterController = MasterController.getInstance(this);
        // Registered before getDataHistory below sends the server request, so that the answer
        // reaches callbackHistory.
        masterController.setCallBackGetSales(callbackHistory);

        // Without this extra, draftProposal and custList stay null and the area list stays empty,
        // yet getDataHistory still runs.
        if (getIntent().getSerializableExtra(sessionProposal) != null) {
            draftProposal = (Proposal) getIntent().getSerializableExtra(sessionProposal);
            draftProposalAreaCoverage = draftProposal.getAreaCoverage();
            draftProposalCost = draftProposal.getCost();

            custList = new SalesRequest(draftProposal.getSalesId(),draftProposal.getBisnisUnit(),draftProposal.getTanggal(),draftProposal.getPeriodeStart());

            ArrayList<SalesRequest.CustomerId> idsale = new ArrayList<>();
            // One pass adds up the targets and collects the customer id of each area for the
            // history request; a customer in two areas is added twice.
            for(AreaCoverage ac :draftProposalAreaCoverage){
                ttlTarget+=ac.getTargetSales();
                idsale.add(new SalesRequest.CustomerId(ac.getCustId()));
            }
            custList.setCustomer(idsale);

            for(Cost c : draftProposalCost){
                ttlCost += c.getNilaiTotal();
            }
            // MessageFormat formats numbers with the default locale's grouping, so 1500000 shows
            // as Rp.1,500,000 in an English locale.
            ttlcost.setText(MessageFormat.format("Rp.{0}", ttlCost));
            ttltarget.setText(MessageFormat.format("Rp.{0}", ttlTarget));
            // Percentage, for example cost 500 and target 2000 give 25. A zero target gives
            // Infinity, or NaN when the cost is also zero.
            double ratio = (double)ttlCost*100/ttlTarget;

            // The default number format keeps at most three decimals, so cost 1 and target 3 show
            // as 33.333%.
            costRasio.setText(MessageFormat.format("{0}%", ratio));
        }

        getDataHistory(draftProposalAreaCoverage);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save, menu);
        // Only the cancel and submit ids are handled below, so the save item is dropped from the
        // inflated menu.
        menu.removeItem(R.id.save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // The checks are independent and none returns early, so every selection also reaches
            // the superclass handler.
            onBackPressed();
        }
        if (item.getItemId() == R.id.cancel) {
            kembali();
        }
        if (item.getItemId() == R.id.submit) {

            submitHasil();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the draft to api/Others/ProposalExpense and shows the server's answer. Only an
     * accepted proposal goes back to the list.
     */
    private void submitHasil() {

        // draftProposal is null only when the intent carried no proposal.
        if(draftProposal==null)
            Toast.makeText(this,"Tidak Ada Data Pending!!",Toast.LENGTH_SHORT).show();
        else {
            String cryp = "";
            try {
                // The encrypted value, turned into a hex string, is passed to
                // RetroClient.getClient. If encryption throws, the trace is printed and the
                // request still goes out.
                cryp = Enkrip.bytesToHex(new Enkrip().encrypt("has password:has password"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays visible until one of the two callbacks hides it.
            progressBar.setVisibility(View.VISIBLE);
            RetroClient.getClient(cryp).create(Api.class).SubmitProposal(draftProposal).enqueue(new Callback<PostResult>() {
                @Override
                public void onResponse(Call<PostResult> call, Response<PostResult> response) {
                    progressBar.setVisibility(View.GONE);
                    PostResult hasil = response.body();
                    // Retrofit leaves the body null for an unsuccessful response, so the message
                    // is then read from the error body through ApiError.
                    String pesan = hasil != null ? hasil.getPesan() : ApiError.convertErrors(response.errorBody()).getMessage();
                    Toast.makeText(getApplicationContext(), pesan, Toast.LENGTH_LONG).show();
                    // A body with its error flag set keeps the user on this screen with the
                    // server's message, so the draft can be sent again.
                    if (hasil != null && !hasil.getError()) kembali();
                }

                @Override
                public void onFailure(Call<PostResult> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Reached when no HTTP answer could be read, such as a network failure.
                    Toast.makeText(getApplicationContext(), "Check Internet Koneksi", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Back to the ProposalActivity below the wizard, which keeps its session; the wizard closes.
     */
    private void kembali() {
        // finish only schedules closing, so the startActivity below still runs. CLEAR_TOP with
        // SINGLE_TOP reuses the running ProposalActivity and closes the screens above it.
        finish();
        Intent i = new Intent(this,ProposalActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    /**
     * Rebuilds the adapter over the current AreaCoverageWithHistory, but only once
     * setupRecyclerView has run at least once; before that it does nothing.
     */
    public void setRecyclerView(){
        if(adapter1 != null){
            setupRecyclerView();
            adapter1.notifyDataSetChanged();
        }
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // A fresh adapter on each call, built over the current list and the five summary
        // TextViews.
        adapter1 = new CustomerSalesHistoryListAdapter(AreaCoverageWithHistory,this,salesMonth1,salesMonth2,salesMonth3,salesMonthTotal,salesMonthAverage);
        // setupRecyclerView runs from getDataHistory and again from callbackHistory, so this guard
        // keeps the dividers from stacking.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(this)
                            .colorResId(R.color.colorPrimaryDark)
                            .size(2)
                            .build());
        }
        recyclerView.setAdapter(adapter1);
    }

    private void getDataHistory(ArrayList<AreaCoverage> AreaCoverage){
        AreaCoverageWithHistory = new ArrayList<>();

        AreaCoverageWithHistory = masterController.getCoverageHistorySales(AreaCoverage);

        // Counts the areas whose local history is already present.
        int count = 0;
        for(AreaCoverage area :AreaCoverageWithHistory){
            if(area.getHistorySales() != null){
                count++;
            }
        }

        // count can never exceed the list size, so the progress bar is shown and the server
        // request sent on every call, even for an empty list.
        if(AreaCoverageWithHistory.size() >= count ){
            progressBar.setVisibility(View.VISIBLE);
            masterController.GetHistorySalesFromServer(custList);
        }
        // The list shows local history right away, and callbackHistory rebuilds it when the server
        // answers.
        setupRecyclerView();
    }

    MasterController.CallBackGetSales callbackHistory = new MasterController.CallBackGetSales() {
        @Override
        public void resultReady(ArrayList<HistorySales> sales, boolean err) {
            progressBar.setVisibility(View.GONE);
            Log.e("isi err", "err"+err);

            // A true flag reloads the draft areas' history from masterController and rebuilds the
            // list. A false flag only shows the connection message.
            if(err){
                AreaCoverageWithHistory = masterController.getCoverageHistorySales(draftProposalAreaCoverage);
                setupRecyclerView();
            }else{
                Toast.makeText(getApplicationContext(),"Check Internet Koneksi",Toast.LENGTH_SHORT).show();
            }
        }
    };

}
