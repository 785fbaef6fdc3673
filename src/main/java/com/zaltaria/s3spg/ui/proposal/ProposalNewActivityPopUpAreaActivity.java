/*
 * Lets the user build the list of activities for one proposal day on a popup-style screen and
 * hands the edited day back to the caller. onCreate reads a ProposalAktivitasDay from the intent,
 * copies its activities into listAktivitas and fills the date and day labels. Each add appends to
 * that list, writes it back into the day and rebuilds the RecyclerView adapter from the day. Save
 * returns the day under the sessionAktivitas key with RESULT_OK, and cancel finishes with no
 * result. Text changes in the input field switch between an enabled add button and a visible save
 * row, so save is shown only while the field is empty.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.ProposalAktivitasListPopUpAdapter;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.ProposalAktivitas;
import com.zaltaria.s3spg.model.ProposalAktivitasDay;

import java.util.ArrayList;
import java.util.List;

public class ProposalNewActivityPopUpAreaActivity extends AppCompatActivity {

    /**
     * Working copy of the day's activities; it becomes the day's list after the first add, and
     * save filters it into a new list.
     */
    private ArrayList<ProposalAktivitas> listAktivitas = new ArrayList<>();
    @BindView(R.id.infoHari)
    TextView infoHari;
    @BindView(R.id.lvItems)
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.totalhari)
    TextView totalhari;
    @BindView(R.id.activity)
    TextInputEditText aktivitas;
    @BindView(R.id.save)
    Button simpan;
    @BindView(R.id.newaktifitas)
    Button newaktifitas;
    @BindView(R.id.garisaja)
    View garisaja;
    /**
     * Intent extra keys: sessionAktivitas carries a ProposalAktivitasDay both in and out, and
     * sessionAktivitasAll an ArrayList of days.
     */
    public static String sessionAktivitas = "sessionAktifitas";
    public static String sessionAktivitasAll = "sessionAktifitasAll";
    private ProposalAktivitasDay proposalAktivitasDay;
    private ProposalAktivitasListPopUpAdapter adapter1;
    private List<ProposalAktivitasDay> aktifitasDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal_new_pop_up_area);
        setTitle("");
        // Touches outside the window do not finish the activity.
        this.setFinishOnTouchOutside(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding has to follow setContentView so that the generated binding finds the views of
        // the inflated layout.
        ButterKnife.bind(this);

        if (getIntent().getSerializableExtra(sessionAktivitas) != null) {
            proposalAktivitasDay = (ProposalAktivitasDay) getIntent().getSerializableExtra(sessionAktivitas);
            if (proposalAktivitasDay.getAktifitas() != null) {
                listAktivitas.addAll(proposalAktivitasDay.getAktifitas());
            }
            infoHari.setText(proposalAktivitasDay.getTanggalAktifitas());
            totalhari.setText(String.valueOf(proposalAktivitasDay.getDay()));
        }

        if (getIntent().getSerializableExtra(sessionAktivitasAll) != null) {
            aktifitasDays = (ArrayList<ProposalAktivitasDay>) getIntent().getSerializableExtra(sessionAktivitasAll);
        }

        // With no activities yet there is nothing to save, so the save button and its separator
        // line start hidden.
        if (listAktivitas.size() <= 0) {
            simpan.setVisibility(View.GONE);
            garisaja.setVisibility(View.GONE);
        }
        setupRecyclerView();
    }

    @OnClick(R.id.newaktifitas)
    public void newaktifitas() {
        aktivitas.setError(null);

        boolean cancel = false;
        View focusView = null;

        // An empty field shows a toast and an inline error and moves focus to the field instead of
        // adding.
        if (TextUtils.isEmpty(aktivitas.getEditableText())) {
            Toast.makeText(ProposalNewActivityPopUpAreaActivity.this, "Aktivitas Wajib Di Isi", Toast.LENGTH_SHORT).show();
            aktivitas.setError(getString(R.string.error_field_required));
            focusView = aktivitas;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            ProposalAktivitas proposalAktivitas = new ProposalAktivitas(aktivitas.getEditableText().toString());
            listAktivitas.add(proposalAktivitas);
            // The adapter is built from proposalAktivitasDay rather than from listAktivitas, so
            // the list is written into the day before the rebuild.
            proposalAktivitasDay.setAktifitas(listAktivitas);
            setupRecyclerView();
            // Clearing the field fires rubahdata through the text watcher, which disables the add
            // button again.
            aktivitas.setText(null);
            if (listAktivitas.size() > 0) {
                simpan.setVisibility(View.VISIBLE);
                garisaja.setVisibility(View.VISIBLE);
            }

        }

    }

    @OnClick(R.id.cancel)
    public void clikcancel() {
        finish();
    }

    @OnClick(R.id.save)
    public void cliksave() {
        // Only activities whose isStatus() is false are kept; for example, entries with statuses
        // false, true, false leave two in the returned day.
        ArrayList<ProposalAktivitas> newAktivitas = new ArrayList<>();
        for (ProposalAktivitas aktivitas : listAktivitas) {
            if (!aktivitas.isStatus()) {
                newAktivitas.add(aktivitas);
            }
        }
        proposalAktivitasDay.setAktifitas(newAktivitas);
        // The day's status is set true only when at least one activity remains; otherwise it keeps
        // the status it arrived with.
        if (newAktivitas.size() > 0) {
            proposalAktivitasDay.setStatus(true);
        }
        Intent intent = new Intent();
        intent.putExtra(sessionAktivitas, proposalAktivitasDay);
        setResult(RESULT_OK, intent);
        finish();

    }

    @OnTextChanged(R.id.activity)
    public void rubahdata(Editable result) {
        // Empty text disables add with the add_new background and brings save back if activities
        // exist; non-empty text hides save and its line and enables add with add_new_light.
        if (TextUtils.isEmpty(String.valueOf(result.toString()))) {
            newaktifitas.setEnabled(false);
            newaktifitas.setBackground(getResources().getDrawable(R.drawable.add_new));

            if (listAktivitas.size() > 0) {
                simpan.setVisibility(View.VISIBLE);
                garisaja.setVisibility(View.VISIBLE);
            }
        } else {
            simpan.setVisibility(View.GONE);
            garisaja.setVisibility(View.GONE);
            newaktifitas.setEnabled(true);
            newaktifitas.setBackground(getResources().getDrawable(R.drawable.add_new_light));
        }
    }

    private void setupRecyclerView() {
        // Called on every add, so a new layout manager and adapter are created each time, while
        // the decoration count check adds the divider only once.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter1 = new ProposalAktivitasListPopUpAdapter(proposalAktivitasDay);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimaryDark).size(2).build());
        }
        recyclerView.setAdapter(adapter1);
    }
}
