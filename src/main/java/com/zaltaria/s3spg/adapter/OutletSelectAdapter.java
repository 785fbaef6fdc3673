/*
 * Shows a checkable, searchable list of outlets in a RecyclerView and keeps a running count of
 * selected outlets in a TextView supplied by the caller. The adapter holds the full list it was
 * given and a separate filtered list that drives the rows. UserFilter rebuilds the filtered list
 * from its own snapshot of the full list and asks the adapter to redraw. Clicking a row flips the
 * selected flag on that outlet and then recounts across the full list, so the count includes
 * outlets hidden by the current search.
 */
package com.zaltaria.s3spg.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.ItemTouchHelperViewHolder;
import com.zaltaria.s3spg.model.Outlet;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class OutletSelectAdapter extends RecyclerView.Adapter<OutletSelectAdapter.ItemViewHolder> {

    /**
     * The list passed to the constructor, held by reference. Selection flags are written here and
     * getAllItem returns it, so callers see the selections.
     */
    private ArrayList<Outlet> mProductPrice;
    private int totalselected = 0;
    /**
     * Rows currently shown. It starts as a copy of the full list and is cleared and refilled by
     * UserFilter.publishResults. Positions given to onBindViewHolder index into this list, not the
     * full one.
     */
    private final List<Outlet> filteredUserList;
    private Context mContext;
    private TextView mTextView;
    private UserFilter userFilter;
    Locale localeID = new Locale("in", "ID");
    private static boolean isTeritoryFilter;
    static int teritory;


    /**
     * mTextView may be null, in which case the count is kept only in totalselected. The filter
     * copies the list at this point, so outlets added to the list later never appear in search
     * results.
     */
    public OutletSelectAdapter(ArrayList<Outlet> list, Context context, TextView mTextView) {
        mProductPrice = list;
        mContext = context;
        this.mTextView = mTextView;
        totalselected = 0;
        filteredUserList = new ArrayList<>();
        filteredUserList.addAll(list);
        userFilter = new UserFilter(this, list);
    }

    /**
     * Resolves a drawable id from a file-style name by dropping the last extension: "shop.png"
     * becomes "shop" and "a.b.png" becomes "a.b". getIdentifier gives 0 when no drawable has that
     * name; -1 is returned only when an exception is caught, such as for a null icon.
     */
    public static int getIcon(Context context, String icon) {
        try {
            int pos = icon.lastIndexOf(".");
            String name = "";
            if (pos != -1) {
                name = icon.substring(0, pos);
            } else {
                name = icon;
            }
            return context.getResources()
                    .getIdentifier(name, "drawable", context.getPackageName());
        } catch (Exception err) {
            Log.e("err", err.toString());
            err.printStackTrace();
        }
        return -1;
    }

    /**
     * Runs the search. performFiltering builds the matching list off the UI thread, and
     * publishResults copies it into the adapter's shown list on the UI thread.
     */
    public static class UserFilter extends Filter {
        private final OutletSelectAdapter adapter;

        private final List<Outlet> originalList;



        private UserFilter(OutletSelectAdapter adapter, ArrayList<Outlet> originalList) {
            super();
            this.adapter = adapter;
            // Snapshot taken at construction. The outlet objects are shared with the adapter, so
            // selection flags set by clicks survive a new search.
            this.originalList = new LinkedList<>(originalList);
        }

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<Outlet> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            final String filterPattern = charSequence.toString().toLowerCase().trim();
            // The emptiness test uses the untrimmed text. Input of only spaces therefore reaches
            // the loop with an empty pattern, and because every string contains "", all outlets
            // match.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Match on outlet code, name or area
                for (final Outlet model : originalList) {
                    // The outlet code is turned into text first, so a code of 1203 matches the
                    // query "20". Name and area are lowercased without a null check.
                    if (String.valueOf(model.getOutletCode()).toLowerCase().contains(filterPattern) || model.getOutletName().toLowerCase().contains(filterPattern) || model.getArea().toLowerCase().contains(filterPattern)) {
                        filteredList.add(model);
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is cleared before the refill, so a null result leaves no rows shown.
            adapter.filteredUserList.clear();

            if (results.values != null) {
                adapter.filteredUserList.addAll((ArrayList<Outlet>) results.values);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checked_area_coverage_list, parent, false);
        // The layout params are replaced so each row spans the full width and wraps its height,
        // whatever the inflated root declared.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView custName;
        public final TextView custAlias;
        public final TextView alamat;
        public final TextView teritory;
        public final ImageView custImage;
        public final ImageView handleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            custName = (TextView) itemView.findViewById(R.id.custName);
            custAlias = (TextView) itemView.findViewById(R.id.custAlias);
            alamat = (TextView) itemView.findViewById(R.id.alamat);
            teritory = (TextView) itemView.findViewById(R.id.teritory);
            custImage = itemView.findViewById(R.id.custImage);
            handleView = (ImageView) itemView.findViewById(R.id.handle);
        }

        /**
         * Gives a light gray highlight while an item-touch gesture holds the row. onItemClear sets
         * color 0, which is fully transparent.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int posisi) {
        final Outlet selectedCustomer = filteredUserList.get(posisi);

        // Keeps this holder out of the recycle pool, so the background, icon and enabled state set
        // below are not carried over to another outlet's row.
        holder.setIsRecyclable(false);
        holder.custName.setText(selectedCustomer.getOutletName());
        holder.custAlias.setText(String.format("code : %s", selectedCustomer.getOutletCode()));
        holder.alamat.setText(selectedCustomer.getAddress());
        holder.teritory.setText(selectedCustomer.getArea());

        if (selectedCustomer.isSelected()) {
            holder.itemView.setBackgroundColor(Color.GREEN);
            holder.handleView.setImageResource(android.R.drawable.checkbox_on_background);
            // A draft outlet that is already selected gets a disabled row. A disabled row does not
            // deliver clicks, so the outlet cannot be unselected here.
            if (selectedCustomer.isDraft()) {
                holder.itemView.setEnabled(false);
                holder.itemView.setSelected(false);
            }
        } else {
            holder.itemView.setBackgroundColor(0);
            holder.handleView.setImageResource(R.drawable.ic_reorder_grey);
        }
        // Recounting on every bind keeps the counter in line with the flags even before any click.
        hitungSelect();
        // Toggle selection in both the filtered and the full list
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                View mView = view;
                // At bind time selectedCustomer is filteredUserList.get(posisi). The matching
                // full-list entry is located with indexOf, which compares by equals, and is
                // updated as well.
                if (selectedCustomer.isSelected()) {
                    filteredUserList.get(posisi).setSelected(false);
                    selectedCustomer.setSelected(false);
                    int pos = mProductPrice.indexOf(filteredUserList.get(posisi));
                    mProductPrice.get(pos).setSelected(false);
                    holder.handleView.setImageResource(R.drawable.ic_reorder_grey);
                    mView.setBackgroundColor(0);
                } else {
                    int pos1 = mProductPrice.indexOf(filteredUserList.get(posisi));
                    filteredUserList.get(posisi).setSelected(true);
                    mProductPrice.get(pos1).setSelected(true);
                    // This reads the flag that was just set, so the branch runs whenever pos1 was
                    // found. It paints the row green and switches to the checked icon.
                    if (mProductPrice.get(pos1).isSelected()) {
                        mView.setBackgroundColor(Color.GREEN);
                        selectedCustomer.setSelected(true);
                        holder.handleView.setImageResource(android.R.drawable.checkbox_on_background);
                        mView.setBackgroundColor(Color.GREEN);
                    }
                }
                hitungSelect();
            }
        });
    }

    // Counts the selected outlets and shows the total
    private void hitungSelect() {
        // Counts over the full list, not the filtered one. With 3 selected outlets and a search
        // showing only 1 of them, the counter still reads 3.
        int tempSelect = 0;
        for (Outlet c : mProductPrice) {
            if (c.isSelected()) tempSelect++;
        }
        totalselected = tempSelect;
        if (mTextView != null)
            mTextView.setText(String.valueOf(tempSelect));
    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    /**
     * Indexes the filtered list, so the position matches what is on screen.
     */
    public Outlet getItem(int i) {
        return filteredUserList.get(i);
    }

    public ArrayList<Outlet> getAllItem() {
        return mProductPrice;
    }


    /**
     * Returns the adapter's single UserFilter; calling filter(text) on it runs a search.
     */
    public Filter setFilter() {
        return this.userFilter;
    }
}
