/*
 * Holds the cost plan of a new proposal: a list of selected costs with a count label. The pilih
 * button opens ProposalNewActivityPopUpCostActivity with request code 101, passing the host
 * activity's draft proposal, the session and the current selection. onActivityResult rebuilds the
 * selection from the popup's returned list and refreshes the RecyclerView. The host calls getItem
 * to validate and read the selection. selectedcost is one list shared by the adapter, the popup
 * request and getItem.
 */
package com.zaltaria.s3spg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.CostDeleteListAdapter;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.Cost;
import com.zaltaria.s3spg.model.Proposal;
import com.zaltaria.s3spg.model.Session;
import com.zaltaria.s3spg.ui.proposal.ProposalNewActivity;
import com.zaltaria.s3spg.ui.proposal.ProposalNewActivityPopUpCostActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ProposalNewFragmentFour extends Fragment {
    View view;
    @BindView(R.id.lvItems)RecyclerView recyclerView;
    @BindView(R.id.ttlcust)TextView ttlcust;
    Session session;
    SimpleDateFormat simpleDateFormat;
    private RecyclerView.LayoutManager mLayoutManager;
    SimpleDateFormat smp1 = new SimpleDateFormat("yyyy-MM-dd");
    private Proposal draftProposal;
    private CostDeleteListAdapter adapter1;
    /**
     * Extra key under which the popup returns the full cost list in its result intent.
     */
    public static String sessionCost = "sessionCost";
    private ArrayList<Cost> costs = new ArrayList<>();
    /**
     * The one list the adapter displays and getItem returns; it is cleared and refilled in place,
     * never replaced.
     */
    private ArrayList<Cost> selectedcost = new ArrayList<>();
    private int AreaId = 0;
    /**
     * Number of selected costs shown in the ttlcust label; updated only after a popup result.
     */
    private int ttlcst = 0;

    /**
     * The session travels in the arguments bundle under "login" so onCreate can read it back after
     * the fragment is recreated.
     */
    public static ProposalNewFragmentFour newInstance(Session session) {
        ProposalNewFragmentFour fragment = new ProposalNewFragmentFour();
        Bundle args = new Bundle();
        args.putSerializable("login",session);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        session = (Session) getArguments().getSerializable("login");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_proposal_new_fragment_four, container, false);

        ButterKnife.bind(this,view);
        // Needs the bound views, so it must run after ButterKnife.bind.
        setupRecyclerView(view);
        return view;
    }

    /**
     * Does nothing until onCreateView has built the first adapter. After that it rebuilds the
     * adapter over selectedcost and reloads it, so the label and rows show the latest selection.
     */
    public void setRecyclerView(){
        if(adapter1!=null) {
            if(view!=null)
                setupRecyclerView(view);
            adapter1.notifyDataSetChanged();
        }
    }

    /**
     * Recyclerview
     */



    private void setupRecyclerView(View view) {
        // Label is rewritten on every setup so it follows ttlcst after a popup result.
        ttlcust.setText(String.valueOf(ttlcst));
        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter1 = new CostDeleteListAdapter(selectedcost,this,ttlcust);
        // setupRecyclerView runs again on each refresh; this check adds the divider only once, so
        // dividers don't stack.
        if(recyclerView.getItemDecorationCount()==0)
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.colorPrimaryDark)
                .size(2)

                .build());
        recyclerView.setAdapter(adapter1);
    }



    @OnClick(R.id.pilih)
    public void setPilih(){
        // Casts the host, so this fragment must sit inside ProposalNewActivity; the draft may be
        // null and is passed to the popup as is.
        draftProposal = ((ProposalNewActivity)getActivity()).getDraftProposal();
        if(draftProposal!=null)
            AreaId = draftProposal.getAreaId();
        Intent intent = new Intent(getActivity(), ProposalNewActivityPopUpCostActivity.class);
        intent.putExtra("sessionProposal",draftProposal);
        intent.putExtra("sessionLogin",session);
        intent.putExtra(ProposalNewActivityPopUpCostActivity.sessionSelectedCost,selectedcost);
        // The request code 101 must match the check in onActivityResult.
        startActivityForResult(intent,101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {

        if (requestCode == 101) {
            if(resultCode == Activity.RESULT_OK){
                if(data.getSerializableExtra(sessionCost)!=null) {
                    // Unchecked cast: the popup is expected to put an ArrayList of Cost under
                    // sessionCost.
                    costs = (ArrayList<Cost>) data.getSerializableExtra(sessionCost);
                    selectedcost.clear();
                    ArrayList<Cost>temp = new ArrayList<>();
                    temp.addAll(costs);
                    // Keeps only entries flagged selected and clears their flag as they are
                    // copied. For example, 5 returned costs with 2 flagged leave selectedcost at 2
                    // and the label at "2".
                    for (Cost cst:temp){
                    if(cst.isSelected()) {
                        cst.setSelected(false);
                        selectedcost.add(cst);
                    }
                }
                    ttlcst = selectedcost.size();
                    setRecyclerView();
                }
            }
        }
    }//onActivityResult

    /**
     * An empty selection shows a toast and an error on the count label, but the list is still
     * returned; the caller must check its size. Before the view exists, no check runs.
     */
    public ArrayList<Cost> getItem(){
        if(view!=null){
            ttlcust.setError(null);
            boolean cancel = false;
            View focusView = null;
            if(selectedcost.size()<=0){
                Toast.makeText(getContext(), "Rencana Biaya Wajib Diisi", Toast.LENGTH_SHORT).show();
                ttlcust.setError(getString(R.string.error_field_required));
                focusView = ttlcust;
                cancel=true;
            }

            if(cancel){
                focusView.requestFocus();
            }

        }
        return selectedcost;
    }

}
