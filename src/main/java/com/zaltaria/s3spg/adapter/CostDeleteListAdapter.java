/*
 * Shows a filterable list of Cost rows. Tapping a row toggles a delete mark: the row turns red
 * with a delete icon, and a counter in a TextView supplied by the caller is rewritten. The
 * constructor reads the starting count from that TextView and builds both the displayed list and a
 * UserFilter from the same input list. The filter does its matching off the main thread, then
 * replaces the displayed list and calls notifyDataSetChanged. mCustomers is never narrowed, so
 * getAllItem still reports the marks after filtering. Marks are held on the Cost objects
 * themselves, so they survive rebinding and filtering.
 */
package com.zaltaria.s3spg.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.ItemTouchHelperViewHolder;
import com.zaltaria.s3spg.model.Cost;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CostDeleteListAdapter extends RecyclerView.Adapter<CostDeleteListAdapter.ItemViewHolder> {
    private List<Cost> mCustomers;
    Locale localeID = new Locale("in", "ID");
    /**
     * Currency formatter for the Indonesian locale ("in" is Java's language code for Indonesian),
     * used for the unit price and the total on each row.
     */
    NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID);
    private Fragment mContext;
    private TextView mTextView;
    /**
     * Running counter written to mTextView on each tap. It drops by one when a row is marked and
     * rises by one when a mark is removed, so starting at 5 and marking two rows shows 3.
     */
    private int totalselected;
    /**
     * Rows currently shown. It starts as a copy of the input and is later replaced in place by
     * UserFilter.publishResults; every adapter position indexes this list, not mCustomers.
     */
    private final List<Cost> filteredUserList;
    private UserFilter userFilter;

    public CostDeleteListAdapter(List<Cost> customers, Fragment context, TextView textView) {
        mCustomers = customers;
        mContext = context;
        mTextView = textView;
        // The counter starts from the number shown in the text view, or from 0 when that text
        // is empty or holds non-digit characters.
        totalselected = Integer.parseInt(String.valueOf(!TextUtils.isEmpty(mTextView.getText()) && TextUtils.isDigitsOnly(mTextView.getText().toString()) ? mTextView.getText() : 0));
        this.filteredUserList = new ArrayList<>();
        filteredUserList.addAll(customers);
        userFilter = new UserFilter(this, customers);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView costDescription, costItem, costHari, costTotal;
        public final ImageView handleView;

        public ItemViewHolder(View view) {
            super(view);
            costDescription = view.findViewById(R.id.costDescription);
            costItem = view.findViewById(R.id.costItem);
            costHari = view.findViewById(R.id.costHari);
            costTotal = view.findViewById(R.id.costTotal);
            handleView = view.findViewById(R.id.handle);
        }

        /**
         * Called through ItemTouchHelperViewHolder; gives the row a light grey highlight.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Resets to 0, which is transparent, whatever the delete mark is; a marked row gets
            // its red back on its next bind.
            itemView.setBackgroundColor(0);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checked_cost_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int posisi) {
        final Cost selectedCustomer = filteredUserList.get(posisi);
        holder.costDescription.setText(selectedCustomer.getCostName());
        holder.costItem.setText(String.format("@ %s", (formatRupiah.format(selectedCustomer.getNilaiBiaya()))));
        holder.costHari.setText(String.valueOf(selectedCustomer.getNilaiJumlah()).concat(" ").concat(selectedCustomer.getUnit()));
        holder.costTotal.setText((formatRupiah.format(selectedCustomer.getNilaiTotal())));

        // Both branches set the icon and the background because holders are recycled; without
        // this, a holder that last showed a marked row would stay red for an unmarked one.
        if (selectedCustomer.isSelected()) {
            holder.handleView.setImageResource(android.R.drawable.ic_menu_delete);
            holder.itemView.setBackgroundColor(Color.RED);
        } else {
            holder.itemView.setBackgroundColor(0);
            holder.handleView.setImageResource(R.drawable.ic_reorder_grey);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int indexCust;
                if (selectedCustomer.isSelected()) {
                    filteredUserList.get(posisi).setSelected(false);
                    selectedCustomer.setSelected(false);
                    // The mark is also set on the element of mCustomers that indexOf finds by
                    // equals, so getAllItem sees it; if no element matches, indexOf gives -1 and
                    // get throws IndexOutOfBoundsException.
                    indexCust = mCustomers.indexOf(filteredUserList.get(posisi));
                    mCustomers.get(indexCust).setSelected(false);
                    holder.handleView.setImageResource(R.drawable.ic_reorder_grey);
                    holder.itemView.setBackgroundColor(0);
                    totalselected++;
                } else {
                    filteredUserList.get(posisi).setSelected(true);
                    selectedCustomer.setSelected(true);
                    indexCust = mCustomers.indexOf(filteredUserList.get(posisi));
                    mCustomers.get(indexCust).setSelected(true);
                    holder.handleView.setImageResource(android.R.drawable.ic_menu_delete);
                    holder.itemView.setBackgroundColor(Color.RED);
                    totalselected--;
                }

                // Runs after either branch. For example, with the text "5", tapping an unmarked
                // row turns it red and shows "4", and tapping it again shows "5".
                mTextView.setText(String.valueOf(totalselected));
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    public Cost getItem(int posisi) {
        return filteredUserList.get(posisi);
    }

    public List<Cost> getAllItem() {
        return mCustomers;
    }

    /**
     * Only hands back the single UserFilter built in the constructor; callers run filter(text) on
     * it.
     */
    public Filter setFilter() {
        return userFilter;
    }

    public static class UserFilter extends Filter {
        private final CostDeleteListAdapter adapter;
        private final List<Cost> originalList;
        private final List<Cost> filteredList;

        private UserFilter(CostDeleteListAdapter adapter, List<Cost> originalList) {
            super();
            this.adapter = adapter;
            // A LinkedList copy of the constructor's list, so items added to or removed from that
            // list later are not searched.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // filteredList is a field reused on every run, so it is cleared first; the new
            // ArrayList given to results.values keeps the published rows apart from the next run.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // An empty constraint shows everything. The length test uses the untrimmed text, so "
            // " goes to the else branch, trims to "", and contains("") then matches every item as
            // well.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final Cost user : originalList) {
                    // Case-insensitive substring match on either name or code: "  OIL " becomes
                    // "oil" and matches a name "Engine Oil" or a code "OIL-02".
                    if (user.getCostName().toLowerCase().contains(filterPattern) || user.getCostCode().toLowerCase().contains(filterPattern)) {
                        filteredList.add(user);
                    }
                }
            }
            results.values = new ArrayList<>(filteredList);
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. The final list shared with onBindViewHolder is emptied and
            // refilled in place, and then every row is rebound.
            adapter.filteredUserList.clear();
            adapter.filteredUserList.addAll((ArrayList<Cost>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

}
