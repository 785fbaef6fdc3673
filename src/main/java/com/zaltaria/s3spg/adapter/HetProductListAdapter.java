/*
 * Lists the products of one outlet. Each row shows the name, the number of competitor entries, the
 * code, a status icon when a transaction exists and a picture loaded from the server. Tapping a
 * row opens HetNewOutletProductAddActivity read-only with the product and the outlet, or shows a
 * toast when the product has no competitor entries. UserFilter searches a snapshot of the
 * constructor's list and replaces the displayed list the adapter binds from.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.Constants;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.Product;
import com.zaltaria.s3spg.ui.laporan.het.HetNewOutletProductAddActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Display product list
 */
public class HetProductListAdapter extends RecyclerView.Adapter<HetProductListAdapter.MyViewHolder> {

    /**
     * Rows currently shown. It starts as a copy of the constructor list and is replaced in place
     * by UserFilter.publishResults.
     */
    private final List<Product> filteredUserList = new ArrayList<>();
    private UserFilter userFilter;
    private Context mContext;
    private Date tanggalHariIni;
    /**
     * The outlet these products belong to; Click sends it to the detail screen with every tapped
     * product.
     */
    private Outlet outlet;

    /**
     * Caches the views of one album_het_product row; binding uses title, sub, area, status,
     * thumbnail and the card.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, sub, area;
        public TextView stockIn,stockLast,stockSellOut,stockRetur,stockCancel,tglStock;
        public ImageView thumbnail;
        private ImageView status;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.spinnerHead);
            area = view.findViewById(R.id.area);
            sub = view.findViewById(R.id.sub);
            thumbnail = view.findViewById(R.id.images);
            cardView = view.findViewById(R.id.card_view);
            status = view.findViewById(R.id.status);

            stockLast = view.findViewById(R.id.stockLast);
            stockIn = view.findViewById(R.id.stockIn);
            tglStock = view.findViewById(R.id.tglstock);

            stockRetur = view.findViewById(R.id.stockRetur);
            stockSellOut = view.findViewById(R.id.stockSellOut);
            stockCancel = view.findViewById(R.id.stockCancel);
        }
    }


    /**
     * The filter snapshots the list here, so products added to the caller's list later are not
     * searchable.
     */
    public HetProductListAdapter(Context mContext, List<Product> albumList, Outlet outlet) {
        this.filteredUserList.addAll(albumList);
        this.userFilter = new UserFilter(this, albumList);

        this.outlet = outlet;
        this.mContext = mContext;
        tanggalHariIni = Calendar.getInstance().getTime();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_het_product, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Product album = filteredUserList.get(position);
        holder.title.setText(album.getProductName());
        // Three het entries give "3 competitor"; the word stays the same for any count.
        holder.sub.setText(String.format("%d competitor",album.getHets().size()));
        holder.area.setText(album.getProductCode());

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

        // With no transaction the icon is hidden. Otherwise isTerkirim chooses ic_cloud (true) or
        // ic_done (false), and the icon is shown.
        if(album.getTrans() != null){
            if (album.getTrans().isTerkirim()) {
                Glide.with(mContext).load(R.drawable.ic_cloud).into(holder.status);
            } else {
                Glide.with(mContext).load(R.drawable.ic_done).into(holder.status);
            }
            holder.status.setVisibility(View.VISIBLE);
        }else{
            holder.status.setVisibility(View.GONE);
        }

        if(album.getPict() != null){
            // The picture path is appended directly to Constants.BaseURL with no separator added.
            Glide.with(mContext).load(String.format("%s%s",Constants.BaseURL,album.getPict())).into(holder.thumbnail);
        }else{
            // Clearing stops a recycled holder from showing the previous product's picture.
            Glide.with(mContext).clear(holder.thumbnail);
        }
        // The thumbnail, the row and the card all lead to the same Click.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(holder, album);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Click(holder, album);
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Click(holder, album);
            }
        });

    }

    /**
     * Opens the add screen read-only with the product and outlet only when there is at least one
     * het entry; otherwise it shows a short toast.
     */
    private void Click(MyViewHolder holder,Product album) {
        if(album.getHets().size() > 0){
            Intent intent=new Intent(mContext, HetNewOutletProductAddActivity.class);
            intent.putExtra(HetNewOutletProductAddActivity.sessionReadOnly,true);
            intent.putExtra(HetNewOutletProductAddActivity.sessionProduct, album);
            intent.putExtra(HetNewOutletProductAddActivity.sessionOutlet, outlet);
            // The start goes through the application context, which is not an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is required for the launch.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.getApplicationContext().startActivity(intent);
        }else{
            Toast.makeText(mContext, "Tidak ada Produk Kompetitor", Toast.LENGTH_SHORT).show();
        }


    }



    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }


    /**
     * Returns the filter; callers run filter(text) on it.
     */
    public Filter setFilter() {
        return userFilter;
    }

    /**
     * performFiltering runs on a worker thread and publishResults on the UI thread, following
     * Filter's contract.
     */
    public static class UserFilter extends Filter {

        private final HetProductListAdapter adapter;
        private final List<Product> originalList;

        private UserFilter(HetProductListAdapter adapter, List<Product> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<Product> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // Empty text restores every product from the snapshot.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            }
            else{
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                for (final Product user : originalList) {
                    // A product with a null name is left out of any non-empty search. Others match
                    // when the lower-cased, trimmed pattern occurs in name, code or category;
                    // "sab" matches "SABUN".
                    if (user.getProductName() != null && (user.getProductName().toLowerCase().contains(filterPattern)
                     || user.getProductCode().toLowerCase().contains(filterPattern)
                     || user.getCategoryName().toLowerCase().contains(filterPattern))) {
                        filteredList.add(user);
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {
            // Clears and refills the displayed list in place, then redraws all rows, because
            // positions may shift after a search.
            if (adapter != null) {
                if (adapter.filteredUserList != null) {
                    adapter.filteredUserList.clear();
                    if (results.values != null) {
                        // The results are copied into the adapter's own list, so each pass
                        // publishes its own list of products.
                        adapter.filteredUserList.addAll((ArrayList<Product>) results.values);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
