/*
 * Drives one page of a multi-page price entry form: the first page takes prices for the product
 * itself, and each later page takes one competitor entry from the productHet list. Every page gets
 * the product list, the shared HETTrans, a first-page flag and a page number through its
 * arguments. It refills any HetItem already stored for that page, and on Next or Back writes the
 * fields into a fresh HetItem on the same transaction before replacing itself with a new instance.
 * On the last page Submit validates, saves the transaction to the local DB, reloads it and posts
 * it with Retrofit, blocking touches until the call ends.
 */
package com.zaltaria.s3spg.ui.laporan.het.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.ApplicationHelper;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.ErrorResponse;
import com.zaltaria.s3spg.model.HETTrans;
import com.zaltaria.s3spg.model.HetItem;
import com.zaltaria.s3spg.model.ProductHet;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;
import com.kenmeidearu.searchablespinnerlibrary.mListString;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HetInputFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate; both must use the same four
     * keys.
     */
    private static final String ARG_PH = "productHet";
    private static final String ARG_TRANS = "trans";
    private static final String ARG_FP = "firstPage";
    private static final String ARG_PG = "page";
    /**
     * True only for the page showing the product itself; it switches the header text and the
     * Cancel button, and decides where addText and addTrans read and write the HetItem.
     */
    boolean firstPage;
    /**
     * On later pages, page n shows productHet element n-1 and competitor item n-1; prevPage treats
     * 0 as the first page.
     */
    int page;
    int totalHet;

    View view;
    @BindView(R.id.competitorProductGroup)
    TextView competitorProductGroup;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.competitorProductName)
    TextView competitorProductName;
    @BindView(R.id.txtNormalPrice)
    TextView txtNormalPrice;
    @BindView(R.id.txtPromoPrice1)
    TextView txtPromoPrice1;
    @BindView(R.id.txtNotePromo1)
    TextView txtNotePromo1;
    @BindView(R.id.txtNotePromo1View)
    TextInputLayout txtNotePromo1View;
    @BindView(R.id.txtPromoPrice2)
    TextView txtPromoPrice2;
    @BindView(R.id.txtNotePromo2)
    TextView txtNotePromo2;
    @BindView(R.id.txtNotePromo2View)
    TextInputLayout txtNotePromo2View;
    @BindView(R.id.notlisting)
    RadioButton notlisting;
    @BindView(R.id.detailTrans)
    LinearLayout detailTrans;
    @BindView(R.id.btnNext)
    MaterialButton btnNext;
    @BindView(R.id.btnPrev)
    MaterialButton btnPrev;

    /**
     * Product list passed unchanged from page to page; its size decides which page shows Submit.
     */
    private ArrayList<ProductHet> productHet;
    /**
     * Transaction handed from page to page through the arguments; addTrans writes each page's
     * HetItem into it and gantiPageNext saves it.
     */
    private HETTrans trans;
    /**
     * Entry from productHet shown on this page, set in onCreateView and passed to addTrans for its
     * competitor id.
     */
    private ProductHet het;
    private DB data;

    @BindView(R.id.listNotePromo1)
    SearchableSpinner listNotePromo1;
    @BindView(R.id.listNotePromo2)
    SearchableSpinner listNotePromo2;
    /**
     * Promo type choices for both spinners; each entry's position equals its id, and that position
     * is what addTrans stores as the promo code and addText restores.
     */
    ArrayList<mListString> listStringsNote = new ArrayList<>();
    @BindView(R.id.startDatePromo1)
    TextView startDatePromo1;
    /**
     * Each Date field mirrors the text of its date view: pilihTanggal sets both, closeTgl and
     * closeTgl2 clear both, and addTrans copies only the Date.
     */
    Date startPromo1;
    @BindView(R.id.endDatePromo1)
    TextView endDatePromo1;
    Date endPromo1;
    @BindView(R.id.startDatePromo2)
    TextView startDatePromo2;
    Date startPromo2;
    @BindView(R.id.endDatePromo2)
    TextView endDatePromo2;
    Date endPromo2;
    @BindView(R.id.tglPromo1)
    LinearLayout tglPromo1;
    @BindView(R.id.tglPromo2)
    LinearLayout tglPromo2;
    /**
     * Calendar of the dialog most recently opened by pilihTanggal; the Set button reads its
     * selection from here.
     */
    MaterialCalendarView calendarView;
    /**
     * Read from DB in onCreate and used by sendTrans to build the authenticated client.
     */
    private AccessToken token;
    @BindView(R.id.pilihJenisPromo1)
    MaterialTextView pilihJenisPromo1;
    @BindView(R.id.pilihJenisPromo2)
    MaterialTextView pilihJenisPromo2;
    @BindView(R.id.txtPromoPrice1Header)
    TextInputLayout txtPromoPrice1Header;
    @BindView(R.id.txtPromoPrice2Header)
    TextInputLayout txtPromoPrice2Header;

    boolean jalantekan = false;


    /**
     * Refills the inputs from the HetItem already stored for this page, so going back to a page
     * shows what was entered. The first page reads the usm item; other pages read competitor item
     * page-1 only when the list is that long, so with two stored competitor items, page 3 starts
     * empty.
     */
    private void addText() {
        HetItem usmHet = null;
        if (firstPage) {
            usmHet = trans.getUsmHet();
        } else {
            if (trans.getCompetitorHet().size() > 0 && page <= trans.getCompetitorHet().size()) {
                usmHet = trans.getCompetitorHet().get(page - 1);
            }
        }
        if (usmHet != null) {
            if (usmHet.getNotAvailable() == 1) {
                notlisting.setChecked(true);
            } else {
                notlisting.setChecked(false);
            }
            // The saved codes are spinner positions, which works because addKeterangan has already
            // set the adapter in onCreateView.
            listNotePromo1.setSelection(usmHet.getKodeKeteranganPromo1());
            listNotePromo2.setSelection(usmHet.getKodeKeteranganPromo2());
            startPromo1 = usmHet.getStartPromo1();
            endPromo1 = usmHet.getEndPromo1();
            startPromo2 = usmHet.getStartPromo2();
            endPromo2 = usmHet.getEndPromo2();

            startDatePromo1.setText(usmHet.getStartPromo1String());
            startDatePromo2.setText(usmHet.getStartPromo2String());
            endDatePromo1.setText(usmHet.getEndPromo1String());
            endDatePromo2.setText(usmHet.getEndPromo2String());

            txtNormalPrice.setText(String.valueOf(usmHet.getHargaNormal()));
            txtNotePromo1.setText(String.valueOf(usmHet.getKeteranganPromo1()));
            txtNotePromo2.setText(String.valueOf(usmHet.getKeteranganPromo2()));
            txtPromoPrice1.setText(String.valueOf(usmHet.getHargaPromo1()));
            txtPromoPrice2.setText(String.valueOf(usmHet.getHargaPromo2()));
        }
    }

    /**
     * Builds a new HetItem from the current inputs and stores it in trans in place of whatever
     * this page held before. Spinner positions and note texts are always copied, while dates and
     * prices are copied only when present.
     */
    private void addTrans(ProductHet het) {
        HetItem hetItem = new HetItem();

        if (startPromo1 != null) {
            hetItem.setStartPromo1(startPromo1);
        }
        if (startPromo2 != null) {
            hetItem.setStartPromo2(startPromo2);
        }
        if (endPromo1 != null) {
            hetItem.setEndPromo1(endPromo1);
        }
        if (endPromo2 != null) {
            hetItem.setEndPromo2(endPromo2);
        }
        // Prices are read as int from the text; an empty field keeps the item's default value.
        if (!txtNormalPrice.getEditableText().toString().isEmpty()) {
            hetItem.setHargaNormal(Integer.parseInt(txtNormalPrice.getEditableText().toString()));
        }
        if (!txtPromoPrice1.getEditableText().toString().isEmpty()) {
            hetItem.setHargaPromo1(Integer.parseInt(txtPromoPrice1.getEditableText().toString()));
        }
        if (!txtPromoPrice2.getEditableText().toString().isEmpty()) {
            hetItem.setHargaPromo2(Integer.parseInt(txtPromoPrice2.getEditableText().toString()));
        }
        hetItem.setKodeKeteranganPromo1(listNotePromo1.getSelectedItemPosition());
        hetItem.setKodeKeteranganPromo2(listNotePromo2.getSelectedItemPosition());
        hetItem.setKeteranganPromo1(txtNotePromo1.getEditableText().toString());
        hetItem.setKeteranganPromo2(txtNotePromo2.getEditableText().toString());
        // The first page records the product as its own competitor id; other pages take it from
        // the het entry shown.
        hetItem.setProductId(trans.getIdProduct());
        if (firstPage) {
            hetItem.setProductCompetitorId(trans.getIdProduct());
        } else {
            hetItem.setProductCompetitorId(het.getCompetitorProductId());
        }
        hetItem.setHetId(trans.getIdHetTrans());
        hetItem.setUrutanProduct(page);
        hetItem.generateHetItem();


        // Only the checked state is written; an unchecked box leaves the item's default.
        if (notlisting.isChecked())
            hetItem.setNotAvailable(1);

        if (firstPage) {
            trans.setUsmHet(hetItem);
        } else {
            // An existing slot for this page is overwritten, so moving back and forth does not
            // duplicate entries; a page past the end of the list hands the item to
            // setCompetitorHet instead.
            if (trans.getCompetitorHet().size() > 0 && page <= trans.getCompetitorHet().size()) {
                trans.getCompetitorHet().set(page - 1, hetItem);
            } else {
                trans.setCompetitorHet(hetItem);
            }
        }
    }

    private void nextPage() {
        // This instance keeps its own page and firstPage. The new fragment gets the next
        // number, so leaving page 2 creates page 3.
        HetInputFragment nextFrag = HetInputFragment.newInstance(productHet, trans, false, page + 1);
        FragmentManager fragment = getFragmentManager();
        // getFragmentManager returns null when the fragment is not attached; then no page change
        // happens, though addTrans has already stored the inputs.
        if (fragment != null) {
            fragment.beginTransaction().replace(R.id.fragment_container, nextFrag, HetInputFragment.class.getSimpleName()).addToBackStack(null).commit();
        }
    }

    /**
     * Unlike nextPage, this changes the instance's own page and firstPage before building the new
     * fragment: from page 1 it builds page 0 with firstPage true, and from page 3 it builds page
     * 2.
     */
    private void prevPage() {
        page--;
        if (page == 0) {
            firstPage = true;
        }
        HetInputFragment nextFrag = HetInputFragment.newInstance(productHet, trans, firstPage, page);
        FragmentManager fragment = getFragmentManager();
        if (fragment != null) {
            fragment.beginTransaction()
                    .replace(R.id.fragment_container, nextFrag, HetInputFragment.class.getSimpleName())
                    .addToBackStack(null)
                    .commit();
        }
    }


    /**
     * Clearing first keeps the list at eight entries when the view is created again. Position 0 is
     * the placeholder that validation treats as no choice, position 1 is the no-promo choice that
     * the listeners handle by copying the normal price and hiding the dates, and position 7 shows
     * the free-text note.
     */
    private void addKeterangan() {
        listStringsNote.clear();

        listStringsNote.add(new mListString(0, "Pilih Jenis", null));
        listStringsNote.add(new mListString(1, "Tida Ada Promo", "NOPROMO", "0", "0"));
        listStringsNote.add(new mListString(2, "Rafraksi", "RFK", "1", "1"));
        listStringsNote.add(new mListString(3, "Buy 1 Get 1", "B1G1", "1", "1"));
        listStringsNote.add(new mListString(4, "Buy 2 Get 1", "B2G1", "2", "1"));
        listStringsNote.add(new mListString(5, "Buy 3 Get 1", "B3G1", "3", "1"));
        listStringsNote.add(new mListString(6, "Voucher", "VCR", "1", "1"));
        listStringsNote.add(new mListString(7, "Lainnya", "OTR", "0", "0"));

        listNotePromo1.setAdapter(listStringsNote, 2, 2);
        listNotePromo2.setAdapter(listStringsNote, 2, 2);
    }

    /**
     * Packs the page state into arguments so onCreate can read it back; every page change goes
     * through here with the same list and transaction.
     */
    public static HetInputFragment newInstance(ArrayList<ProductHet> phList, HETTrans trans, boolean firstPage, int page) {
        HetInputFragment fragment = new HetInputFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PH, phList);
        args.putSerializable(ARG_TRANS, trans);
        args.putBoolean(ARG_FP, firstPage);
        args.putInt(ARG_PG, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DB and token are loaded here together with the arguments; sendTrans uses this token for
        // the request.
        if (getArguments() != null) {
            productHet = (ArrayList<ProductHet>) getArguments().getSerializable(ARG_PH);
            firstPage = getArguments().getBoolean(ARG_FP);
            trans = (HETTrans) getArguments().getSerializable(ARG_TRANS);
            page = getArguments().getInt(ARG_PG);
            data = DB.getInstance(getContext());
            token = data.getToken();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_het_input, container, false);
        ButterKnife.bind(this, view);
        // The first page turns Prev into a red Cancel and shows the product; later pages show
        // entry page-1, with Submit on the page equal to the list size. For a list of three, page
        // 3 submits and pages 1 and 2 show Next.
        if (firstPage) {
            btnPrev.setText("Cancel");
            btnPrev.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.red));
            het = productHet.get(0);
            competitorProductGroup.setText(String.format("USM Prod[%s]", het.getIdMaping()));
            competitorProductName.setText(String.format(": %s-%s", het.getProductCode(), het.getProductName()));
        } else {
            het = productHet.get(page - 1);
            competitorProductGroup.setText(String.format("Competitor Prod[%s]", het.getIdMaping()));
            competitorProductName.setText(String.format(": %s:%s", page, het.getCompetitorName()));
            if (page == productHet.size()) {
                btnNext.setText("Submit");
            } else {
                btnNext.setText("Next");
            }
            btnPrev.setVisibility(View.VISIBLE);
            competitorProductGroup.setVisibility(View.VISIBLE);
            competitorProductName.setVisibility(View.VISIBLE);
        }

        //data jenis promo
        addKeterangan();
        txtNormalPrice.requestFocus();

        // Each selection first restores the promo 1 inputs to their full state and then adjusts
        // them for the chosen type, so switching from no-promo to another type enables the price
        // and shows the dates again. The null-view check skips calls that carry no item view.
        listNotePromo1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (view != null) {
                    txtPromoPrice1.setEnabled(true);
                    txtNotePromo1View.setVisibility(View.GONE);
                    tglPromo1.setVisibility(View.VISIBLE);
                    pilihJenisPromo1.setError(null);
                    txtPromoPrice1Header.setVisibility(View.VISIBLE);

                    if (listStringsNote.get(i).get_id() == 7) {
                        txtNotePromo1View.setVisibility(View.VISIBLE);
                        txtNotePromo1.setFocusable(true);
                    } else if (listStringsNote.get(i).get_id() == 1) {
                        // The no-promo type sets the promo price to the normal price as it stands
                        // now and clears the dates; a normal price typed afterwards does not
                        // update it.
                        txtPromoPrice1.setText(txtNormalPrice.getText());
                        txtPromoPrice1.setEnabled(false);
                        txtNotePromo1.setText(listStringsNote.get(i).getNilai2());
                        closeTgl();
                    } else if (listStringsNote.get(i).get_id() != 0) {
                        txtNotePromo1.setText(listStringsNote.get(i).getNilai2());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same steps as the promo 1 listener, applied to the promo 2 inputs.
        listNotePromo2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (view != null) {
                    txtPromoPrice2.setEnabled(true);
                    txtNotePromo2View.setVisibility(View.GONE);
                    tglPromo2.setVisibility(View.VISIBLE);
                    pilihJenisPromo2.setError(null);
                    txtPromoPrice2Header.setVisibility(View.VISIBLE);
                    if (listStringsNote.get(i).get_id() == 7) {
                        txtNotePromo2View.setVisibility(View.VISIBLE);
                        txtNotePromo2.setFocusable(true);
                    } else if (listStringsNote.get(i).get_id() == 1) {
                        txtPromoPrice2.setText(txtNormalPrice.getText());
                        txtPromoPrice2.setEnabled(false);
                        txtNotePromo2.setText(listStringsNote.get(i).getNilai2());
                        closeTgl2();
                    } else if (listStringsNote.get(i).get_id() != 0) {
                        txtNotePromo2.setText(listStringsNote.get(i).getNilai2());
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Runs after the adapters and listeners exist, so the restored codes select valid
        // positions.
        addText();
        return view;
    }

    /**
     * Clears both the shown date text and the Date fields, so addTrans stores no dates for a promo
     * without dates; validation skips the date check for position 1.
     */
    private void closeTgl() {
        tglPromo1.setVisibility(View.GONE);
        startDatePromo1.setText(null);
        endDatePromo1.setText(null);
        startPromo1 = null;
        endPromo1 = null;
        txtPromoPrice1Header.setVisibility(View.GONE);
    }

    private void closeTgl2() {
        tglPromo2.setVisibility(View.GONE);
        startDatePromo2.setText(null);
        endDatePromo2.setText(null);
        startPromo2 = null;
        endPromo2 = null;
        txtPromoPrice2Header.setVisibility(View.GONE);
    }

    /**
     * Validates the page and then either moves on or submits. A checked not-listing box skips
     * every check. Otherwise promo 1 needs a type and the normal price a valid number; a type
     * other than no-promo then needs both dates and a valid promo price, while no-promo needs a
     * note. Each chain stops at its first failure, and the view last marked takes focus.
     */
    @OnClick(R.id.btnNext)
    public void gantiPageNext(MaterialButton btn) {
        boolean cancel = false;
        View focusView = null;

        startDatePromo1.setError(null);
        endDatePromo1.setError(null);
        txtNormalPrice.setError(null);
        txtPromoPrice1.setError(null);

        if (!notlisting.isChecked()) {

            if (listNotePromo1.getSelectedItemPosition() == 0) {
                focusView = listNotePromo1;
                cancel = true;
                pilihJenisPromo1.setError(getString(R.string.error_field_required));
            } else if (!ApplicationHelper.isValidNumber(txtNormalPrice.getEditableText().toString())) {
                focusView = txtNormalPrice;
                cancel = true;
                txtNormalPrice.setError(getString(R.string.error_field_required_number));
            } else {
                if (listNotePromo1.getSelectedItemPosition() != 1) {
                    if (TextUtils.isEmpty(startDatePromo1.getEditableText())) {
                        focusView = startDatePromo1;
                        cancel = true;
                        startDatePromo1.setError(getString(R.string.error_field_required));
                    } else if (TextUtils.isEmpty(endDatePromo1.getEditableText())) {
                        focusView = endDatePromo1;
                        cancel = true;
                        endDatePromo1.setError(getString(R.string.error_field_required));
                    } else if (!ApplicationHelper.isValidNumber(txtPromoPrice1.getEditableText().toString())) {
                        focusView = txtPromoPrice1;
                        cancel = true;
                        txtPromoPrice1.setError(getString(R.string.error_field_required_number));
                    }
                } else if (TextUtils.isEmpty(txtNotePromo1.getEditableText().toString())) {
                    focusView = txtNotePromo1;
                    cancel = true;
                    txtNotePromo1.setError(getString(R.string.error_field_required));
                }
                // Promo 2 is optional: it is checked only when its price is filled, not 0, and not
                // the same text as the normal price. With a normal price of 15000, a promo 2 price
                // of 15000 skips these checks, while 12000 requires a type and both dates.
                if (!cancel && (!TextUtils.isEmpty(txtPromoPrice2.getEditableText()) &&
                        !txtPromoPrice2.getEditableText().toString().equalsIgnoreCase("0")) &&
                        !txtPromoPrice2.getEditableText().toString().equalsIgnoreCase(txtNormalPrice.getEditableText().toString())) {
                    if (listNotePromo2.getSelectedItemPosition() == 0) {
                        focusView = listNotePromo2;
                        cancel = true;
                        pilihJenisPromo2.setError(getString(R.string.error_field_required));
                    } else if (TextUtils.isEmpty(startDatePromo2.getEditableText())) {
                        focusView = startDatePromo2;
                        cancel = true;
                        startDatePromo2.setError(getString(R.string.error_field_required));
                    } else if (TextUtils.isEmpty(endDatePromo2.getEditableText())) {
                        focusView = endDatePromo2;
                        cancel = true;
                        endDatePromo2.setError(getString(R.string.error_field_required));
                    }
                }
            }
        }

        if (cancel) {
            hideProgressBar();
            focusView.requestFocus();
        } else {
            // The button text set in onCreateView decides the path. Submit stores this page into
            // trans, saves the whole transaction locally and sends only when the save succeeds;
            // Next stores the page and moves on.
            if (btn.getText().toString().equalsIgnoreCase("Submit")) {
                addTrans(het);
                if (data.insertUpdateTransHet(trans)) {
                    sendDataToServer();
                } else {
                    Toast.makeText(getContext(), "Gagal Simpan Data", Toast.LENGTH_SHORT).show();
                }
            } else {
                addTrans(het);
                nextPage();
            }
        }
    }

    /**
     * Requires the product item and at least one competitor item; otherwise it shows a dialog and
     * sends nothing. The transaction is reloaded from the DB by its id, so the request carries the
     * stored copy rather than the in-memory trans.
     */
    private void sendDataToServer() {
        if (trans.getUsmHet() != null && trans.getCompetitorHet().size() > 0) {
            showProgressBar();
            HETTrans hetTrans = data.getHetTransByTransId(trans.getIdHetTrans());
            if (hetTrans != null) {
                sendTrans(hetTrans);
            } else {
                Toast.makeText(getContext(), "Gagal Mendapatkan Data HET", Toast.LENGTH_SHORT).show();
                hideProgressBar();
            }
        } else {
            AlertDialog.Builder builder3 = new AlertDialog.Builder(getContext());
            builder3.setCancelable(false);
            builder3.setTitle("Data Belum Lengkap");
            builder3.setMessage("data yang diinput belum lengkap\nSilahkan lengkapi laporan");
            builder3.setPositiveButton("OK", null);
            AlertDialog alert = builder3.create();
            alert.show();
        }
    }

    /**
     * Stores the server's version of the transaction, unblocks the window and leaves the form with
     * a back press.
     */
    private void updateHetTrans(HETTrans response) {
        data.updateTransHet(response);
        hideProgressBar();
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches, so no button can start a second send;
     * the success, error and failure paths of sendTrans each call hideProgressBar to clear it.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        if (getActivity() != null)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void hideProgressBar() {
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Posts the transaction with the token from onCreate; Retrofit runs the callback on the main
     * thread, so it can update views directly.
     */
    private void sendTrans(HETTrans hetTrans) {
        Api api = RetroClient.getClient(token.getAccessToken()).create(Api.class);
        Call<HETTrans> callHetTrans = api.submitHetTrans(hetTrans);

        callHetTrans.enqueue(new Callback<HETTrans>() {
            @Override
            public void onResponse(Call<HETTrans> call, Response<HETTrans> response) {
                Log.e("isi respion", "" + response.code() + " isi code");
                if (response.isSuccessful()) {
                    Log.e("isi respion", "" + response.body().toString());
                    HETTrans respo = response.body();
                    updateHetTrans(respo);
                } else {
                    // The body of a failed response is parsed as ErrorResponse JSON; a parse error
                    // is swallowed and leaves it null, and the toast then shows only the status
                    // code. A parsed message is also put on the clipboard when the fragment still
                    // has a context.
                    ErrorResponse errorResponse = null;
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            errorResponse = gson.fromJson(errorBody.charStream(), ErrorResponse.class);
                        } catch (Exception ignored) {

                        }
                    }
                    if (errorResponse != null && getContext() != null) {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        String errorMessage = "Error: " + errorResponse.getMessage();
                        ClipData clip = ClipData.newPlainText("HET Trans", errorMessage);
                        clipboard.setPrimaryClip(clip);
                    }
                    if (getContext() != null)
                        Toast.makeText(getContext(), "Already Updated " + response.code() + "-" + (errorResponse != null ? errorResponse.getMessage() : ""), Toast.LENGTH_SHORT).show();
                    hideProgressBar();
                }

            }

            // A network or conversion failure reports the exception message and unblocks the
            // window.
            @Override
            public void onFailure(Call<HETTrans> call, Throwable t) {
                Toast.makeText(getActivity(), "Error Upload Data " + t.getMessage(), Toast.LENGTH_SHORT).show();
                hideProgressBar();
            }
        });

    }


    /**
     * Hides the price details while not-listing is checked; gantiPageNext skips validation in that
     * state, and addTrans still copies whatever the hidden fields hold.
     */
    @OnCheckedChanged(R.id.notlisting)
    public void tidakListing(RadioButton b) {
        if (b.isChecked()) {
            detailTrans.setVisibility(View.GONE);
        } else {
            detailTrans.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On the first page the button reads Cancel and leaves without storing anything. Elsewhere the
     * inputs are stored into trans without validation, so half-filled pages are kept, and then
     * prevPage opens the previous page.
     */
    @OnClick(R.id.btnPrev)
    public void gantiPagePrev(MaterialButton button) {
        if (button.getText().toString().equalsIgnoreCase("Cancel")) {
            if (getActivity() != null)
                getActivity().onBackPressed();
        } else {
            addTrans(het);
            prevPage();
        }
    }


    /**
     * One handler for all four date buttons; it closes the keyboard and lets pilihTanggal work out
     * from the view id which date is meant.
     */
    @OnClick({R.id.btnStartDatePromo1, R.id.btnEndDatePromo1, R.id.btnStartDatePromo2, R.id.btnEndDatePromo2})
    public void gantiTanggal(View view) {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        pilihTanggal(view);
    }

    /**
     * Opens a calendar dialog for the date tied to the clicked button and writes the chosen day
     * back only on Set. dateShow holds that button's current value, and isStart tells start dates
     * from end dates.
     */
    private void pilihTanggal(final View views) {
        Date dateShow = null;
        Boolean isStart = true;
        switch (views.getId()) {
            case R.id.btnStartDatePromo1:
                dateShow = startPromo1;
                break;
            case R.id.btnEndDatePromo1:
                dateShow = endPromo1;
                isStart = false;
                break;
            case R.id.btnStartDatePromo2:
                dateShow = startPromo2;
                break;
            case R.id.btnEndDatePromo2:
                dateShow = endPromo2;
                isStart = false;
                break;
        }
        // The earliest selectable day is one month before today for both kinds; Calendar.add
        // clamps, so on the 31st the limit falls on the previous month's last day when that month
        // is shorter.
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tanggal, null, false);

        calendarView = dialogView.findViewById(R.id.calenderKeberangkatan);
        // Today is preselected here and replaced below by the existing value when there is one.
        calendarView.setSelectedDate(new Date());
        // start dates may not lie in the future, end dates may
        if (isStart) {
            calendarView.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(c)
                    .setMaximumDate(Calendar.getInstance())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        } else {
            calendarView.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(c)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();

        }

        if (dateShow != null) {
            calendarView.setSelectedDate(dateShow);
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(views.getWindowToken(), 0);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                jalantekan = false;
            }
        });
        builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                jalantekan = false;
                // The date is stored both as a Date and as yyyy-MM-dd text; if no day is selected,
                // date is null, date.getDate throws, and the catch leaves the previous value
                // untouched.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    CalendarDay date = calendarView.getSelectedDate();
                    Date dateSet = date.getDate();
                    switch (views.getId()) {
                        case R.id.btnStartDatePromo1:
                            startPromo1 = dateSet;
                            startDatePromo1.setText(sdf.format(startPromo1.getTime()));
                            break;
                        case R.id.btnEndDatePromo1:
                            endPromo1 = dateSet;
                            endDatePromo1.setText(sdf.format(endPromo1.getTime()));
                            break;
                        case R.id.btnStartDatePromo2:
                            startPromo2 = dateSet;
                            startDatePromo2.setText(sdf.format(startPromo2.getTime()));
                            break;
                        case R.id.btnEndDatePromo2:
                            endPromo2 = dateSet;
                            endDatePromo2.setText(sdf.format(endPromo2.getTime()));
                            break;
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
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
