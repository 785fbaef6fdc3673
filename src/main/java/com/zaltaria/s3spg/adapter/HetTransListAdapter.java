/*
 * Shows HETTrans records as cards, each with outlet code and name, product code and name, a
 * competitor count and a sent or not-sent icon. Binding and the item count both read
 * filteredUserList. The nested UserFilter keeps its own snapshot of the starting list and rebuilds
 * filteredUserList from that snapshot on each search. Tapping the thumbnail, the card or the row
 * opens HetNewOutletProductAddActivity in read-only mode for that record, but only when the record
 * has at least one competitor entry.
 */
package com.zaltaria.s3spg.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.model.HETTrans;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.ui.laporan.het.HetNewOutletProductAddActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class HetTransListAdapter extends RecyclerView.Adapter<HetTransListAdapter.MyViewHolder> {

    private Outlet outlet;
    /**
     * Rows currently on screen. It starts with every entry of the constructor list, and
     * UserFilter.publishResults clears and refills it, so adapter positions always index this
     * list.
     */
    private final List<HETTrans> filteredUserList = new ArrayList<>();
    private Context mContext;
    private UserFilter userFilter;
    private Date tanggalHariIni;


    /**
     * The list is copied twice: once into filteredUserList for display, and once by UserFilter as
     * its fixed search source.
     */
    public HetTransListAdapter(Context context, List<HETTrans> userList) {
        filteredUserList.addAll(userList);
        userFilter = new UserFilter(this, userList);
        mContext = context;
        tanggalHariIni = Calendar.getInstance().getTime();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title,  sub, area, stockLast,stockIn, stockSellOut,stockRetur,stockCancel,tglStock;
        public ImageView thumbnail;
        private ImageView status;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.spinnerHead);
            area = (TextView) view.findViewById(R.id.area);
            sub = (TextView) view.findViewById(R.id.sub);
            thumbnail = (ImageView) view.findViewById(R.id.images);
            cardView = (CardView) view.findViewById(R.id.card_view);
            status = (ImageView) view.findViewById(R.id.status);
            stockLast = (TextView) view.findViewById(R.id.stockLast);
            stockIn = (TextView) view.findViewById(R.id.stockIn);
            tglStock = (TextView) view.findViewById(R.id.tglstock);
            stockRetur = (TextView) view.findViewById(R.id.stockRetur);
            stockSellOut = (TextView) view.findViewById(R.id.stockSellOut);
            stockCancel = (TextView) view.findViewById(R.id.stockCancel);
        }
    }

    @NonNull
    @Override
    public HetTransListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_het_product, parent, false);
        return new HetTransListAdapter.MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final HetTransListAdapter.MyViewHolder holder, final int position) {
        final HETTrans ot = filteredUserList.get(position);
        // The pattern joins two values with a dash, e.g. outlet code OUT01 and name Main give
        // "OUT01-Main"; the product line below uses the same pattern.
        holder.title.setText(String.format("%s-%s", ot.getOutlet().getOutletCode(), ot.getOutlet().getOutletName()));
        // Shows the size of the competitor list, e.g. 3 entries give "3 competitor". Click checks
        // the same size before it opens the detail screen.
        holder.sub.setText(String.format("%d competitor", ot.getCompetitorHet().size()));

        holder.area.setText(String.format("%s-%s", ot.getProduct().getProductCode(), ot.getProduct().getProductName()));
        final SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MMM-yyyy");
        if (ot != null) {
            // Sent records (isTerkirim true) get the cloud icon and all others the done icon.
            // Every bind loads an icon into the reused ImageView, so a recycled row never keeps
            // the previous record's icon.
            if (ot.isTerkirim()) {
                Glide.with(mContext).load(R.drawable.ic_cloud).into(holder.status);
            } else {
                Glide.with(mContext).load(R.drawable.ic_done).into(holder.status);
            }
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);

        }


        // All three views share one handler, so a tap anywhere on the card acts the same. ot is
        // captured at bind time, so a recycled holder gets listeners for its new record.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Click(holder, ot);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Click(holder, ot);
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Click(holder, ot);
            }
        });

    }

    /**
     * Opens the detail screen only when the competitor list is non-empty; otherwise it shows a
     * short toast. The holder argument is not used.
     */
    private void Click(final HetTransListAdapter.MyViewHolder holder, final HETTrans ot) {
        if (ot.getCompetitorHet().size() > 0) {
            Intent i = new Intent(mContext, HetNewOutletProductAddActivity.class);
            // The read-only flag, the product, the outlet and the transaction itself travel as
            // extras, so the target screen shows this record without editing it.
            i.putExtra(HetNewOutletProductAddActivity.sessionReadOnly, true);
            i.putExtra(HetNewOutletProductAddActivity.sessionProduct, ot.getProduct());
            i.putExtra(HetNewOutletProductAddActivity.sessionOutlet, ot.getOutlet());
            i.putExtra(HetNewOutletProductAddActivity.sessionTrans, ot);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, such as the application context used on the next line.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.getApplicationContext().startActivity(i);
        }else{
            Toast.makeText(mContext, "Tidak ada Produk Kompetitor", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }


    /**
     * Returns the single UserFilter built in the constructor; callers run filter(text) on it to
     * narrow the shown rows.
     */
    public Filter setFilter(){
        return userFilter;
    }

    /**
     * Uses Filter's two steps: performFiltering builds a new list on a worker thread, then
     * publishResults copies that list into the adapter on the UI thread.
     */
    public static class UserFilter extends Filter {

        private final HetTransListAdapter adapter;

        private final List<HETTrans> originalList;

        private UserFilter(HetTransListAdapter adapter, List<HETTrans> originalList) {
            super();
            this.adapter = adapter;
            // Each search starts from this copy, so a new search text is never matched only
            // against the previous result.
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final List<HETTrans> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // Empty text restores every entry. Other text is matched as a case-insensitive
            // substring of the product name, outlet name or outlet code, e.g. "ma" matches outlet
            // name "Main". Text of only spaces is non-empty but trims to "", which every string
            // contains, so every non-null entry matches.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (HETTrans outlet : originalList) {
                    // Null entries are skipped here, whereas the empty-text branch above keeps
                    // them.
                    if (outlet != null) {
                    if (outlet.getProduct().getProductName().toLowerCase().contains(filterPattern) ||
                            outlet.getOutlet().getOutletName().toLowerCase().contains(filterPattern)
                            || outlet.getOutlet().getOutletCode().toLowerCase().contains(filterPattern)) {
                        filteredList.add(outlet);
                    }
                }
            }
        }
        // values points at a list built fresh by this pass, and publishResults copies it into the
        // adapter's list.
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (adapter != null) {
            if (adapter.filteredUserList != null) {
                // Clearing first replaces the shown rows instead of appending to them;
                // notifyDataSetChanged then rebinds every visible row.
                adapter.filteredUserList.clear();
                if (filterResults.values != null) {
                    adapter.filteredUserList.addAll((ArrayList<HETTrans>) filterResults.values);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}}
