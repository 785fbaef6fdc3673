/*
 * Builds a per-day visit-plan list from a draft proposal and collects the activities entered for
 * each day. setDraftProposal shows the visit length and period. It then resizes aktifitasDay to
 * getLama() entries dated one day apart from the period start, keeping the activities of existing
 * days. onActivityResult with request code 100 replaces the day whose number matches the returned
 * entry. getItem returns the list and flags totalhari when no day has any activity. The adapter
 * holds aktifitasDay itself, so the list is cleared and refilled rather than reassigned.
 */
package com.zaltaria.s3spg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.ProposalAktivitasListAdapter;
import com.zaltaria.s3spg.helper.DateParser;
import com.zaltaria.s3spg.helper.Konversi;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.Proposal;
import com.zaltaria.s3spg.model.ProposalAktivitasDay;
import com.zaltaria.s3spg.model.Session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ProposalNewFragmentTwo extends Fragment {
  private RecyclerView.LayoutManager mLayoutManager;
  private ProposalAktivitasListAdapter adapter1;
  /**
   * Extra key for the single edited day carried back in a result intent.
   */
  public static final String sessionAktifitas = "sessionAktifitas";
  @BindView(R.id.lvItems)
  RecyclerView recyclerView;
  @BindView(R.id.totalhari)
  TextView totalhari;
  @BindView(R.id.infoHari)
  TextView infoHari;
  @BindView(R.id.listnamaerror)
  TextView listnamaerror;


  SimpleDateFormat simpleDateFormat;
  /**
   * Formats each day's date as yyyy-MM-dd before DateParser reformats it for display.
   */
  SimpleDateFormat smp1 = new SimpleDateFormat("yyyy-MM-dd");
  Session session;
  View view;
  /**
   * Stored so onCreateView can render the last draft again when the view is recreated.
   */
  private Proposal draftProposal;
  /**
   * One entry per day, numbered from 1.
   */
  private ArrayList<ProposalAktivitasDay> aktifitasDay = new ArrayList<>();

  public static ProposalNewFragmentTwo newInstance(Session session) {
    ProposalNewFragmentTwo fragment = new ProposalNewFragmentTwo();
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
    view = inflater.inflate(R.layout.fragment_proposal_new_fragment_two, container, false);
    ButterKnife.bind(this, view);

    // On first creation draftProposal is still null, so no days are built until the host calls
    // setDraftProposal.
    setDraftProposal(draftProposal);

    return view;
  }

  /**
   * Uses getActivity() and the bound views directly, so call it only while the fragment is
   * attached and, for a usable draft, after onCreateView.
   */
  public void setDraftProposal(Proposal draftProposal) {
    // Keeps the soft keyboard hidden whenever a draft is applied to this step.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    this.draftProposal = draftProposal;

    // A draft page one rejected (isError) has no period, so it builds no days.
    if (draftProposal != null && !draftProposal.isError()) {

      // tglSampai starts at the period start and moves forward one day per loop pass.
      Date tglSampai = Konversi.StringToDateTime(draftProposal.getPeriodeStart());
      totalhari.setText(String.valueOf(this.draftProposal.getLama()).concat(" Hari"));
      infoHari.setText("Periode " + DateParser.parseDateYearDepan(this.draftProposal.getPeriodeStart()).concat(" s/d ").concat(DateParser.parseDateYearDepan(this.draftProposal.getPeriodeEnd())));
      // The list is rebuilt only when its size differs from getLama(); when the size already
      // matches, the existing entries and their dates are kept as they are.
      if (aktifitasDay.size() != this.draftProposal.getLama()) {
        ArrayList<ProposalAktivitasDay> result = new ArrayList<>();
        // Example with lama 3, start date D and two existing days: days 1 and 2 keep their
        // activities and status, dated D and D+1. Day 3 is new, dated D+2, with status false. If
        // lama later drops to 1, days 2 and 3 are discarded.
        for (int k = 1; k <= this.draftProposal.getLama(); k++) {
          if (aktifitasDay.size() >= k) {
            ProposalAktivitasDay p = aktifitasDay.get(k - 1);
            result.add(new ProposalAktivitasDay(k, DateParser.parseDateYearDepan(smp1.format(tglSampai.getTime())), p.getAktifitas(), p.isStatus()));
          } else
            result.add(new ProposalAktivitasDay(k, DateParser.parseDateYearDepan(smp1.format(tglSampai.getTime())), false));
          // Adding a day through Calendar rolls correctly over month and year ends.
          Calendar c = Calendar.getInstance();
          c.setTime(tglSampai);
          c.add(Calendar.DATE, 1);
          tglSampai = c.getTime();
        }
        // The list is refilled in place because the adapter holds this same instance.
        aktifitasDay.clear();
        aktifitasDay.addAll(result);
      }
      setViewItem(aktifitasDay);
    }
  }

  public void setRecyclerView() {
    if (adapter1 != null) {
      if (view != null) {
        setupRecyclerView(view);
      }
      adapter1.notifyDataSetChanged();
    }

  }

  /**
   * When called from setDraftProposal, data is aktifitasDay, which is never null, so the list is
   * always rebuilt.
   */
  private void setViewItem(ArrayList<ProposalAktivitasDay> data) {

    if (data != null) {
      setupRecyclerView(view);
    }

  }

  private void setupRecyclerView(View view) {
    recyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(mLayoutManager);

    adapter1 = new ProposalAktivitasListAdapter(aktifitasDay, this);
    RecyclerView.ItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
        .colorResId(R.color.colorPrimaryDark)
        .size(2)
        .build();
    // Adds the divider only once across rebuilds.
    if (recyclerView.getItemDecorationCount() == 0) {
      recyclerView.addItemDecoration(horizontalDecoration);
    }

    recyclerView.setAdapter(adapter1);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results with request code 100 carry one edited day.
    if (requestCode == 100) {
      // Make sure the request was successful
      if (resultCode == Activity.RESULT_OK && data.getSerializableExtra(sessionAktifitas) != null) {
        ProposalAktivitasDay _aktifitasDay = (ProposalAktivitasDay) data.getSerializableExtra(sessionAktifitas);
        ArrayList<ProposalAktivitasDay> result = new ArrayList<>();
        for (ProposalAktivitasDay k : aktifitasDay) {

          ProposalAktivitasDay p = k;
          // Matching is by day number. Every entry with the same getDay is replaced; if none
          // matches, the list is unchanged.
          if (k.getDay() == _aktifitasDay.getDay()) p = _aktifitasDay;

          result.add(p);
        }
        aktifitasDay.clear();
        aktifitasDay.addAll(result);
        setRecyclerView();
      }
    }
  }

  /**
   * Sums the activities over all days; for example, days holding 0, 2 and 1 activities give 3,
   * which passes. Each day's getAktifitas must be non-null. The list is returned whether or not
   * the check fails.
   */
  public ArrayList<ProposalAktivitasDay> getItem() {
    if (view != null) {
      totalhari.setError(null);

      boolean cancel = false;
      View focusView = null;
      int count = 0;
      for (ProposalAktivitasDay p : aktifitasDay) {
        count = count + p.getAktifitas().size();
      }

      if (count <= 0) {
        Toast.makeText(getContext(), "Rencana Kunjungan Wajib Diisi", Toast.LENGTH_SHORT).show();
        totalhari.setError(getString(R.string.error_field_required));
        focusView = totalhari;
        cancel = true;
      }

      if (cancel) {
        focusView.requestFocus();
      }
    }
    return aktifitasDay;
  }
}
