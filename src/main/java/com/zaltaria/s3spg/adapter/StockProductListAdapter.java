/*
 * Lists the products of one outlet with their latest stock figures and opens the stock entry
 * screen for a tapped product. The constructor fills filteredUserList, which binding and counting
 * use, and gives UserFilter its own copy to search by name, code and category. The constructor
 * also records the current time once. Click measures a sent stock entry's age against that moment
 * to decide whether the entry screen opens read-only. The Outlet passed to the constructor goes
 * along unchanged with every product.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.Constants;
import com.zaltaria.s3spg.helper.Konversi;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.Product;
import com.zaltaria.s3spg.ui.laporan.stock.StockNewOutletProductAddActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StockProductListAdapter extends RecyclerView.Adapter<StockProductListAdapter.MyViewHolder> {

    private Context mContext;
    private final List<Product> filteredUserList = new ArrayList<>();
    private UserFilter userFilter;
    private List<Product> albumList;
    /**
     * The one outlet these products belong to, added to every Click intent.
     */
    private Outlet outlet;
    /**
     * Fixed when the adapter is built, not per click, so a long-lived adapter measures entry ages
     * against that earlier moment.
     */
    private Date tanggalHariIni;

    /**
     * The filter keeps its own LinkedList copy of albumList, so later changes to albumList do not
     * reach the search.
     */
    public StockProductListAdapter(Context mContext, List<Product> albumList,Outlet outlet) {
        filteredUserList.addAll(albumList);
        userFilter = new UserFilter(this, albumList);
        this.outlet=outlet;
        this.mContext = mContext;
        this.albumList = albumList;
        Calendar calendar = Calendar.getInstance();
        this.tanggalHariIni=calendar.getTime();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title,area,sub,stockIn,stockLast,tglStock,stockRetur,stockSellOut,stockCancel;
        public ImageView thumbnail;
        /**
         * Holds the sent/not-sent icon and is hidden when the product has no stock record.
         */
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
            tglStock=view.findViewById(R.id.tglstock);
            stockRetur=view.findViewById(R.id.stockRetur);
            stockSellOut=view.findViewById(R.id.stockSellOut);
            stockCancel=view.findViewById(R.id.stockCancel);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_stock_product, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // position indexes the filtered list, so it always matches what getItemCount reports.
        final Product album = filteredUserList.get(position);
        holder.title.setText(album.getProductName());
        holder.sub.setText(album.getCategoryName());
        holder.area.setText(album.getProductCode());
        SimpleDateFormat sdf=new SimpleDateFormat("dd-MMM-yyyy");

        // Without a stock record, the status icon is hidden and each label shows its caption with
        // an empty value. This overwrites figures left in a recycled holder.
        if(album.getStock()!=null){
            holder.stockIn.setText(String.format("Barang Datang : %d", album.getStock().getBarangDatang()));
            holder.stockLast.setText(String.format("Stok Akhir : %d", album.getStock().getStockAkhir()));
            holder.stockSellOut.setText(String.format("Sell Out : %d", album.getStock().getSellOut()));
            holder.stockRetur.setText(String.format("Retur : %d", album.getStock().getBarangRetur()));
            holder.stockCancel.setText(String.format("Cancel : %d", album.getStock().getBarangCancel()));
            holder.tglStock.setText(String.format("Tanggal Stock : %s", sdf.format(album.getStock().getTglTransaksi().getTime())));
            // ic_cloud is shown when isTerkirim is true, and ic_done otherwise.
            if(album.getStock().isTerkirim()){
                Glide.with(mContext).load(R.drawable.ic_cloud).into(holder.status);
            }
            else{
                Glide.with(mContext).load(R.drawable.ic_done).into(holder.status);
            }
            holder.status.setVisibility(View.VISIBLE);
        }
        else{
            holder.status.setVisibility(View.GONE);
            holder.stockIn.setText(String.format("Barang Datang : %s", ""));
            holder.stockLast.setText(String.format("Stok Akhir : %s", ""));
            holder.stockSellOut.setText(String.format("Sell Out : %s", ""));
            holder.stockRetur.setText(String.format("Retur : %s", ""));
            holder.stockCancel.setText(String.format("Cancel : %s", ""));
            holder.tglStock.setText(String.format("Tanggal Stock : %s", ""));
        }

        if(album.getPict()!=null){
            // The relative pict path is appended straight after Constants.BaseURL, with no
            // separator added.
            String url=String.format("%s%s",Constants.BaseURL, album.getPict());
            Glide.with(mContext).load(url).into(holder.thumbnail);
        }
        else{
            // Clearing stops a recycled holder from showing the previous product's image.
            Glide.with(mContext).clear(holder.thumbnail);
        }

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(holder,album);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(holder,album);
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(holder,album);
            }
        });
    }

    /**
     * Opens the stock entry screen for a product. The flag passed under sessionReadOnly is true
     * only for sent stock past the edit window.
     */
    private void Click(MyViewHolder holder,Product product) {
        // A null product, or one with no stock record, always opens editable.
        boolean readOnly=false;

        if(product!=null && product.getStock()!=null){
            // A missing input date counts as inside the window. Otherwise the whole days from the
            // input date to the build-time date are compared with batasEdit.
            boolean withinLimit= product.getStock().getTanggalInput() == null ||
                    TimeUnit.MILLISECONDS.toDays(tanggalHariIni.getTime()
                            - Konversi.StringToDateTime(product.getStock().getTanggalInput()).getTime())<Constants.batasEdit;

            // only stock already sent can become read-only
            if(product.getStock().isTerkirim()){
                // Example: an input date 50 hours before the adapter was built gives 2 days, since
                // toDays truncates. The entry becomes read-only only if batasEdit is 2 or less.
                readOnly=!withinLimit;
            }
        }

        Intent i=new Intent(mContext, StockNewOutletProductAddActivity.class);
        i.putExtra(StockNewOutletProductAddActivity.sessionReadOnly,readOnly);
        i.putExtra(StockNewOutletProductAddActivity.sessionProduct,product);
        i.putExtra(StockNewOutletProductAddActivity.sessionOutlet,outlet);
        // The activity is started from the application context, not an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        (mContext.getApplicationContext()).startActivity(i);
    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    /**
     * Returns the same filter instance on every call, built in the constructor.
     */
    public Filter setFilter() {
        return userFilter;
    }

    public static class UserFilter extends Filter {

        private final StockProductListAdapter adapter;
        private final List<Product> originalList;

        private UserFilter(StockProductListAdapter adapter, List<Product> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<Product> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // A query of only spaces passes the length check and trims to an empty pattern,
                // which matches every product that has a name.
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                for (final Product object : originalList) {
                    // For a non-empty query, products with a null name are skipped. When the name
                    // is present, code and category are read without checks, so they must be
                    // non-null.
                    if(object.getProductName()!=null){
                        if(object.getProductName().toLowerCase().contains(filterPattern) || object.getProductCode().toLowerCase().contains(filterPattern) || object.getCategoryName().toLowerCase().contains(filterPattern)){
                            filteredList.add(object);
                        }
                    }
                }
            }
            // filteredList is new on each call. publishResults copies it so the adapter never
            // holds this list.
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs this on the UI thread after performFiltering. The list is refilled in
            // place, and notifyDataSetChanged redraws every visible row.
            if (adapter != null) {
                if (adapter.filteredUserList != null) {
                    adapter.filteredUserList.clear();
                    if (filterResults.values != null) {
                        // The cast holds because performFiltering always stores an ArrayList.
                        adapter.filteredUserList.addAll((ArrayList<Product>) filterResults.values);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
