/*
 * Lists products per outlet with their latest stock figures, and opens
 * StockNewOutletProductAddActivity for result when a row is tapped. The constructor copies the
 * given products into filteredUserList, which all binding reads. It also records the current time
 * once, and Click later uses that time to decide whether a sent stock entry opens read-only.
 * UserFilter searches its own snapshot by outlet name, outlet code, product name and product code.
 * Publishing a filter result refills filteredUserList in place and redraws the rows.
 */
package com.zaltaria.s3spg.adapter;

import android.app.Activity;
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
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.Constants;
import com.zaltaria.s3spg.helper.Konversi;
import com.zaltaria.s3spg.model.Product;
import com.zaltaria.s3spg.ui.laporan.stock.StockNewOutletProductAddActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StockActiveListAdapter extends RecyclerView.Adapter<StockActiveListAdapter.MyViewHolder> {

    /**
     * Final and filled in place: the constructor and UserFilter only clear and add to it, so
     * binding always sees the current filter result.
     */
    private final List<Product> filteredUserList = new ArrayList<>();
    private UserFilter userFilter;
    private Activity mContext;
    /**
     * Captured once in the constructor, so the edit-age check in Click measures from when the
     * adapter was built, not from the moment of the tap.
     */
    private Date tanggalHariIni;

    public StockActiveListAdapter(Activity mContext, List<Product> customerList) {
        this.filteredUserList.addAll(customerList);
        this.userFilter = new UserFilter(this, customerList);
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat hasilFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.tanggalHariIni = cal.getTime();
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_stock_product_outlet, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Product album = filteredUserList.get(position);
        // The title reads "outletCode-outletName" and the sub line reads
        // "productCode-productName", both joined by a hyphen.
        holder.title.setText(String.format("%s-%s", album.getOutletCode(), album.getOutletName()));
        holder.sub.setText(String.format("%s-%s", album.getProductCode(), album.getProductName()));

        // The stock texts and status icon are set only when the product has a stock record;
        // without one, these views are left as they are.
        if (album.getStock() != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

            holder.stockIn.setText(String.format("Barang Datang : %d", album.getStock().getBarangDatang()));
            holder.stockLast.setText(String.format("Stok Akhir : %d", album.getStock().getStockAkhir()));
            // The transaction date is formatted as day, abbreviated month and year, using the
            // device's default locale for the month name.
            holder.tglStock.setText(String.format("Tanggal Stock : %s", dateFormat.format(album.getStock().getTglTransaksi().getTime())));
            holder.stockSellOut.setText(String.format("Sell Out : %d", album.getStock().getSellOut()));
            holder.stockRetur.setText(String.format("Retur : %d", album.getStock().getBarangRetur()));
            holder.stockCancel.setText(String.format("Cancel : %d", album.getStock().getBarangCancel()));

            // Any sales status other than "ON", compared case-insensitively, replaces the product
            // line with the status text.
            if (!album.getStock().getSalesStatus().equalsIgnoreCase("ON")) {
                holder.sub.setText(album.getStock().getSalesStatus());
            }

            // A sent entry shows the cloud icon and an unsent one shows the done icon.
            if (album.getStock().isTerkirim())
                Glide.with(mContext).load(R.drawable.ic_cloud).into(holder.status);
            else
                Glide.with(mContext).load(R.drawable.ic_done).into(holder.status);

            holder.status.setVisibility(View.VISIBLE);
        }

        // The thumbnail, the whole row and the card all lead to the same Click with this binding's
        // product.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(holder, album);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(holder, album);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(holder, album);
            }
        });
    }

    private void Click(MyViewHolder holder, Product product) {

        // Sent stock opens read-only, depending on its input date
        boolean readOnly = false;
        // The entry is read-only only when its age has reached the limit and it was already sent.
        // For example, with a limit of 3, an entry input 3 days 5 hours before the adapter was
        // built counts as 3 whole days. A sent entry of that age opens read-only, while an unsent
        // one stays editable. A null product, or one without stock, opens editable.
        if (product != null) {
            if (product.getStock() != null) {
                // Read-only once the whole days since the input date reach batasEdit. A missing
                // input date keeps it editable.
                if (product.getStock().getTanggalInput() != null && TimeUnit.MILLISECONDS.toDays(tanggalHariIni.getTime()
                        - Konversi.StringToDateTime(product.getStock().getTanggalInput()).getTime()) >= Constants.batasEdit)
                    readOnly = product.getStock().isTerkirim();
            }
        }

        Intent intent = new Intent(mContext, StockNewOutletProductAddActivity.class);
        intent.putExtra(StockNewOutletProductAddActivity.sessionProduct, product);
        intent.putExtra(StockNewOutletProductAddActivity.sessionReadOnly, readOnly);
        // The outlet is loaded from the database by the stock's outlet id, so it is only passed
        // when a stock record exists.
        if (product != null && product.getStock() != null)
            intent.putExtra(StockNewOutletProductAddActivity.sessionOutlet, DB.getInstance(mContext).getOutletById(product.getStock().getIdOutlet()));
        // The result returns to the hosting activity with request code 1.
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    public Filter setFilter() {
        return userFilter;
    }


    /**
     * Holds a LinkedList copy of the products given at construction, so later changes to the
     * caller's list do not affect searches.
     */
    public static class UserFilter extends Filter {

        private final StockActiveListAdapter adapter;
        private final List<Product> originalList;

        private UserFilter(StockActiveListAdapter adapter, List<Product> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<Product> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty constraint restores every product from the snapshot.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The pattern is lowercased and trimmed before matching.
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                for (Product cust : originalList) {
                    // Null names and codes become "", which cannot contain a non-empty pattern. A
                    // product matches when any of the four fields contains the pattern, so "abc"
                    // keeps a product with code "ABC123".
                    String outletName = cust.getOutletName() != null ? cust.getOutletName() : "";
                    String netName = cust.getProductName() != null ? cust.getProductName() : "";
                    String netCode = cust.getProductCode() != null ? cust.getProductCode() : "";
                    String nsmName = cust.getOutletCode() != null ? cust.getOutletCode() : "";
                    if (outletName.toLowerCase().contains(filterPattern) ||
                            netName.toLowerCase().contains(filterPattern) ||
                            netCode.toLowerCase().contains(filterPattern) ||
                            nsmName.toLowerCase().contains(filterPattern)) {
                        filteredList.add(cust);
                    }
                }
            }
            // A new list object is built on every run, so earlier results stay valid while they
            // are published.
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Null checks keep publishing from failing. Null result values just empty the list,
            // and the adapter is still told to redraw.
            if (adapter != null) {
                if (adapter.filteredUserList != null) {
                    adapter.filteredUserList.clear();
                    if (results.values != null) {
                        adapter.filteredUserList.addAll((ArrayList<Product>) results.values);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * An inner class, so each holder is tied to an adapter instance. The views come from
     * album_stock_product_outlet by id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView sub;
        public ImageView thumbnail;
        public CardView cardView;
        public TextView stockLast;
        public TextView stockIn;
        public TextView tglStock;
        private ImageView status;
        public TextView stockRetur;
        public TextView stockSellOut;
        public TextView stockCancel;
        public View infoStock1;
        public View infoStock2;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.spinnerHead);
            sub = (TextView) view.findViewById(R.id.sub);
            thumbnail = (ImageView) view.findViewById(R.id.images);
            cardView = (CardView) view.findViewById(R.id.card_view);
            stockLast = (TextView) view.findViewById(R.id.stockLast);
            stockIn = (TextView) view.findViewById(R.id.stockIn);
            tglStock = (TextView) view.findViewById(R.id.tglstock);
            status = (ImageView) view.findViewById(R.id.status);

            stockRetur = (TextView) view.findViewById(R.id.stockRetur);
            stockSellOut = (TextView) view.findViewById(R.id.stockSellOut);
            stockCancel = (TextView) view.findViewById(R.id.stockCancel);

            infoStock1 = view.findViewById(R.id.infoStock1);
            infoStock2 = view.findViewById(R.id.infoStock2);
        }
    }
}
