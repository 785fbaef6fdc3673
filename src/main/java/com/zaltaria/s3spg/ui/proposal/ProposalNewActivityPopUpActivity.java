/*
 * Edits the activities of one proposal day in a window that closes only through save or cancel.
 * The day arrives as the sessionAktifitas extra, and its list is copied into listAktivitas. New
 * text entries are appended there and set back onto the day, and the recycler view is rebuilt from
 * the day each time. The save button and its divider stay hidden while the list is empty or text
 * is being typed.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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

public class ProposalNewActivityPopUpActivity extends AppCompatActivity {
    /**
     * Key for the day both received and returned; cliksave writes the same string literal.
     */
    public static String sessionAktivitas = "sessionAktifitas";
    public static String sessionAktivitasAll = "sessionAktifitasAll";

    private List<ProposalAktivitasDay> aktifitasDays;
    private ProposalAktivitasDay proposalAktivitasDay;

    /**
     * Working copy of the day's activities; new entries go here and are then set on the day.
     */
    private ArrayList<ProposalAktivitas> listAktivitas = new ArrayList<>();
    private ProposalAktivitasListPopUpAdapter adapter1;
    private RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.infoHari)
    TextView infoHari;
    @BindView(R.id.lvItems)
    RecyclerView recyclerView;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal_new_pop_up);
        setTitle("");
        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);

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
            aktifitasDays = (ArrayList)getIntent().getSerializableExtra(sessionAktivitasAll);
        }

        // With no activities there is nothing to save, so save and its divider start hidden.
        if (listAktivitas.size() <= 0) {
            simpan.setVisibility(View.GONE);
            garisaja.setVisibility(View.GONE);
        }

        setupRecyclerView();
    }

    @OnClick(R.id.newaktifitas)
    public void newaktifitas() {
        // Clears an earlier error before validating again.
        aktivitas.setError(null);
        View focusView = null;
        boolean isRan = false;

        if (TextUtils.isEmpty(aktivitas.getEditableText())) {
            Toast.makeText(this, "Aktivitas Wajib Di Isi", Toast.LENGTH_SHORT).show();
            aktivitas.setError(getString(R.string.error_field_required));
            focusView = aktivitas;
            isRan = true;
        }

        if (isRan) {
            focusView.requestFocus();
        } else {
            // Example: with two activities listed, adding one makes three, that list is set on the
            // day and the view is rebuilt; clearing the field then fires rubahdata, which disables
            // the add button again.
            ProposalAktivitas item = new ProposalAktivitas(aktivitas.getEditableText().toString());
            listAktivitas.add(item);
            proposalAktivitasDay.setAktifitas(listAktivitas);
            setupRecyclerView();
            aktivitas.setText(null);

            if (listAktivitas.size() > 0) {
                simpan.setVisibility(View.VISIBLE);
                garisaja.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnTextChanged(R.id.activity)
    public void rubahdata(Editable text) {
        // Empty text disables add and shows save when activities exist; while any text is present
        // only the add button is usable.
        if (TextUtils.isEmpty(text.toString())) {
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

    @OnClick(R.id.save)
    public void cliksave() {
        // Entries whose isStatus() is true are left out, e.g. three entries with one flagged
        // return two.
        ArrayList<ProposalAktivitas> akts = new ArrayList<>();
        for (ProposalAktivitas item : listAktivitas) {
            if (!item.isStatus()) {
                akts.add(item);
            }
        }
        proposalAktivitasDay.setAktifitas(akts);

        // Status is set only when entries remain; an empty result keeps the status the day came in
        // with.
        if (akts.size()>0){
            proposalAktivitasDay.setStatus(true);
        }

        Intent intent = new Intent();
        intent.putExtra("sessionAktifitas", proposalAktivitasDay);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(ProposalNewActivityPopUpActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);

        // A new adapter is built from the day on every call, so it shows the day's current list.
        adapter1 = new ProposalAktivitasListPopUpAdapter(proposalAktivitasDay);
        // Existing decorations are removed first so that repeated calls do not stack dividers.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimaryDark)
                .size(2)
                .build());

        recyclerView.setAdapter(adapter1);
    }

    @OnClick(R.id.cancel)
    public void clikcancel() {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and no day is returned.
        finish();
    }
}
