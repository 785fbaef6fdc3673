/*
 * Runs a dialog-style screen where the user picks one cost type from a searchable list, enters its
 * price and multiplier, and gets back the whole cost list with that entry filled in. onCreate
 * reads the login session, the proposal and the costs already chosen from the intent. getDataCost
 * then loads the active costs for the user's level from local storage or, when none are stored,
 * asks the server and rebuilds the list later in callbackCost. Picking a row fills the form, the
 * two text handlers keep the total equal to price times multiplier, and pilih validates the form
 * and sends the result back. MoneyTextWatcher reformats price and total with dots between
 * thousands, so every read of those fields strips the dots first.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.fragment.ProposalNewFragmentFour;
import com.zaltaria.s3spg.model.Cost;
import com.zaltaria.s3spg.model.Proposal;
import com.zaltaria.s3spg.model.Session;
import com.kenmeidearu.searchablespinnerlibrary.SearchableSpinner;
import com.kenmeidearu.searchablespinnerlibrary.mListString;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ProposalNewActivityPopUpCostActivity extends AppCompatActivity {


    // UI references.

    @BindView(R.id.listCosts)
    SearchableSpinner listCosts;
    @BindView(R.id.costName)
    TextInputEditText costName;
    @BindView(R.id.costPrice)
    TextInputEditText costPrice;
    @BindView(R.id.costLama)
    TextInputEditText costLama;
    @BindView(R.id.costUnit)
    TextInputEditText costUnit;
    @BindView(R.id.costTotal)
    TextInputEditText costTotal;
    /**
     * Intent extra key for the list of costs already chosen for this proposal.
     */
    public static String sessionSelectedCost="sessionSelectedCost";

    /**
     * Active costs for the current level; rebuilt from the controller and, on a valid submit,
     * returned whole to the caller.
     */
    ArrayList<Cost> listCost = new ArrayList<>();
    /**
     * Costs passed in by the caller, each flagged selected; select uses them to restore entered
     * values and pilih merges them into listCost.
     */
    ArrayList<Cost> selectedCost = new ArrayList<>();
    /**
     * Spinner rows; index 0 is the placeholder with id 0, so each row position is one ahead of its
     * cost's position in listCost.
     */
    ArrayList<mListString> listStringsCost = new ArrayList<>();

    private Session session;
    private Proposal proposal;
    /**
     * Taken from the session's nilai13; stays 0 when there is no session or the value is null.
     */
    private int level;
    /**
     * Id of the chosen spinner row; it is 0 while nothing or the placeholder is chosen, and pilih
     * treats 0 as no choice.
     */
    private int idCost;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * Intent extra keys for the login session and the proposal being edited.
     */
    public static final String sessionUser = "sessionLogin";
    public static final String sessionProposal = "sessionProposal";
    MasterController masterController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal_new_add_cost);
        setTitle("");
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        masterController = MasterController.getInstance(this);
        // Registered before getDataCost runs, so a server reply triggered there reaches
        // callbackCost.
        masterController.setCallBackGetCost(callbackCost);

        // Added after ButterKnife.bind, so on each edit ttlhargaP still sees the raw text in
        // onTextChanged before this watcher reformats it in afterTextChanged.
        costPrice.addTextChangedListener(new MoneyTextWatcher(costPrice));
        costTotal.addTextChangedListener(new MoneyTextWatcher(costTotal));

        if (getIntent().getSerializableExtra(sessionUser)!=null) {
            session = (Session) getIntent().getSerializableExtra(sessionUser);
            // Goes through String.valueOf so whatever type nilai13 has is parsed as an int; a null
            // value gives level 0.
            level = Integer.parseInt(String.valueOf(session.getNilai13() != null ? session.getNilai13(): 0));
        }
        if (getIntent().getSerializableExtra(sessionProposal)!=null){
            proposal = (Proposal) getIntent().getSerializableExtra(sessionProposal);
        }
        if (getIntent().getSerializableExtra(sessionSelectedCost)!=null){
            for (Cost cost1: (ArrayList<Cost>)getIntent().getSerializableExtra(sessionSelectedCost)
                 ) {
                // Only entries not yet flagged are taken, and each one taken is flagged and kept;
                // entries that arrive already flagged are left out of selectedCost.
                if (!cost1.isSelected()) {
                    cost1.setSelected(true);
                    selectedCost.add(cost1);
                }
            }
        }
        getDataCost();
    }

    @Override
    protected void onDestroy() {
        // Clears the callback so the controller does not call into this activity once it is
        // destroyed.
        masterController.setCallBackGetCost(null);
        super.onDestroy();
    }

    /**
     * On success it ignores the passed list, re-reads the active costs for the level from the
     * controller and rebuilds the spinner; on failure it only shows a toast, so the list keeps
     * just the placeholder.
     */
    MasterController.CallBackGetCost callbackCost=new MasterController.CallBackGetCost() {
        @Override
        public void resultReady(ArrayList<Cost> Costs, boolean status) {
            progressBar.setVisibility(View.GONE);
            if (status) {
                listCost = masterController.getCostAktif(level);
                addCOST(listCost);
            }else {
                Toast.makeText(getApplicationContext(), "Check Internet Koneksi", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Checks the cost type, then the price, then the multiplier, and flags only the first missing
     * field. On success every cost in listCost first takes the values of a matching passed-in
     * selection, and then the cost matching idCost is overwritten with the form values. Example:
     * price "1.500.000", multiplier "3" and total "4.500.000" are stored as 1500000, 3 and
     * 4500000.
     */
    @OnClick(R.id.addSelect)
    public void pilih(){
        // Reset errors.
        costName.setError(null);
        costPrice.setError(null);
        costLama.setError(null);

        boolean cancel = false;
        View focusView = null;

        if (idCost == 0) {
            Toast.makeText(this, "Pilih Jenis Biaya", Toast.LENGTH_SHORT).show();
            costName.setError(getString(R.string.error_field_required));
            focusView = costName;
            cancel = true;
        }else {
            if (TextUtils.isEmpty(costPrice.getEditableText())) {
                Toast.makeText(this, "Nominal Biaya Harus di isi", Toast.LENGTH_SHORT).show();
                costPrice.setError(getString(R.string.error_field_required));
                focusView = costPrice;
                cancel = true;
            }else {
                if (TextUtils.isEmpty(costLama.getEditableText())) {
                    Toast.makeText(this, "Perkalian Biaya Harus di isi", Toast.LENGTH_SHORT).show();
                    costLama.setError(getString(R.string.error_field_required));
                    focusView = costLama;
                    cancel = true;
                }
            }
        }
        if (cancel) {
            // There was an error; don't attempt save and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            for (Cost proposalCost: listCost
                 ) {
                for (Cost cost:selectedCost
                ) {
                    if (cost.getCostId() == proposalCost.getCostId()) {
                        proposalCost.setNilaiBiaya(cost.getNilaiBiaya());
                        proposalCost.setNilaiJumlah(cost.getNilaiJumlah());
                        proposalCost.setNilaiTotal(cost.getNilaiTotal());
                        proposalCost.setSelected(true);
                        break;
                    }
                }
                // Runs after the merge above, so the form values win over earlier saved values for
                // the same cost.
                if (proposalCost.getCostId() == idCost) {
                    proposalCost.setNilaiBiaya(Integer.parseInt(costPrice.getEditableText().toString().replace(".", "")));
                    proposalCost.setNilaiJumlah(Integer.parseInt(costLama.getEditableText().toString()));
                    proposalCost.setNilaiTotal(Integer.parseInt(costTotal.getEditableText().toString().replace(".", "")));
                    proposalCost.setSelected(true);
                }
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            Intent intent = new Intent();
            intent.putExtra(ProposalNewFragmentFour.sessionCost,listCost);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @OnTextChanged(R.id.costLama)
    public void ttlhargaL(Editable editable){
        // Recomputes the total only when both multiplier and price are non-empty digit strings
        // once dots are removed. Example: price "1.500" and multiplier "3" set the total to
        // "4500", which MoneyTextWatcher then shows as "4.500".
        if (!TextUtils.isEmpty(editable.toString().replace(".", ""))) {
            if (TextUtils.isDigitsOnly(editable.toString().replace(".", ""))) {
                if (!TextUtils.isEmpty(costPrice.getEditableText().toString().replace(".", ""))) {
                    if (TextUtils.isDigitsOnly(costPrice.getEditableText().toString().replace(".", ""))) {
                        int x = Integer.valueOf(costPrice.getEditableText().toString().replace(".", ""));
                        int y = Integer.valueOf(editable.toString());
                        costTotal.setText(String.valueOf(x * y));
                    }
                }
            }
        }
    }

    /**
     * Same rule as ttlhargaL, run on price changes, including the reformatted text that
     * MoneyTextWatcher writes back.
     */
    @OnTextChanged(R.id.costPrice)
    public void ttlhargaP(Editable editable){
        if (!TextUtils.isEmpty(editable.toString().replace(".", ""))) {
            if (TextUtils.isDigitsOnly(editable.toString().replace(".", ""))) {
                if (!TextUtils.isEmpty(costLama.getEditableText().toString().replace(".", ""))) {
                    if (TextUtils.isDigitsOnly(costLama.getEditableText().toString().replace(".", ""))) {
                        int x = Integer.valueOf(costLama.getEditableText().toString().replace(".", ""));
                        int y = Integer.valueOf(editable.toString().replace(".", ""));
                        costTotal.setText(String.valueOf(x * y));
                    }
                }
            }
        }
    }

    @OnClick(R.id.addCancel)
    public void cancel(){
        finish();
    }

    /**
     * Called by the spinner binding on each selection; a null view leaves the form unchanged. A
     * cost found among the passed-in selections restores its saved values; otherwise the form is
     * filled from the spinner row's name, default value and unit.
     */
    public void select(View selectedItemView, int pos){
        if (selectedItemView != null) {
            idCost = listStringsCost.get(pos).get_id();
            Cost dt = null;
            for (Cost biaya: selectedCost
            ) {
                if(biaya.getCostId() == idCost){
                    dt = biaya;
                    break;
                }
            }
            if (dt != null && dt.isSelected()) {
                costName.setText(dt.getCostName());
                costPrice.setText(String.valueOf(dt.getNilaiBiaya()));
                costLama.setText(String.valueOf(dt.getNilaiJumlah()));
                costUnit.setText(dt.getUnit());
                costTotal.setText(String.valueOf(dt.getNilaiTotal()));
            }else{
                costName.setText(listStringsCost.get(pos).getNilai1());
                if (listStringsCost.get(pos).getNilai4()!=null){
                    // A default value of "0" leaves the price empty for the user to enter.
                    if (listStringsCost.get(pos).getNilai4().equalsIgnoreCase("0")) {
                        costPrice.setText(null);
                    } else {
                        costPrice.setText(listStringsCost.get(pos).getNilai4());
                    }
                }
                costUnit.setText(listStringsCost.get(pos).getNilai3());
                String unit = String.valueOf(!TextUtils.isEmpty(costUnit.getEditableText().toString()) ? costUnit.getEditableText().toString(): "");
                int total = 0;
                if (proposal != null ){
                    // The proposal's duration prefills the multiplier, except for unit "kali",
                    // where the multiplier is left empty for the user.
                    int lama = proposal.getLama();
                    // Reads the price back after MoneyTextWatcher has reformatted it, so the dots
                    // are stripped, and an empty price counts as 0. Example: default "250000"
                    // shows as "250.000" and reads back as 250000; with a duration of 4 the total
                    // is 1000000.
                    int cost = Integer.parseInt(String.valueOf(!TextUtils.isEmpty(costPrice.getEditableText().toString().replace(".", "")) ? costPrice.getEditableText().toString().replace(".", ""): 0));
                    if (unit.equalsIgnoreCase("kali")) {
                        costLama.setText(null);
                    } else {
                        costLama.setText(String.valueOf(lama));
                    }
                    total = lama * cost;
                }
                // Written last, so it replaces any total the text handlers computed while the
                // fields above were set; without a proposal it is 0.
                costTotal.setText(String.valueOf(total));
            }
            // Selecting the whole price lets typing replace it at once.
            costPrice.selectAll();
            costPrice.requestFocus();
        }
    }

    private void addCOST(ArrayList<Cost> costs){
        listStringsCost.clear();
        // Placeholder first with id 0, so choosing it sets idCost to 0.
        listStringsCost.add(new mListString(0,"Pilih  Jenis Biaya"));
        for (Cost dt:costs
        ) {
            // Name, unit and cost value are read back in select as nilai1, nilai3 and nilai4.
            mListString tmp = new mListString(dt.getCostId(), dt.getCostName(), dt.getCostCode(),dt.getUnit(),String.valueOf(dt.getCostValue()));
            listStringsCost.add(tmp);
        }
        listCosts.setAdapter(listStringsCost,3,3);
    }

    private void getDataCost(){
        // Stored active costs are used first, and only an empty result triggers a server request,
        // whose reply arrives later in callbackCost. The spinner is filled right away either way,
        // with just the placeholder when nothing is stored.
        listCost= masterController.getCostAktif(level);
        if (listCost.size() <=0) {
            progressBar.setVisibility(View.VISIBLE);
            masterController.GetAllCostFromServer(level);
        }
        addCOST(listCost);
    }

    /**
     * Reformats a field's text as a whole number with German grouping, where dots separate
     * thousands. Holds the field only weakly, so the watcher does not keep the view alive.
     */
    public class MoneyTextWatcher implements TextWatcher {
        NumberFormat nf = NumberFormat.getInstance(Locale.GERMAN);

        // the editText line
        private final WeakReference<EditText> editTextWeakReference;

        public MoneyTextWatcher(EditText editText) {
            editTextWeakReference = new WeakReference<EditText>(editText);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            EditText editText = editTextWeakReference.get();
            if (editText == null) return;
            String s = editable.toString();
            // Detached while rewriting the text, since setText would otherwise call this method
            // again without end.
            editText.removeTextChangedListener(this);
            double v = 0;
            s = s.toString();
            // Strips dollar signs, commas and dots, so "1.2345" becomes "12345" and is shown as
            // "12.345".
            s = s.replaceAll("[$,.]","");
            // Empty text stays empty rather than becoming "0".
            if(!s.equalsIgnoreCase("")) {
                 v = Double.parseDouble(s);
            }
            String fromatedString="";
            if(!s.equalsIgnoreCase("")){
                fromatedString = nf.format(v);
            }
            editText.setText(fromatedString);
            // Puts the cursor at the end, because the length changes when separators are added or
            // removed.
            editText.setSelection(fromatedString.length());
            editText.addTextChangedListener(this);
        }
    }
}
