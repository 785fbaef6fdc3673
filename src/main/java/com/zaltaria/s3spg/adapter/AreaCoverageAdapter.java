/*
 * Shows a filterable, selectable list of AreaCoverage customers in a RecyclerView and records a
 * sales target and activity for each one the user selects. The adapter keeps the full list it was
 * given and a filtered list that the rows display; both hold the same entries, so a click maps its
 * filtered position to the full list with indexOf. UserFilter rebuilds the filtered list from a
 * snapshot, steered by two static fields that setFilter and setFilterTeritory set before the
 * caller runs filter(). Selecting opens a dialog whose OK button writes target, activity and
 * selection into both lists and refreshes the selected count.
 */
package com.zaltaria.s3spg.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.ItemTouchHelperViewHolder;
import com.zaltaria.s3spg.model.AreaCoverage;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AreaCoverageAdapter extends RecyclerView.Adapter<AreaCoverageAdapter.ItemViewHolder>  {

    Locale localeID = new Locale("in", "ID");
    NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID);
    /**
     * Latest number of selected entries in the full list, rewritten by hitungSelect.
     */
    private int totalselected=0;
    /**
     * Territory id used by the text filter; it is static, so every adapter instance and UserFilter
     * share it. A value above zero limits matches to that territory.
     */
    static int teritory;
    /**
     * Chooses how UserFilter reads its query: true treats it as a territory id, false as search
     * text. Also static and shared.
     */
    private static boolean isTeritoryFilter = false;
    /**
     * Optional label that shows the selected count; may be null.
     */
    private TextView mTextView;
    private List<AreaCoverage> mProductPrice;
    private Context mContext;
    /**
     * Entries currently displayed; positions given to the holder and to getItem index this list,
     * not mProductPrice.
     */
    private final List<AreaCoverage> filteredUserList;
    private UserFilter userFilter;

    public AreaCoverageAdapter(List<AreaCoverage> userlist, Context context, TextView textView) {
        this.mProductPrice = userlist;
        this.mContext =  context;
        this.mTextView = textView;
        totalselected=0;
        // Every entry is visible until a filter is applied.
        filteredUserList = new ArrayList<AreaCoverage>();
        filteredUserList.addAll(mProductPrice);
        // UserFilter copies the list now, so entries added to mProductPrice later are not seen by
        // any filter run.
        this.userFilter = new UserFilter(this, mProductPrice);
    }

    /**
     * Holds the views of one row; the touch-helper callbacks colour the row light grey while it is
     * picked up and clear it to transparent afterwards.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView custName;
        public final TextView custAlias;
        public final TextView alamat;
        public final TextView teritory;
        public final ImageView custImage;
        public final ImageView handleView;

        public ItemViewHolder(View v) {
            super(v);
            custName = (TextView) v.findViewById(R.id.custName);
            custAlias = (TextView) v.findViewById(R.id.custAlias);
            alamat = (TextView) v.findViewById(R.id.alamat);
            teritory=(TextView)v.findViewById(R.id.teritory);
            custImage = (ImageView) v.findViewById(R.id.custImage);
            handleView = (ImageView) v.findViewById(R.id.handle);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }


    /**
     * Resolves a drawable resource id from a file name by dropping the text after the last dot,
     * e.g. "logo.png" becomes "logo" and "a.b.png" becomes "a.b". getIdentifier returns 0 when no
     * drawable has that name; -1 comes back only when an exception is thrown, such as for a null
     * name.
     */
    public static int getIcon(Context context, String imgLocation){
        try {
            String temp = imgLocation;

            int position = temp.lastIndexOf(".");//'.'
            if(position != -1){
                temp = temp.substring(0, position);
            }

            int id = context.getResources().getIdentifier(temp , "drawable", context.getPackageName());
            return id;
        }catch (Exception e) {
            Log.e("err", e.toString());
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checked_area_coverage_list, parent, false);

        // Rows take the full parent width and a height that follows their content.
        v.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int posisi) {
        // posisi indexes the filtered list, which is what the user sees.
        AreaCoverage selectedCustomer = filteredUserList.get(posisi);
        // The holder is not recycled, so each bound row keeps its own view and listener instead of
        // being reused for another position.
        holder.setIsRecyclable(false);

        holder.custName.setText(selectedCustomer.getCustName());
        holder.custAlias.setText(String.format("alias : %s", selectedCustomer.getAliasName()));
        holder.alamat.setText(selectedCustomer.getAddress());
        // Territory and area names are joined with a hyphen, e.g. "North" and "A1" give
        // "North-A1".
        holder.teritory.setText(selectedCustomer.getTeritoryName().concat("-").concat(selectedCustomer.getAreaName()));
        // Selected entries are green with a checked box; a selected draft entry also has its row
        // disabled and the view's selected state cleared.
        if (selectedCustomer.isSelected()) {
            holder.itemView.setBackgroundColor(Color.GREEN);
            holder.handleView.setImageResource(android.R.drawable.checkbox_on_background);
            if (selectedCustomer.isDraft()){
                holder.itemView.setEnabled(false);
                holder.itemView.setSelected(false);
            }
        }else{
            holder.itemView.setBackgroundColor(0);
            holder.handleView.setImageResource(R.drawable.ic_reorder_grey);
        }
        // Recounts over the full list on every bind, so the label follows changes made outside
        // this row.
        hitungSelect();

        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Deselecting clears selection, target and activity both through the filtered list
                // and through the full list, whose index is found with indexOf.
                if (selectedCustomer.isSelected()){
                    int pos;
                    filteredUserList.get(posisi).setSelected(false);
                    selectedCustomer.setSelected(false);
                    pos = mProductPrice.indexOf(filteredUserList.get(posisi));
                    mProductPrice.get(pos).setSelected(false);
                    holder.handleView.setImageResource(R.drawable.ic_reorder_grey);
                    v.setBackgroundColor(0);
                    mProductPrice.get(pos).setTargetSales(0);
                    mProductPrice.get(pos).setAktivitas(null);
                    filteredUserList.get(posisi).setTargetSales(0);
                    filteredUserList.get(posisi).setAktivitas(null);
                } else {
                    // Selection is not set here: the dialog's OK handler marks the entry selected
                    // and colours the row. UpdateDetail returns as soon as the dialog is shown, so
                    // this check reads the state from before the user confirms.
                    int pos = mProductPrice.indexOf(filteredUserList.get(posisi));
                    UpdateDetail(holder, v, posisi, pos, selectedCustomer.getCustName());
                    if (mProductPrice.get(pos).isSelected()) {
                        v.setBackgroundColor(Color.GREEN);
                        selectedCustomer.setSelected(true);
                        holder.handleView.setImageResource(android.R.drawable.checkbox_on_background);
                        v.setBackgroundColor(Color.GREEN);
                    }
                }
                hitungSelect();
            }
        });
    }

    /**
     * Counts selected entries in the full list, not the filtered one, so hidden selections still
     * count; with 5 entries of which 2 are selected the label reads "2".
     */
    private void hitungSelect(){
        int cselect=0;
        for (AreaCoverage cust : mProductPrice){
            if (cust.isSelected()) cselect++;
        }
        totalselected = cselect;
        if (this.mTextView != null)
            this.mTextView.setText(String.valueOf(cselect));
    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    public AreaCoverage getItem(int posisi) {
        return filteredUserList.get(posisi);
    }

    /**
     * Returns the full list itself, holding the targets and activities recorded through the
     * dialog.
     */
    public List<AreaCoverage> getAllItem(){
        return mProductPrice;
    }

    /**
     * Switches to text search limited to territory id; an id of 0 or less searches all
     * territories. Returns the shared filter for the caller to run.
     */
    public Filter setFilter(int id){
        teritory = id;
        isTeritoryFilter = false;
        return userFilter;
    }

    /**
     * Switches the next filter() run to territory mode, where the query text must be a territory
     * id in decimal.
     */
    public Filter setFilterTeritory(){
        isTeritoryFilter = true;
        return userFilter;
    }

    public static class UserFilter extends Filter {

        private final AreaCoverageAdapter adapter;
        private final List<AreaCoverage> originalList;

        private UserFilter(AreaCoverageAdapter adapter, List<AreaCoverage> originalList) {
            super();
            this.adapter = adapter;
            // Snapshot of the entries as they were when the adapter was built; every filter run
            // starts from it.
            this.originalList = new LinkedList<>(originalList);
        }

        /**
         * Runs on the filter's worker thread. A new list is built on every call, and
         * results.values refers to that list.
         */
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<AreaCoverage> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            if (isTeritoryFilter){
                // The query is parsed as an integer, and non-numeric text makes Integer.valueOf
                // throw NumberFormatException. The parsed id is also stored in teritory, so later
                // text searches stay within that territory.
                int filterPattern = Integer.valueOf(charSequence.toString().toLowerCase());
                teritory = filterPattern;
                // Id 0 shows every entry and switches back to text mode.
                if (teritory == 0) {
                    isTeritoryFilter = false;
                    filteredList.addAll(originalList);
                } else {
                    isTeritoryFilter = true;
                    for (final AreaCoverage customer : originalList) {
                        if (customer.getTeritoryId() == filterPattern) {
                            filteredList.add(customer);
                        }
                    }
                }
            } else {
                // Text search is case-insensitive substring matching over the id, name, alias,
                // area name and territory name.
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                if (teritory > 0){
                    // The empty check uses the untrimmed query, so a query of only spaces trims to
                    // an empty pattern, which every string contains, and matches every entry in
                    // the territory.
                    if (charSequence.length() == 0){
                        for (final AreaCoverage customer : originalList) {
                            if (customer.getTeritoryId() == teritory) {
                                filteredList.add(customer);
                            }
                        }
                    } else {
                        for (final AreaCoverage customer : originalList) {
                            if (customer.getTeritoryId() == teritory &&
                                    (String.valueOf(customer.getCustId()).toLowerCase().contains(filterPattern)
                                            || customer.getCustName().toLowerCase().contains(filterPattern)
                                            || customer.getAliasName().toLowerCase().contains(filterPattern)
                                            || customer.getAreaName().toLowerCase().contains(filterPattern)
                                            || customer.getTeritoryName().toLowerCase().contains(filterPattern))) {
                                filteredList.add(customer);
                            }
                        }
                    }
                } else {
                    // Without a territory, an empty query shows every entry and a non-empty one
                    // matches across all territories.
                    if (charSequence.length() == 0) {
                        filteredList.addAll(originalList);
                    } else {
                        for (final AreaCoverage user : originalList) {
                            if (String.valueOf(user.getCustId()).toLowerCase().contains(filterPattern)
                                    || user.getCustName().toLowerCase().contains(filterPattern)
                                    || user.getAliasName().toLowerCase().contains(filterPattern)
                                    || user.getAreaName().toLowerCase().contains(filterPattern)
                                    || user.getTeritoryName().toLowerCase().contains(filterPattern)) {
                                filteredList.add(user);
                            }
                        }
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        /**
         * Runs on the main thread after performFiltering and refills the displayed list in place,
         * keeping the same list object the adapter reads from.
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            adapter.filteredUserList.clear();
            if (results.values != null) {
                // performFiltering always returns an ArrayList, so this cast holds.
                adapter.filteredUserList.addAll((ArrayList<AreaCoverage>) results.values);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a dialog asking for a sales target and an activity for one customer. posisi indexes
     * the filtered list and urut the full list; both entries are updated only when OK passes
     * validation, and the dialog stays open otherwise.
     */
    public void UpdateDetail(final ItemViewHolder holder, final View view, int posisi, int urut, String namaCust) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_coverage_edit, null);
        Button btnOK = (Button) dialogView.findViewById(R.id.btnOK);

        TextInputEditText infoTarget = (TextInputEditText) dialogView.findViewById(R.id.infoTarget);
        TextInputEditText infoAktivitas = (TextInputEditText) dialogView.findViewById(R.id.infoAktivitas);
        TextView custName = (TextView) dialogView.findViewById(R.id.custName);
        custName.setText(namaCust);

        AlertDialog.Builder infoProduct = new AlertDialog.Builder(mContext);
        infoProduct.setView(dialogView);
        final AlertDialog alert = infoProduct.create();
        // Target input is regrouped with dots as the user types, e.g. 1500000 shows as 1.500.000.
        infoTarget.addTextChangedListener(new MoneyTextWatcher(infoTarget));


        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoTarget.setError(null);
                // Valid is set true when a check fails, which keeps the dialog open and moves
                // focus to the failing field.
                boolean Valid;
                View focusView = null;
                Valid = false;
                // validasi
                if (TextUtils.isEmpty(infoTarget.getEditableText())) {
                    infoTarget.setError(mContext.getString(R.string.error_field_required));
                    focusView = infoTarget;
                    Valid = true;
                }
                if (Valid) {
                    focusView.requestFocus();
                } else {
                    int init;
                    try {
                        // Dots added by MoneyTextWatcher are removed before parsing, so
                        // "1.500.000" becomes 1500000; amounts above 2147483647 fail to parse and
                        // are reported as too large.
                        init = Integer.valueOf(infoTarget.getEditableText().toString().replace(".", ""));
                    } catch (NumberFormatException e) {
                        infoTarget.setError("Target terlalu besar");
                        infoTarget.requestFocus();
                        return;
                    }
                    // Activity is optional and may be stored as an empty string.
                    String init1 = infoAktivitas.getEditableText().toString();
                    mProductPrice.get(urut).setTargetSales(init);
                    mProductPrice.get(urut).setAktivitas(init1);
                    mProductPrice.get(urut).setSelected(true);
                    filteredUserList.get(posisi).setTargetSales(init);
                    filteredUserList.get(posisi).setAktivitas(init1);
                    filteredUserList.get(posisi).setSelected(true);
                    view.setBackgroundColor(Color.GREEN);
                    holder.handleView.setImageResource(android.R.drawable.checkbox_on_background);
                    // Updates the count label to include the newly selected entry.
                    hitungSelect();
                    alert.dismiss();
                }
            }
        });
        //mostrar dialog
        alert.show();

    }

    /**
     * Reformats an EditText with German digit grouping after every edit. The field is held weakly,
     * so the watcher does not keep it reachable, and it does nothing once the field has been
     * collected.
     */
    public class MoneyTextWatcher implements TextWatcher {
        NumberFormat nf = NumberFormat.getInstance(Locale.GERMAN);
        private final WeakReference<EditText> editTextWeakReference;
        public MoneyTextWatcher(EditText editText) {
            editTextWeakReference = new WeakReference<EditText>(editText);
        }
        @Override
        public void afterTextChanged(Editable editable) {
            EditText editText = editTextWeakReference.get();
            if (editText == null) return;
            String s = editable.toString();
            // The listener is removed while setText runs; otherwise setting the text would call
            // afterTextChanged again for its own output.
            editText.removeTextChangedListener(this);
            String cleanString = s.toString();
            // Strips dollar signs, commas and dots before reparsing, e.g. typing a 1 after
            // "15.000" gives "15.0001", cleaned to "150001" and shown as "150.001".
            cleanString = cleanString.replaceAll("[$,.]", "");
            double parsed = 0.0;
            if (!cleanString.equalsIgnoreCase("")) {
                parsed = Double.parseDouble(cleanString);
            }
            String formatted;
            // An emptied field stays empty instead of showing 0.
            if (cleanString.equalsIgnoreCase("")){
                formatted = "";
            }
            else {
                formatted = nf.format(parsed);
            }
            editText.setText(formatted);
            // The caret goes to the end because grouping changes the text length.
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
