/*
 * Lists AreaCoverage customers so they can be marked for deletion. Each row shows the name, alias,
 * address with territory, and a line with the sales target in rupiah and the activity value; a tap
 * toggles the row's delete mark. The mark is held on the AreaCoverage object and written both
 * through the displayed list and onto the matching element of mCustomers. A TextView supplied by
 * the caller shows a running counter. Searching by name or alias goes through UserFilter, whose
 * results replace the displayed list before the adapter refreshes. mCustomers is never narrowed,
 * so getAllItem still returns every customer along with its mark.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.ItemTouchHelperViewHolder;
import com.zaltaria.s3spg.model.AreaCoverage;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CustomerCoverageDeleteListAdapter extends RecyclerView.Adapter<CustomerCoverageDeleteListAdapter.ItemViewHolder> {
    private List<AreaCoverage> mCustomers;
    Locale localeID = new Locale("in", "ID");
    NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID);
    private Fragment mContext;
    private TextView mTextView;
    /**
     * totalselected moves by one on each tap, down when a row is marked and up when the mark is
     * removed; totalBefore keeps the starting count and the click handler never changes it.
     */
    private int totalselected, totalBefore;
    /**
     * Rows currently shown; every adapter position passed to bind, getItem or the click handler
     * indexes this list.
     */
    private final List<AreaCoverage> filteredUserList;
    private UserFilter userFilter;

    public CustomerCoverageDeleteListAdapter(List<AreaCoverage> customers, Fragment context, TextView textView) {
        mCustomers = customers;
        mContext = context;
        mTextView = textView;
        // totalBefore and totalselected start from the same value: the number in the text view, or
        // 0 when it is empty or holds non-digit characters.
        totalBefore = Integer.parseInt(String.valueOf(!TextUtils.isEmpty(mTextView.getText()) && TextUtils.isDigitsOnly(mTextView.getText().toString()) ? mTextView.getText() : 0));
        totalselected = Integer.parseInt(String.valueOf(!TextUtils.isEmpty(mTextView.getText()) && TextUtils.isDigitsOnly(mTextView.getText().toString()) ? mTextView.getText() : 0));
        this.filteredUserList = new ArrayList<>();
        filteredUserList.addAll(customers);
        userFilter = new UserFilter(this, customers);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView customerName, customerAlias, customerAddress, keterangan;
        public final ImageView profileImage, handleView;

        public ItemViewHolder(View view) {
            super(view);
            customerName = (TextView) view.findViewById(R.id.custName);
            customerAlias = (TextView) view.findViewById(R.id.custAlias);
            customerAddress = (TextView) view.findViewById(R.id.alamat);
            keterangan = (TextView) view.findViewById(R.id.teritory);
            handleView = (ImageView) view.findViewById(R.id.handle);
            profileImage = (ImageView) view.findViewById(R.id.custImage);

        }

        @Override
        public void onItemSelected() {
            // Reached through ItemTouchHelperViewHolder; gives a light grey highlight that
            // onItemClear removes by setting transparent 0.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    @NonNull
    @Override
    public CustomerCoverageDeleteListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checked_area_coverage_list, parent, false);
        return new CustomerCoverageDeleteListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomerCoverageDeleteListAdapter.ItemViewHolder holder, int posisi) {
        final AreaCoverage selectedCustomer = filteredUserList.get(posisi);
        holder.customerName.setText(selectedCustomer.getCustName());
        holder.customerAlias.setText(selectedCustomer.getAliasName());
        // Address and territory are joined with " - ", so address A and territory T show as "A -
        // T".
        holder.customerAddress.setText(selectedCustomer.getAddress().concat(" - ").concat(selectedCustomer.getTeritoryName()));
        // {0} gets the target already formatted as rupiah by formatRupiah, and {1} gets the
        // activity value from the model.
        holder.keterangan.setText(MessageFormat.format("Target: {0} / Aktivitas: {1}", formatRupiah.format(selectedCustomer.getTargetSales()), selectedCustomer.getAktivitas()));
        // The colour is read through ContextCompat from the row view's own context; it is set on
        // every bind, so recycled rows always get it.
        holder.keterangan.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));

        // Icon and background are set in both branches because a recycled holder may still carry
        // the red of a marked row.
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
                    // indexOf compares by equals to find the same customer in the full list, so
                    // the mark shows up through getAllItem; a result of -1 would make get throw
                    // IndexOutOfBoundsException.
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

                // With the text "3", marking a row shows "2" and unmarking it again shows "3".
                mTextView.setText(String.valueOf(totalselected));
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    public AreaCoverage getItem(int posisi) {
        return filteredUserList.get(posisi);
    }

    public List<AreaCoverage> getAllItem() {
        // Returns the list passed to the constructor itself, not a copy, with whatever marks the
        // taps have set.
        return mCustomers;
    }

    public Filter setFilter() {
        return userFilter;
    }

    public static class UserFilter extends Filter {
        private final CustomerCoverageDeleteListAdapter adapter;
        private final List<AreaCoverage> originalList;

        private UserFilter(CustomerCoverageDeleteListAdapter adapter, List<AreaCoverage> originalList) {
            super();
            this.adapter = adapter;
            // Copied at construction, so later changes to the caller's list are not searched by
            // the filter.
            this.originalList = new LinkedList<>(originalList);
        }


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A new list is made on each run, so each FilterResults owns its own rows and
            // publishResults can add them without a copy made here.
            final List<AreaCoverage> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // Only a zero-length constraint takes this branch. Spaces alone reach the else branch,
            // trim to "", and still match every customer, because contains("") is always true.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final AreaCoverage user : originalList) {
                    // Lower-cased substring test on name or alias: " AB " becomes "ab" and matches
                    // a name containing "Abc" or an alias "xab".
                    if (user.getCustName().toLowerCase().contains(filterPattern) || user.getAliasName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(user);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread, where the final displayed list is cleared in place before
            // notifyDataSetChanged rebinds every row.
            adapter.filteredUserList.clear();
            // Copied out so the adapter keeps its own list of the results.
            adapter.filteredUserList.addAll((ArrayList<AreaCoverage>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

}
