/*
 * Lets the user choose area coverage entries through a pop-up activity and lists the chosen ones
 * along with their count. setPilih reads the area id from the host activity's draft proposal and
 * launches the picker with request code 101. onActivityResult keeps only the returned entries
 * flagged as selected and rebuilds the list. getItem hands back the chosen list and flags the
 * count view when it is empty. The adapter is given selectedCoverage itself and the count
 * TextView, so the list, adapter and count all share that one list.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.CustomerCoverageDeleteListAdapter;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.AreaCoverage;
import com.zaltaria.s3spg.model.Proposal;
import com.zaltaria.s3spg.model.Session;
import com.zaltaria.s3spg.ui.proposal.ProposalNewActivity;
import com.zaltaria.s3spg.ui.proposal.ProposalNewActivityPopUpAreaCoverageActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ProposalNewFragmentThree extends Fragment {
  private RecyclerView.LayoutManager mLayoutManager;
  private CustomerCoverageDeleteListAdapter adapter1;
  /**
   * Extra key under which the picker's result list is read; the picker must put its list under
   * this same string.
   */
  public static String sessionCoverage = "sessionCost";
  @BindView(R.id.lvItems)
  RecyclerView recyclerView;
  @BindView(R.id.ttlcust)
  TextView ttlcust;


  SimpleDateFormat simpleDateFormat;
  SimpleDateFormat smp1 = new SimpleDateFormat("yyyy-MM-dd");
  Session session;
  View view;

  private Proposal draftProposal;
  /**
   * Full list returned by the last picker result, including unselected entries.
   */
  private ArrayList<AreaCoverage> coverage = new ArrayList<>();
  /**
   * This same instance goes to the adapter, the picker intent and getItem's callers. It is cleared
   * and refilled, never reassigned.
   */
  private ArrayList<AreaCoverage> selectedCoverage = new ArrayList<>();

  /**
   * Stays 0 until a draft supplies an area id, and keeps its previous value when a later draft is
   * null.
   */
  private int AreaId = 0;
  /**
   * Count shown in ttlcust. It changes only when a picker result arrives.
   */
  private int ttlcst = 0;

  /**
   * onCreate reads the session back from the "login" argument, so the fragment must be created
   * with these arguments.
   */
  public static ProposalNewFragmentThree newInstance(Session session) {
    ProposalNewFragmentThree fragment = new ProposalNewFragmentThree();
    Bundle args = new Bundle();
    args.putSerializable("login", session);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    session = (Session) getArguments().getSerializable("login");
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_proposal_new_fragment_three, container, false);
    // Binding must happen before setupRecyclerView, which uses recyclerView and ttlcust.
    ButterKnife.bind(this, view);

    setupRecyclerView(view);

    return view;
  }

  /**
   * Does nothing until onCreateView has created adapter1. After that it rebuilds the adapter,
   * which also refreshes the count text.
   */
  public void setRecyclerView() {
    if (adapter1 != null) {
      if (view != null) {
        setupRecyclerView(view);
      }
      adapter1.notifyDataSetChanged();
    }

  }

  private void setupRecyclerView(View view) {
    // Because the count comes from ttlcst, a rebuild after three entries are selected shows "3".
    ttlcust.setText(String.valueOf(ttlcst));
    recyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(mLayoutManager);

    adapter1 = new CustomerCoverageDeleteListAdapter(selectedCoverage, this, ttlcust);
    RecyclerView.ItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
        .colorResId(R.color.colorPrimaryDark)
        .size(2)
        .build();
    // Adds the divider only once; without this check every rebuild would stack another divider.
    if (recyclerView.getItemDecorationCount() == 0) {
      recyclerView.addItemDecoration(horizontalDecoration);
    }

    recyclerView.setAdapter(adapter1);
  }

  @OnClick(R.id.pilih)
  public void setPilih() {
    // Assumes the host activity is ProposalNewActivity; any other host fails the cast.
    draftProposal = ((ProposalNewActivity) getActivity()).getDraftProposal();

    if (draftProposal != null) AreaId = draftProposal.getAreaId();
    Intent intent = new Intent(getActivity(), ProposalNewActivityPopUpAreaCoverageActivity.class);
    // The picker receives the area id, the session and the current selection under these keys.
    intent.putExtra(ProposalNewActivityPopUpAreaCoverageActivity.sessionArea, AreaId);
    intent.putExtra("sessionLogin", session);
    intent.putExtra("sessionSelectedProduct", selectedCoverage);
    startActivityForResult(intent, 101);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 101 belongs to this fragment's picker.
    if (requestCode == 101) {
      // Make sure the request was successful
      if (resultCode == Activity.RESULT_OK && data.getSerializableExtra(sessionCoverage) != null) {
        coverage = (ArrayList<AreaCoverage>) data.getSerializableExtra(sessionCoverage);
        selectedCoverage.clear();
        ArrayList<AreaCoverage> selected = new ArrayList<>();
        selected.addAll(coverage);
        // Keeps only entries flagged as selected and resets each flag to false. For example, five
        // returned entries with two flagged give two unflagged entries and a ttlcst of 2.
        for (AreaCoverage p : selected) {
          if (p.isSelected()) {
            p.setSelected(false);
            selectedCoverage.add(p);
          }
        }
        ttlcst = selectedCoverage.size();
        setRecyclerView();
      }
    }
  }

  /**
   * Always returns selectedCoverage, even when it is empty. The toast, error and focus are side
   * effects only, so callers must check for an empty list themselves. Before the view exists, no
   * check is made.
   */
  public ArrayList<AreaCoverage> getItem() {
    if (view != null) {
      ttlcust.setError(null);

      boolean cancel = false;
      View focusView = null;

      if (selectedCoverage.size() <= 0) {
        Toast.makeText(getContext(), "Area Coverage Wajib Diisi", Toast.LENGTH_SHORT).show();
        ttlcust.setError(getString(R.string.error_field_required));
        focusView = ttlcust;
        cancel = true;
      }

      if (cancel) {
        focusView.requestFocus();
      }
    }
    return selectedCoverage;
  }
}
