/*
 * Holds the first page of a new proposal: date, business unit, area, visit period and its length
 * in days, background, purpose and activity. Areas come from MasterController's local list. If
 * that list is empty, they are fetched from the server and areacallback fills the spinner when
 * they arrive. Choosing an area writes its id into the aliasName field, and that text change asks
 * the server for customer coverage of that area and BuId. Taps or focus on either period field
 * open a calendar dialog that sets the date and recomputes the length. getItem validates the
 * fields in a fixed order and returns a Proposal that is either filled or flagged as an error.
 */
package com.zaltaria.s3spg.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.DateParser;
import com.zaltaria.s3spg.model.Area;
import com.zaltaria.s3spg.model.BisnisUnit;
import com.zaltaria.s3spg.model.Proposal;
import com.zaltaria.s3spg.model.Session;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;
import com.kenmeidearu.searchablespinnerlibrary.mListString;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ProposalNewFragmentOne extends Fragment {

    @BindView(R.id.tglProposal)
    TextInputEditText tglProposal;
    @BindView(R.id.noProposal)
    TextInputEditText noProposal;
    @BindView(R.id.bu)
    TextInputEditText bu;
    @BindView(R.id.aliasName)
    TextInputEditText areas;
    @BindView(R.id.periodeStart)
    TextInputEditText periodeFrom;
    @BindView(R.id.periodeEnd)
    TextInputEditText periodeEnd;
    @BindView(R.id.lama)
    TextInputEditText lamaKunjungan;
    @BindView(R.id.latarBelakang)
    TextInputEditText latarbelakang;
    @BindView(R.id.tujuan)
    TextInputEditText tujuan;
    @BindView(R.id.activity)
    TextInputEditText aktifitas;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.listArea)
    SearchableSpinner listArea;
    @BindView(R.id.listBu)
    SearchableSpinner listBu;
    /**
     * Assigned each time pilihTanggal inflates a dialog; the Set handler reads whichever calendar
     * was inflated last.
     */
    MaterialCalendarView calendarView;
    View view;
    /**
     * Code and id of the business unit. They default to "GEN" and 0, are overridden from the
     * session in onCreateView, and are overridden again by gantiBU.
     */
    String BU = "GEN";
    int BuId = 0;
    /**
     * Dates picked in the dialog. getItem formats these Date objects, not the text fields, into
     * the proposal's period.
     */
    Date tglKunjunganMulai, tglKunjunganSelesai;
    SimpleDateFormat simpleDateFormat,simpleDateFormatGlobal;
    Session session;
    ArrayList<mListString> listStringsBU = new ArrayList<>();
    ArrayList<mListString> listStringsArea = new ArrayList<>();
    ArrayList<Area> area = new ArrayList<>();
    /**
     * Static, so every instance shares one controller. The controller's area callback is whichever
     * fragment ran onCreate last.
     */
    private static MasterController master;
    private Proposal proposal = null;


    public static ProposalNewFragmentOne newInstance(Session session) {
        ProposalNewFragmentOne fragment = new ProposalNewFragmentOne();
        Bundle args = new Bundle();
        args.putSerializable("login", session);
        fragment.setArguments(args);
        return fragment;
    }

    MasterController.CallBackGetArea areacallback = new MasterController.CallBackGetArea() {
        @Override
        public void resultReady(ArrayList<Area> result, boolean success) {
            // Reads the areas back from master rather than from the result argument, then rebuilds
            // the spinner.
            progressBar.setVisibility(View.GONE);
            if (success) {
                ArrayList<Area> getArea = master.getAreaAktif();
                setArea(getArea);
            } else
                Toast.makeText(getContext(), "Check Internet Koneksi", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        simpleDateFormatGlobal = new SimpleDateFormat("yyyy-MM-dd");
        session = (Session) getArguments().getSerializable("login");

        master = MasterController.getInstance(getContext());
        master.setCallBackGetArea(areacallback);
    }

    /**
     * A server fetch is started only when no active areas are stored locally. The progress bar
     * stays visible until areacallback runs.
     */
    private void getArea() {
        area = master.getAreaAktif();
        if (area.size() <= 0) {
            progressBar.setVisibility(View.VISIBLE);
            master.GetAllAreaFromServer(String.valueOf(session.getId()));
        }
    }

    private void setArea(ArrayList<Area> areas) {
        // Index 0 is always the "Pilih Area Kunjungan" placeholder with id 0, so spinner positions
        // are one ahead of the areas list.
        listStringsArea.clear();
        listStringsArea.add(new mListString(0, "Pilih Area Kunjungan"));
        for (Area are : areas) {
            mListString masters = new mListString(are.getAreaId(), are.getAreaName(), are.getAreaCode());
            listStringsArea.add(masters);
        }

        listArea.setAdapter(listStringsArea, 3, 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_proposal_new_fragment_one, container, false);
        ButterKnife.bind(this, view);
        // Today's date in dd-MM-yyyy passes through DateParser before display. The field can be
        // selected but not clicked, like noProposal below.
        tglProposal.setText(DateParser.parseDate(simpleDateFormat.format(Calendar.getInstance().getTime())));
        tglProposal.setTextIsSelectable(true);
        tglProposal.setClickable(false);

        noProposal.setTextIsSelectable(true);
        noProposal.setClickable(false);

        // Runs before the spinner is filled below. If no areas are stored yet, setArea(area) shows
        // only the placeholder until the callback arrives.
        getArea();

        ArrayList<BisnisUnit> unitArrayList = new ArrayList<BisnisUnit>();

        // A BU id that is null or "0" means no unit: the General/GEN entry with id 0 is offered
        // and BU, BuId and the bu field keep their defaults. Any other id is parsed as an int and
        // the session's own unit is used.
        if (session != null) {
            if (session.getNilai10() != null) {
                if (!session.getNilai10().equalsIgnoreCase("0")) {
                    BU = session.getNilai11();
                    BuId = Integer.parseInt(session.getNilai10());
                    bu.setText(session.getNilai11());
                }
            }
            if (session.getNilai10() == null)
                unitArrayList.add(new BisnisUnit(0, "General", "GEN"));
            else if (session.getNilai10().equalsIgnoreCase("0"))
                unitArrayList.add(new BisnisUnit(Integer.valueOf(session.getNilai10()), "General", "GEN"));
            else
                unitArrayList.add(new BisnisUnit(Integer.valueOf(session.getNilai10()), session.getNilai12(), session.getNilai11()));
        }


        listStringsBU.clear();
        listStringsBU.add(new mListString(0, "Pilih Bisnis Unit"));

        for (BisnisUnit bs : unitArrayList) {
            mListString masters = new mListString(bs.getBuId(), bs.getBuName(), bs.getBuCode());
            listStringsBU.add(masters);
        }
        listBu.setAdapter(listStringsBU, 3, 3);
        setArea(area);
        return view;
    }

    /**
     * Guards against opening a second date dialog from repeated touches. It is cleared by Cancel,
     * Set and cancelling the dialog.
     */
    boolean jalantekan = false;


    /**
     * Hides the keyboard and returns true, consuming the touch, so the field is filled only
     * through the dialog.
     */
    @OnTouch(value = {R.id.periodeStart, R.id.periodeEnd})
    public boolean tekans(View view) {

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(periodeFrom.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(periodeEnd.getWindowToken(), 0);
        }

        if (!jalantekan) {
            jalantekan = true;
            pilihTanggal(view);
        }

        return true;
    }

    private void pilihTanggal(final View v) {
        LayoutInflater li = LayoutInflater.from(getContext());
        View dialog = li.inflate(R.layout.dialog_tanggal, null, false);
        calendarView = dialog.findViewById(R.id.calenderKeberangkatan);
        Calendar currentCal = Calendar.getInstance();
        calendarView.setSelectedDate(currentCal);

        // Captured as final so the Set handler knows which field opened the dialog.
        final int id = v.getId();

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(periodeFrom.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(periodeEnd.getWindowToken(), 0);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialog);

        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        jalantekan = false;
                    }
                });

        builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                jalantekan = false;
                try {
                    // The picked day fills the tapped field; lama counts both ends and stays empty
                    // until the end is on or after the start.
                    Date tgl = calendarView.getSelectedDate().getDate();
                    if (id == R.id.periodeStart) {
                        tglKunjunganMulai = tgl;
                        periodeFrom.setText(DateParser.parseDate(simpleDateFormat.format(tgl)));
                    } else {
                        tglKunjunganSelesai = tgl;
                        periodeEnd.setText(DateParser.parseDate(simpleDateFormat.format(tgl)));
                    }
                    if (tglKunjunganMulai != null && tglKunjunganSelesai != null) {
                        // Dividing by the length of a day and rounding absorbs the hour lost or
                        // gained across a daylight-saving change. Example: 01-03 to 03-03 gives
                        // round(2.0)+1 = 3. An end one day before the start gives -1+1 = 0, which
                        // clears the field, so getItem reports the period as missing.
                        long lama = Math.round((tglKunjunganSelesai.getTime() - tglKunjunganMulai.getTime()) / 86400000.0) + 1;
                        lamaKunjungan.setText(lama > 0 ? String.valueOf(lama) : null);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                jalantekan = false;
            }
        });

        AlertDialog aDialog = builder.create();
        aDialog.show();

    }

    /**
     * Hides the keyboard on any focus change. Gaining focus opens the dialog directly, without
     * checking jalantekan.
     */
    @OnFocusChange(value = {R.id.periodeStart, R.id.periodeEnd})
    public void tekan(View view, boolean focus) {

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(periodeFrom.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(periodeEnd.getWindowToken(), 0);
        }
        if (focus) {
            pilihTanggal(view);
        }
    }


    /**
     * The field holds an area id, so the text is parsed as an int. Empty text and the
     * placeholder's "0" send no coverage request.
     */
    @OnTextChanged(R.id.aliasName)
    public void gantiArea(Editable view) {

        if (!TextUtils.isEmpty(view.toString()) && !view.toString().equalsIgnoreCase("0"))
            master.GetCustCoverageFromServer(Integer.parseInt(view.toString()), BuId);
    }

    /**
     * Position 0 is the placeholder. It keeps the previous BU and BuId but still writes BU into
     * the field, so an earlier choice, or "GEN", stays shown.
     */
    public void gantiBU(View view, int position) {
        if (view != null) {

            if (position > 0) {
                BU = listStringsBU.get(position).getNilai2();
                BuId = listStringsBU.get(position).get_id();
            }
            bu.setText(BU);
        }
    }

    public void setarea(View view, int position) {
        if (view != null) {
            // Choosing the placeholder writes "0", which gantiArea ignores and getItem rejects as
            // a missing area.
            areas.setText(String.valueOf(listStringsArea.get(position).get_id()));
        }
    }

    /**
     * Checks, in this order: BU, background, purpose, area, visit length, activity. Only the first
     * missing field gets a toast and an error. Before the view exists, it returns the last built
     * proposal, which is null at first.
     */
    public Proposal getItem() {
        if (view != null) {


            bu.setError(null);
            latarbelakang.setError(null);
            areas.setError(null);
            periodeFrom.setError(null);
            periodeEnd.setError(null);
            lamaKunjungan.setError(null);
            aktifitas.setError(null);


            boolean cancel = false;
            View focusView = null;


            if (TextUtils.isEmpty(bu.getEditableText())) {
                Toast.makeText(getContext(), "BU Wajib Diisi", Toast.LENGTH_SHORT).show();
                bu.setError(getString(R.string.error_field_required));
                focusView = bu;
                cancel = true;
            } else if (TextUtils.isEmpty(latarbelakang.getEditableText())) {
                Toast.makeText(getContext(), "Latar Belakang Wajib Diisi", Toast.LENGTH_SHORT).show();
                latarbelakang.setError(getString(R.string.error_field_required));
                focusView = latarbelakang;
                cancel = true;
            } else if (TextUtils.isEmpty(tujuan.getEditableText())) {
                Toast.makeText(getContext(), "Tujuan Wajib Diisi", Toast.LENGTH_SHORT).show();
                tujuan.setError(getString(R.string.error_field_required));
                focusView = tujuan;
                cancel = true;
            } else if (TextUtils.isEmpty(areas.getEditableText())||areas.getEditableText().toString().equalsIgnoreCase("0")) {
                Toast.makeText(getContext(), "Area Wajib Diisi", Toast.LENGTH_SHORT).show();
                areas.setError(getString(R.string.error_field_required));
                focusView = areas;
                cancel = true;
            } else if (TextUtils.isEmpty(lamaKunjungan.getEditableText())) {
                Toast.makeText(getContext(), "Periode Kunjungan Wajib Diisi", Toast.LENGTH_SHORT).show();
                // The length is empty either because a date is missing or because the end is
                // before the start. The start field is flagged if it is empty, otherwise the end
                // field. Focus goes to the start field either way.
                if (TextUtils.isEmpty(periodeFrom.getEditableText().toString())) {
                    periodeFrom.setError(getString(R.string.error_field_required));
                    focusView = periodeFrom;
                } else {
                    periodeEnd.setError(getString(R.string.error_field_required));
                    focusView = periodeFrom;
                }
                lamaKunjungan.setError(getString(R.string.error_field_required));
                cancel = true;
            } else if (TextUtils.isEmpty(aktifitas.getEditableText().toString())) {
                Toast.makeText(getContext(), "Aktifitas Kunjungan Wajib Diisi", Toast.LENGTH_SHORT).show();
                aktifitas.setError(getString(R.string.error_field_required));
                focusView = aktifitas;
                cancel = true;
            }
            // A failed check still returns a new Proposal, with only the error flag set. Callers
            // test that flag instead of checking for null.
            if (cancel) {
                focusView.requestFocus();
                proposal = new Proposal();
                proposal.setError(true);
            } else {
                proposal = new Proposal();
                Log.e("isi sales id","sles" + session.getId());
                proposal.setSalesId(session.getId());
                proposal.setProposalId(noProposal.getEditableText().toString());
                proposal.setTanggal(tglProposal.getEditableText().toString());
                proposal.setBisnisUnit(bu.getEditableText().toString());
                proposal.setLatarBelakang(latarbelakang.getEditableText().toString());
                proposal.setTujuan(tujuan.getEditableText().toString());
                // This parse relies on the area check above, which ensures an id was written by
                // setarea.
                proposal.setAreaId(Integer.parseInt(areas.getEditableText().toString()));
                // A non-empty length field means the Set handler saw both dates set, so these Date
                // fields are not null here. Both are stored as yyyy-MM-dd.
                proposal.setPeriodeStart(simpleDateFormatGlobal.format(tglKunjunganMulai));
                proposal.setPeriodeEnd(simpleDateFormatGlobal.format(tglKunjunganSelesai));
                proposal.setLama(Integer.valueOf(lamaKunjungan.getEditableText().toString()));
                proposal.setActivitityTitle(aktifitas.getEditableText().toString());
            }
        }
        return proposal;
    }

}
