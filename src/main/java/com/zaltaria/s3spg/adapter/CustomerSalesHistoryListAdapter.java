/*
 * Lists customers with their last three months of sales, total, average and target, and writes
 * grand totals to five footer TextViews passed in by the caller. The constructor copies the input
 * into the displayed list, builds the name/alias UserFilter, and adds each customer's HistorySales
 * into five double fields. Each bind then fills one row and rewrites the footer, taking the month
 * labels from the bound row and the amounts from those fields. Customers without a HistorySales
 * add nothing to the sums and show empty sales fields.
 */
package com.zaltaria.s3spg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.ItemTouchHelperViewHolder;
import com.zaltaria.s3spg.helper.Konversi;
import com.zaltaria.s3spg.model.AreaCoverage;
import com.zaltaria.s3spg.model.HistorySales;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Shows three months of sales per customer. Sums over all customers are written to five footer
 * text views as rows are bound.
 */
public class CustomerSalesHistoryListAdapter extends RecyclerView.Adapter<CustomerSalesHistoryListAdapter.ItemViewHolder> {
    private List<AreaCoverage> mCustomers;
    Locale localeID = new Locale("in", "ID");
    NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID);
    private Context mContext;
    /**
     * Footer targets: one label per month, then the grand total and the summed averages.
     */
    private TextView mTextView1, mTextView2, mTextView3, mTextViewTtl, mTextViewAverage;
    /**
     * Summed once over every customer with history when the adapter is built.
     */
    private double salesBln1, salesBln2, salesBln3, salesBlnTtl, salesBlnAverage;
    private final List<AreaCoverage> filteredUserList;
    private UserFilter userFilter;

    public CustomerSalesHistoryListAdapter(List<AreaCoverage> customers, Context context, TextView salesMonth1, TextView salesMonth2, TextView salesMonth3, TextView total_amount, TextView average_amount) {
        mCustomers = customers;
        mContext = context;
        mTextView1 = salesMonth1;
        mTextView2 = salesMonth2;
        mTextView3 = salesMonth3;
        mTextViewTtl = total_amount;
        mTextViewAverage = average_amount;
        this.filteredUserList = new ArrayList<>();
        filteredUserList.addAll(customers);
        userFilter = new UserFilter(this, customers);
        // The sums are taken over the full constructor list, so a later filter changes which rows
        // show but not these figures.
        for (AreaCoverage selectedCustomer : customers) {
            final HistorySales historySales = selectedCustomer != null ? selectedCustomer.getHistorySales() : null;
            if (historySales != null) {
                salesBln1 = salesBln1 + historySales.getSalesBlnSatu();
                salesBln2 = salesBln2 + historySales.getSalesBlnDua();
                salesBln3 = salesBln3 + historySales.getSalesBlnTiga();
                salesBlnTtl = salesBlnTtl + (historySales.getSalesBlnSatu() + historySales.getSalesBlnDua() + historySales.getSalesBlnTiga());
                // A customer with 100, 200 and 300 adds 600 to salesBlnTtl and 600 / 3 = 200 to
                // salesBlnAverage, so the footer average is the sum of the per-customer averages.
                salesBlnAverage = salesBlnAverage + ((historySales.getSalesBlnSatu() + historySales.getSalesBlnDua() + historySales.getSalesBlnTiga()) / 3);
            }
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        /**
         * One field per row column: the name with alias, three monthly amounts, then total,
         * average and target.
         */
        public final TextView customerName, salesBln1, salesBln2, salesBln3, total, average, target;

        public ItemViewHolder(View view) {
            super(view);
            customerName = view.findViewById(R.id.custName);
            salesBln1 = view.findViewById(R.id.salesBln1);
            salesBln2 = view.findViewById(R.id.salesBln2);
            salesBln3 = view.findViewById(R.id.salesBln3);
            total = view.findViewById(R.id.total);
            average = view.findViewById(R.id.average);
            target = view.findViewById(R.id.target);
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

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sales_history_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerSalesHistoryListAdapter.ItemViewHolder holder, int posisi) {
        final AreaCoverage selectedCustomer = filteredUserList.get(posisi);
        // The history may be absent; the check decides whether the row shows sales figures or
        // empty fields.
        final HistorySales historySales = selectedCustomer != null ? selectedCustomer.getHistorySales() : null;

        holder.customerName.setText(selectedCustomer.getCustName().concat("/").concat(selectedCustomer.getAliasName()));
        if (historySales != null) {
            holder.salesBln1.setText(MessageFormat.format("{0} :Rp.{1}", Konversi.IntDateToString(historySales.getBln1()), historySales.getSalesBlnSatu()));
            holder.salesBln2.setText(MessageFormat.format("{0} :Rp.{1}", Konversi.IntDateToString(historySales.getBln2()), historySales.getSalesBlnDua()));
            holder.salesBln3.setText(MessageFormat.format("{0} :Rp.{1}", Konversi.IntDateToString(historySales.getBln3()), historySales.getSalesBlnTiga()));
            holder.total.setText(MessageFormat.format("Rp.{0}", historySales.getSalesBlnTotal()));
            holder.average.setText(MessageFormat.format("Rp.{0}", historySales.getSalesAverage()));
            holder.target.setText(MessageFormat.format("Rp.{0}", selectedCustomer.getTargetSales()));
        } else {
            // Recycled holders would otherwise keep the figures of an earlier customer, so the
            // five sales fields are cleared; the target is still shown, as plain String.valueOf
            // without the "Rp." prefix.
            holder.salesBln1.setText(null);
            holder.salesBln2.setText(null);
            holder.salesBln3.setText(null);
            holder.total.setText(null);
            holder.average.setText(null);
            holder.target.setText(String.valueOf(selectedCustomer.getTargetSales()));
        }
        // month labels come from this row's history, so they need one
        if (historySales != null) {
            // The month labels come from whichever row with history was bound last, so scrolling
            // can change the month names in the footer but never the amounts.
            mTextView1.setText(MessageFormat.format("Total {0} :Rp.{1}", Konversi.IntDateToString(historySales.getBln1()), salesBln1));
            mTextView2.setText(MessageFormat.format("Total {0} :Rp.{1}", Konversi.IntDateToString(historySales.getBln2()), salesBln2));
            mTextView3.setText(MessageFormat.format("Total {0} :Rp.{1}", Konversi.IntDateToString(historySales.getBln3()), salesBln3));
        }
        // Rewritten on every bind, even for rows without history. salesBlnTtl is a double, so
        // MessageFormat uses the default locale's number format: 1500000.5 shows as "1,500,000.5"
        // under an English locale, with at most three fraction digits.
        mTextViewTtl.setText(MessageFormat.format("Rp.{0} ", salesBlnTtl));
        mTextViewAverage.setText(MessageFormat.format("Rp.{0}", salesBlnAverage));
    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    public AreaCoverage getItem(int posisi) {
        // The position indexes the filtered rows, matching what the RecyclerView shows.
        return filteredUserList.get(posisi);
    }

    public List<AreaCoverage> getAllItem() {
        return mCustomers;
    }

    public Filter setFilter() {
        return userFilter;
    }

    public static class UserFilter extends Filter {
        private final CustomerSalesHistoryListAdapter adapter;
        private final List<AreaCoverage> originalList;

        private UserFilter(CustomerSalesHistoryListAdapter adapter, List<AreaCoverage> originalList) {
            super();
            this.adapter = adapter;
            // A snapshot of the constructor's list; the filter searches this and never touches
            // mCustomers.
            this.originalList = new LinkedList<>(originalList);
        }


        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            final List<AreaCoverage> filteredList = new ArrayList<>();
            final Filter.FilterResults results = new Filter.FilterResults();

            // Only an empty constraint lists everyone directly. A blank one such as "  " trims to
            // "" in the else branch, which also matches every customer.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final AreaCoverage user : originalList) {
                    // Case-insensitive substring search over name or alias; "  xy" becomes "xy"
                    // and matches an alias "Xyz".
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
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Runs on the main thread; the final displayed list is emptied and refilled in place,
            // then notifyDataSetChanged rebinds all rows and the footer.
            adapter.filteredUserList.clear();
            // Copied into the adapter's own list, which the filter never touches.
            adapter.filteredUserList.addAll((ArrayList<AreaCoverage>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

}
