/*
 * Shows outlets as RecyclerView cards and lets the user pick a stock transaction date for one of
 * them. The constructor copies the outlet list into filteredUserList, which drives binding and
 * counting, and gives UserFilter a second copy; filtering refills filteredUserList and refreshes
 * the view. Each bind asks DB for a per-outlet total for the current date, shows it, and colors
 * the card from that result and from the outlet focus approval. Tapping an approved row opens a
 * shared dialog of eight date buttons. Choosing one stamps that date on the Outlet and starts
 * StockNewOutletProductActivity for a result.
 */
package com.zaltaria.s3spg.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.ui.laporan.stock.StockNewOutletProductActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class StockOutletListAdapter extends RecyclerView.Adapter<StockOutletListAdapter.MyViewHolder> {
    /**
     * A single dialog instance, created in the constructor and reused by every row; stockProses
     * replaces its content each time it opens.
     */
    Dialog myDialog;
    private Context mContext;
    private List<Outlet> albumList;
    /**
     * Static, so each new adapter reassigns it with the instance DB.getInstance returns for that
     * adapter's context.
     */
    private static DB db;
    /**
     * Rows currently shown; getItemCount and onBindViewHolder read only this list, never
     * albumList.
     */
    private final List<Outlet> filteredUserList = new ArrayList<>();
    private UserFilter userFilter;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title,area,sub,status,totalInput;
        public ImageView thumbnail;
        public CardView cardView;
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.spinnerHead);
            area = view.findViewById(R.id.area);
            sub = view.findViewById(R.id.sub);
            totalInput=view.findViewById(R.id.totalInput);
            thumbnail = view.findViewById(R.id.images);
            cardView = view.findViewById(R.id.card_view);
            status = view.findViewById(R.id.status);
        }
    }

    /**
     * The filter takes its own copy here, so outlets added to albumList later reach neither the
     * display nor the search unless a new adapter is built. mContext must be an Activity, because
     * ClickStock casts it.
     */
    public StockOutletListAdapter(Context mContext, List<Outlet> albumList) {
        filteredUserList.addAll(albumList);
        userFilter = new UserFilter(this, albumList);
        this.mContext = mContext;
        this.albumList = albumList;
        db=DB.getInstance(mContext);
        myDialog=new Dialog(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // position indexes the filtered list, not albumList.
        final Outlet album = filteredUserList.get(position);
        holder.title.setText(album.getOutletName());
        holder.sub.setText(album.getAddress());
        holder.area.setText(String.format("C:%s / A:%s", album.getChannel(),album.getArea()));
        Calendar cal= Calendar.getInstance();
        // The total is looked up for the current moment on every bind, so the database is queried
        // each time a row scrolls into view.
        String result=db.getTotalProductFocusByArea(album, cal.getTime());

        // Only the text before the first slash becomes the status name: a result "X/Y" stores "X",
        // and a result with no slash is stored whole.
        album.setStatusName(result.split("/")[0]);

        holder.totalInput.setText(result);
        // Colors go back to white on every bind because holders are recycled and may still carry
        // blue, gray or green from another row.
        holder.cardView.setBackgroundColor(Color.WHITE);
        holder.itemView.setBackgroundColor(Color.WHITE);

        // This matches only when the whole result equals MOBILE, ignoring case.
        if(result.equalsIgnoreCase("MOBILE")){
            holder.itemView.setBackgroundColor(Color.BLUE);
        }

        // Outlets with no focus record default to approved, so their rows open the date dialog.
        // With a focus record, only an approved value of 1 counts.
        boolean id = true;
        if(album.getOutletFocus()!=null){
            id=album.getOutletFocus().getApproved()==1;
            if(id){
                holder.status.setText("Approved");

            }
            else{
                holder.status.setText("Pending Approved");
                holder.cardView.setBackgroundColor(Color.GRAY);
                holder.itemView.setBackgroundColor(Color.GRAY);
            }
            // For outlets with a focus record, the period replaces the address set above.
            holder.sub.setText(String.format("periode : %s s/d %s",album.getOutletFocus().getDateFrom(),album.getOutletFocus().getDateTo()));
        }
        // The anonymous listeners below can capture only effectively final locals, so id is copied
        // once its value is settled.
        final boolean finalId = id;
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPopup(holder,album, finalId);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPopup(holder,album, finalId);
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPopup(holder,album, finalId);
            }
        });
    }
    /**
     * Approved rows open the date dialog. Rows that are not approved only show a toast, and their
     * color is left unchanged.
     */
    public void ShowPopup(MyViewHolder holder,Outlet album, boolean id) {
        if(id){
            stockProses(holder,album);
        }
        else{
            Toast.makeText(mContext,"Belum diapprove,silahkan hubungi pusat",Toast.LENGTH_SHORT).show();
        }
    }

    private void stockProses(MyViewHolder holder,final Outlet album) {
        // The green highlight marks the row whose dialog is open.
        holder.cardView.setBackgroundColor(Color.GREEN);
        holder.itemView.setBackgroundColor(Color.GREEN);

        Calendar cal= Calendar.getInstance();
        SimpleDateFormat sdf=new SimpleDateFormat("dd MMMM yyyy");
        // Setting the content again discards the previous layout, so buttons and listeners from an
        // earlier row are not kept.
        myDialog.setContentView(R.layout.custom_layout_stock);
        MaterialButton buttonHariIni=myDialog.findViewById(R.id.tglHariIni);
        MaterialButton buttonKemarin=myDialog.findViewById(R.id.tglKemarin1);
        MaterialButton buttonKemarin2=myDialog.findViewById(R.id.tglKemarin2);
        MaterialButton buttonKemarin3=myDialog.findViewById(R.id.tglKemarin3);
        MaterialButton buttonKemarin4=myDialog.findViewById(R.id.tglKemarin4);
        MaterialButton buttonKemarin5=myDialog.findViewById(R.id.tglKemarin5);
        MaterialButton buttonKemarin6=myDialog.findViewById(R.id.tglKemarin6);
        MaterialButton buttonKemarin7=myDialog.findViewById(R.id.tglKemarin7);
        MaterialButton buttonKemarinX=myDialog.findViewById(R.id.tglKemarinkapan);
        // The free-choice date button is hidden, so only the eight fixed days can be picked.
        buttonKemarinX.setVisibility(View.GONE);

        // The labels step back one day at a time, from today to seven days earlier. Calendar.add
        // rolls across month and year ends, so one day before the first of a month is the last day
        // of the month before.
        buttonHariIni.setText(sdf.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_MONTH,-1);
        buttonKemarin.setText(sdf.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_MONTH,-1);
        buttonKemarin2.setText(sdf.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_MONTH,-1);
        buttonKemarin3.setText(sdf.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_MONTH,-1);
        buttonKemarin4.setText(sdf.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_MONTH,-1);
        buttonKemarin5.setText(sdf.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_MONTH,-1);
        buttonKemarin6.setText(sdf.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_MONTH,-1);
        buttonKemarin7.setText(sdf.format(cal.getTime()));

        // Each listener rebuilds its date from the clock at click time, using the same offset as
        // its label, instead of reading the label text.
        buttonHariIni.setOnClickListener(view -> {
            album.setTglTransaksi(Calendar.getInstance().getTime());
            ClickStock(album);
        });
        buttonKemarin.setOnClickListener(view -> {
            Calendar calax=Calendar.getInstance();
            calax.add(Calendar.DAY_OF_MONTH,-1);
            album.setTglTransaksi(calax.getTime());
            ClickStock(album);
        });
        buttonKemarin2.setOnClickListener(view -> {
            Calendar calax=Calendar.getInstance();
            calax.add(Calendar.DAY_OF_MONTH,-2);
            album.setTglTransaksi(calax.getTime());
            ClickStock(album);
        });
        buttonKemarin3.setOnClickListener(view -> {
            Calendar calax=Calendar.getInstance();
            calax.add(Calendar.DAY_OF_MONTH,-3);
            album.setTglTransaksi(calax.getTime());
            ClickStock(album);
        });
        buttonKemarin4.setOnClickListener(view -> {
            Calendar calax=Calendar.getInstance();
            calax.add(Calendar.DAY_OF_MONTH,-4);
            album.setTglTransaksi(calax.getTime());
            ClickStock(album);
        });
        buttonKemarin5.setOnClickListener(view -> {
            Calendar calax=Calendar.getInstance();
            calax.add(Calendar.DAY_OF_MONTH,-5);
            album.setTglTransaksi(calax.getTime());
            ClickStock(album);
        });
        buttonKemarin6.setOnClickListener(view -> {
            Calendar calax=Calendar.getInstance();
            calax.add(Calendar.DAY_OF_MONTH,-6);
            album.setTglTransaksi(calax.getTime());
            ClickStock(album);
        });
        buttonKemarin7.setOnClickListener(view -> {
            Calendar calax=Calendar.getInstance();
            calax.add(Calendar.DAY_OF_MONTH,-7);
            album.setTglTransaksi(calax.getTime());
            ClickStock(album);
        });
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(myDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Android calls OnCancelListener for back-press or outside-touch cancels, not for the
        // dismiss() in ClickStock, so after a date is picked the row stays green until it is
        // rebound.
        myDialog.setOnCancelListener(dialog -> {
            holder.cardView.setBackgroundColor(Color.WHITE);
            holder.itemView.setBackgroundColor(Color.WHITE);
        });

        myDialog.show();
    }
    /**
     * Sends the Outlet with the tglTransaksi just set. The hosting Activity gets the outcome in
     * onActivityResult with request code 11.
     */
    private void ClickStock(Outlet album) {
        Intent i=new Intent(mContext, StockNewOutletProductActivity.class);
        i.putExtra(StockNewOutletProductActivity.sessionDetail,album);
        ((Activity)mContext).startActivityForResult(i, 11);
        myDialog.dismiss();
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

        private final StockOutletListAdapter adapter;
        private final List<Outlet> originalList;
        private UserFilter(StockOutletListAdapter adapter, List<Outlet> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<Outlet> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Trimming happens after the length check, so a query of only spaces becomes an
                // empty pattern. Every string contains the empty string, so all outlets then
                // match.
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                for (final Outlet user : originalList) {
                    // Null name, channel or code is treated as empty, so it can only match an
                    // empty pattern.
                    String name="";
                    if(user.getOutletName()!=null)
                        name=user.getOutletName();

                    String channel="";
                    if(user.getChannel()!=null)
                        channel=user.getChannel();

                    String kode="";
                    if(user.getOutletCode()!=null)
                        kode=user.getOutletCode();

                    // A case-insensitive match in any of the three fields is enough; for example,
                    // the query "abc" matches the code "XABC1".
                    if (name.toLowerCase().contains(filterPattern)||
                            channel.toLowerCase().contains(filterPattern) ||
                            kode.toLowerCase().contains(filterPattern)
                    ) {
                        filteredList.add(user);
                    }
                }
            }
            // filteredList is built fresh for each call. publishResults copies it into the
            // adapter's list rather than sharing it.
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs this on the UI thread after performFiltering has run on a worker thread.
            // The adapter's list is cleared and refilled in place, so it stays the same object.
            if (adapter != null) {
                if (adapter.filteredUserList != null) {
                    adapter.filteredUserList.clear();
                    if (filterResults.values != null) {
                        // The cast holds because performFiltering always stores an ArrayList here.
                        adapter.filteredUserList.addAll((ArrayList<Outlet>) filterResults.values);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
