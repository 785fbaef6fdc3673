/*
 * Lists products in cards and narrows them by a search on name, code or category. Rows come from
 * filteredUserList, which starts as a copy of the given list. UserFilter searches its own snapshot
 * of that list, replaces filteredUserList's contents with the matches and then asks for a redraw.
 * Taps on the thumbnail, the card or the row all pass the holder and its product to the same Click
 * handler.
 */
package com.zaltaria.s3spg.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.model.Product;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {
    /**
     * Initialized at declaration, so it exists before the constructor body copies the products
     * into it. Because it is final, the filter can only clear and refill it.
     */
    private final List<Product> filteredUserList=new ArrayList<>();
    private Context mContext;
    private List<Product> albumList;
    private UserFilter userFilter;
    public static class UserFilter extends Filter {
        private final ProductListAdapter adapter;

        private final List<Product> originalList;



        private UserFilter(ProductListAdapter adapter, List<Product> originalList) {
            super();
            this.adapter = adapter;
            // Copy taken at construction, so products added to the adapter's list afterwards are
            // not searched.
            this.originalList = new LinkedList<>(originalList);
        }

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<Product> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            final String filterPattern;
            // Empty text restores the full snapshot. Only the untrimmed length is tested, so
            // all-space input gives an empty pattern that every named product matches.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                filterPattern = charSequence.toString().toLowerCase().trim();
                // Products without a name are skipped
                for (final Product model : originalList) {
                    // A product with a null name is left out of every non-empty search, even when
                    // its code or category would match. Code and category are lowercased without a
                    // check, so they must be non-null for named products.
                    if(model.getProductName()!=null) {
                        if (model.getProductName().toLowerCase().contains(filterPattern) ||
                                model.getProductCode().toLowerCase().contains(filterPattern) ||
                                model.getCategoryName().toLowerCase().contains(filterPattern)) {
                            filteredList.add(model);
                        }
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (adapter != null) {
                if (adapter.filteredUserList != null) {
                    adapter.filteredUserList.clear();
                    if (results.values != null) {
                        // performFiltering always stores an ArrayList in values, which matches
                        // this cast.
                        adapter.filteredUserList.addAll((ArrayList<Product>) results.values);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
    public Filter setFilter() {
        return this.userFilter;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, sub,area;
        public ImageView thumbnail;
        public CardView cardView;
        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.spinnerHead);
            area = (TextView) view.findViewById(R.id.area);
            sub = (TextView) view.findViewById(R.id.sub);
            thumbnail = view.findViewById(R.id.images);
            cardView= view.findViewById(R.id.card_view);
        }
    }


    /**
     * filteredUserList and the filter's snapshot are both filled from albumList, so the first rows
     * shown equal what an empty search restores.
     */
    public ProductListAdapter(Context mContext, List<Product> albumList) {
        filteredUserList.addAll(albumList );
        this.userFilter = new ProductListAdapter.UserFilter(this, albumList);
        this.mContext = mContext;
        this.albumList = albumList;
    }

    public ProductListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);

        return new ProductListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ProductListAdapter.MyViewHolder holder, int position) {

            // position indexes the filtered list, not albumList.
            final Product album = filteredUserList.get(position);
            holder.title.setText(album.getProductName());
            holder.sub.setText(album.getProductCode());
            holder.area.setText(album.getCategoryName());

            // All three listeners call Click with the same holder and product, so a tap anywhere
            // on the card has a single effect.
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

    private void Click(MyViewHolder holder, Product album) {

    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }
}
