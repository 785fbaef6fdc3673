/*
 * Lists outlets so the user can mark some of them; each tap on a row toggles that outlet's
 * selected flag. A marked row turns red with a delete icon, and an unmarked row gets no background
 * and a reorder icon. The selection lives on the Outlet objects themselves. filteredUserList, the
 * constructor's mCustomers list and the filter's snapshot all receive the same object references,
 * so getAllItem lets the caller read every flag, including flags on rows hidden by a search.
 * UserFilter narrows filteredUserList by outlet code or name.
 */
package com.zaltaria.s3spg.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.ItemTouchHelperViewHolder;
import com.zaltaria.s3spg.model.Outlet;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class OutletDeleteListAdapter extends RecyclerView.Adapter<OutletDeleteListAdapter.ItemViewHolder> {

    public OutletDeleteListAdapter(List<Outlet> mCustomer) {
        // mCustomers is the caller's own list object, not a copy; getAllItem hands back this same
        // object.
        this.mCustomers = mCustomer;
        this.filteredUserList = new ArrayList<>();
        this.filteredUserList.addAll(mCustomer);
        userFilter = new OutletDeleteListAdapter.UserFilter(this, mCustomer);

    }

    private List<Outlet> mCustomers;

    /**
     * Backs positions and the item count, and UserFilter rebuilds it on each search; mCustomers
     * keeps its content throughout.
     */
    private final List<Outlet> filteredUserList;
    private UserFilter userFilter;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checked_area_coverage_list, parent, false);

        ItemViewHolder itemViewHolder = new ItemViewHolder(v);

        return itemViewHolder;
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int posisi) {
        final Outlet selectedCustomer = filteredUserList.get(posisi);

        holder.customerName.setText(selectedCustomer.getOutletName());
       holder.customerAlias.setText(selectedCustomer.getOutletCode());

        holder.customerAddress.setText(selectedCustomer.getAddress());
        // The color is set on every bind because holders are reused for other outlets.
        holder.keterangan.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        //Select outlet kalau outlet sudah dipilih

        if (selectedCustomer.isSelected()) {
            // Both branches set the icon and the background, so a reused holder never shows the
            // previous outlet's selection state.
            holder.handleView.setImageResource(android.R.drawable.ic_menu_delete);
            holder.itemView.setBackgroundColor(Color.RED);
        } else {
            //kalau outlet belum dipilih
            holder.itemView.setBackgroundColor(0);
            holder.handleView.setImageResource(R.drawable.ic_reorder_grey);
        }

        // The listener flips the flag and repaints the row in place, without calling
        // notifyItemChanged. posisi is the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedCustomer.isSelected()) {
                    //dari yang terpilih dijadiin tdk terpilih
                    filteredUserList.get(posisi).setSelected(false);
                    selectedCustomer.setSelected(false);

                    // The outlet is also looked up in mCustomers by indexOf, which compares with
                    // equals, and that entry's flag is set too. When both lists hold the same
                    // object, the same flag is written again.
                    int idx = mCustomers.indexOf(filteredUserList.get(posisi));
                    mCustomers.get(idx).setSelected(false);


                    holder.handleView.setImageResource(R.drawable.ic_reorder_grey);
                    view.setBackgroundColor(0);
                } else {
                    //dari belum terpilih jadiin terpilih
                    filteredUserList.get(posisi).setSelected(true);
                    selectedCustomer.setSelected(true);

                    int idx = mCustomers.indexOf(filteredUserList.get(posisi));
                    mCustomers.get(idx).setSelected(true);


                    holder.handleView.setImageResource(android.R.drawable.ic_menu_delete);


                    view.setBackgroundColor(Color.RED);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    /**
     * onItemSelected turns the row light grey and onItemClear sets the background to color 0,
     * which is fully transparent.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {
        public final TextView customerName, customerAddress, customerAlias,  keterangan;
        public final ImageView profileImage, handleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            customerName = (TextView) itemView.findViewById(R.id.custName);
           customerAlias = (TextView) itemView.findViewById(R.id.custAlias);
            customerAddress = (TextView) itemView.findViewById(R.id.alamat);
            keterangan = (TextView) itemView.findViewById(R.id.teritory);
            handleView = (ImageView) itemView.findViewById(R.id.handle);
            profileImage = (ImageView) itemView.findViewById(R.id.custImage);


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
     * The index refers to the filtered list, i.e. what is on screen, not to mCustomers.
     */
    public Outlet getItem(int index) {
        return filteredUserList.get(index);
    }
    /**
     * Returns the full constructor list, so the caller can collect the selected outlets even while
     * a search hides some of them.
     */
    public List<Outlet> getAllItem() {
        return mCustomers;
    }



    Locale localeID;
    NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID = new Locale("in", "ID"));



    public Filter setFilter(){
        return userFilter;
    }

    public static class UserFilter extends Filter {

        private final OutletDeleteListAdapter adapter;

        private final List<Outlet> originalList;

        private UserFilter(OutletDeleteListAdapter adapter, List<Outlet> originalList) {
            super();
            this.adapter = adapter;
            // Each search runs against this copy taken at construction, never against the previous
            // result.
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final List<Outlet> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // Empty text restores every outlet. Other text is lowercased and trimmed, then matched
            // as a substring of the lowercased code or name, e.g. "01" matches code "OUT01".
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (Outlet outlet : originalList) {
                    if (outlet.getOutletCode().toLowerCase().contains(filterPattern)
                            || outlet.getOutletName().toLowerCase().contains(filterPattern)) {
                             filteredList.add(outlet);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown rows instead of appending to them. Selection flags survive a
            // search because they live on the Outlet objects.
            adapter.filteredUserList.clear();
            adapter.filteredUserList.addAll((ArrayList<Outlet>) results.values);
            adapter.notifyDataSetChanged();
        }

    }
}
