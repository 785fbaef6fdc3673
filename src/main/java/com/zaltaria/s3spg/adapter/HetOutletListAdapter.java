/*
 * Shows outlets in a list and, when one is tapped, asks for a period before opening the entry
 * screen for that outlet. Binding and the item count read the adapter's own displayed list.
 * UserFilter keeps a separate snapshot of the constructor's list, matches search text against it
 * and replaces the displayed list on publish. A tap turns the row green and opens one shared
 * dialog with two period buttons. Choosing a period stamps the outlet with the current time and
 * period, launches HetNewOutletProductActivity for a result with request code 11 and closes the
 * dialog, while cancelling the dialog turns the row white again.
 */
package com.zaltaria.s3spg.adapter;

import android.annotation.SuppressLint;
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
import com.zaltaria.s3spg.ui.laporan.het.HetNewOutletProductActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Display outlet list
 */
public class HetOutletListAdapter extends RecyclerView.Adapter<HetOutletListAdapter.MyViewHolder> {

    /**
     * Rows currently shown. It starts as a copy of the constructor list and is cleared and
     * refilled by UserFilter.publishResults, so every adapter position indexes this list.
     */
    private final List<Outlet> filteredUserList = new ArrayList<>();
    /**
     * Keeps the list passed in; filtering never reads it, because UserFilter works on its own
     * copy.
     */
    private List<Outlet> albumList;
    private Context mContext;

    // SQLite database handler
    private static DB db;
    /**
     * Built once in the constructor, so it filters the outlets present at that moment; outlets
     * added to the caller's list later never appear in results.
     */
    private UserFilter userFilter;
    /**
     * A single dialog is reused for every row; hetProses replaces its content on each tap.
     */
    Dialog myDialog;

    /**
     * Looks up each view once per inflated album_card row, so binding only sets values and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, sub, totalInput,status,area;
        public ImageView thumbnail;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.spinnerHead);
            area = view.findViewById(R.id.area);
            sub = view.findViewById(R.id.sub);
            totalInput = view.findViewById(R.id.totalInput);
            thumbnail = view.findViewById(R.id.images);
            cardView = view.findViewById(R.id.card_view);
            status = view.findViewById(R.id.status);
        }
    }


    /**
     * mContext must be an Activity, because ClickHet casts it to start the next screen for a
     * result; the shared dialog is also built on it.
     */
    public HetOutletListAdapter(Context mContext, List<Outlet> albumList) {
        this.filteredUserList.addAll(albumList);
        this.userFilter = new UserFilter(this, albumList);

        this.mContext = mContext;
        this.albumList = albumList;
        db = DB.getInstance(mContext);
        myDialog = new Dialog(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Position indexes the filtered list, so after a search the same position can hold a
        // different outlet.
        final Outlet album = filteredUserList.get(position);
        holder.title.setText(album.getOutletName());
        holder.sub.setText(album.getAddress());

        // For example, channel "GT" and area "JKT" give "C:GT / A:JKT".
        String area = String.format("C:%s / A:%s",album.getChannel(),album.getArea());
        holder.area.setText(area);
        holder.totalInput.setVisibility(View.GONE);
        // -1 is 0xFFFFFFFF, opaque white. It is set on every bind because a recycled holder may
        // still be green from an earlier tap.
        holder.cardView.setBackgroundColor(-1);
        holder.itemView.setBackgroundColor(-1);

        // The thumbnail, the row and the card all pass true, so a tap here always opens the period
        // dialog and never reaches the toast branch.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPopup(holder,album,true);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowPopup(holder,album,true);
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowPopup(holder,album,true);
            }
        });

    }


    /**
     * With flag true it opens the period dialog; with false it only shows a short toast and
     * changes nothing.
     */
    public void ShowPopup(MyViewHolder holder,Outlet album,boolean flag) {
        if(flag){
            hetProses(holder,album);
        }else{
            Toast.makeText(mContext,"Belum diapprove,silahkan hubungi pusat",Toast.LENGTH_SHORT).show();
        }
    }


    private void hetProses(MyViewHolder holder,final Outlet album){
        // The green highlight marks the tapped row while the dialog is open.
        holder.cardView.setBackgroundColor(Color.GREEN);
        holder.itemView.setBackgroundColor(Color.GREEN);

        final Calendar today = Calendar.getInstance();
        final SimpleDateFormat dateFormatIndo = new SimpleDateFormat("dd MMMM yyyy");

        // Setting the content again on each call inflates fresh buttons, so the listeners below
        // act on the outlet of the latest tap.
        myDialog.setContentView(R.layout.custom_layout_het);

        final MaterialButton buttonPeriode1 = myDialog.findViewById(R.id.periode1);
        final MaterialButton buttonPeriode2 = myDialog.findViewById(R.id.periode2);

        buttonPeriode1.setText("Periode 1-15");
        buttonPeriode2.setText("Periode 16-31");

        // Stamps the current time, sets period 1 and its label on the outlet itself, then hands it
        // on. The object is shared with the lists, so these values stay on it.
        buttonPeriode1.setOnClickListener(view -> {
            album.setTglTransaksi(Calendar.getInstance().getTime());
            album.setPeriode(1);
            album.setPeriodeName("Periode 1-15");
            ClickHet(album);
        });
        // Same as the first button, but with period 2 and its label.
        buttonPeriode2.setOnClickListener(view -> {
            album.setTglTransaksi(Calendar.getInstance().getTime());
            album.setPeriode(2);
            album.setPeriodeName("Periode 16-31");

            ClickHet(album);
        });

        //init dialog
        Objects.requireNonNull(myDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only a cancel (back key or outside tap) restores white. A dismiss from ClickHet does not
        // call this listener, so the row stays green until it is bound again.
        myDialog.setOnCancelListener(dialog -> {
            holder.cardView.setBackgroundColor(-1);
            holder.itemView.setBackgroundColor(-1);
        });
        myDialog.show();

    }

    /**
     * Passes the stamped outlet as an extra under sessionDetail. The calling Activity receives
     * request code 11 in its result callback.
     */
    private void ClickHet(final Outlet album) {
        Intent intent=new Intent(mContext, HetNewOutletProductActivity.class);
        intent.putExtra(HetNewOutletProductActivity.sessionDetail, album);
        ((Activity) mContext).startActivityForResult(intent, 11);

        // Dismissed after the launch so the dialog is gone when the user returns.
        myDialog.dismiss();
    }



    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }


    /**
     * Returns the filter; callers run filter(text) on it to narrow the list.
     */
    public Filter setFilter() {
        return userFilter;
    }

    /**
     * Following Filter's contract, performFiltering runs on a worker thread and publishResults on
     * the UI thread. Only the latter touches the adapter.
     */
    public static class UserFilter extends Filter {

        private final HetOutletListAdapter adapter;
        private final List<Outlet> originalList;

        private UserFilter(HetOutletListAdapter adapter, List<Outlet> originalList) {
            super();
            this.adapter = adapter;
            // A snapshot copy, so later clearing of the displayed list never shrinks the set that
            // searches run against.
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<Outlet> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // Empty text restores every outlet from the snapshot.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            }
            else{
                // Lower-cased and trimmed, so "  Toko " matches "TOKO MAJU". Text of only spaces
                // trims to "", and every outlet then matches, since any string contains "".
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                for (final Outlet user : originalList) {
                    // Null fields become "", so they match only an empty pattern. The second field
                    // compared is the channel.
                    String outletName = (user.getOutletName() != null) ? user.getOutletName() : "";
                    String outletArea = (user.getChannel() != null) ? user.getChannel() : "";
                    String outletCode = (user.getOutletCode() != null) ? user.getOutletCode() : "";
                    if (outletName.toLowerCase().contains(filterPattern) || outletArea.toLowerCase().contains(filterPattern) || outletCode.toLowerCase().contains(filterPattern)) {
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
            // Clears and refills the displayed list in place, then redraws every row because
            // positions can shift arbitrarily.
            if (adapter != null) {
                if (adapter.filteredUserList != null) {
                    adapter.filteredUserList.clear();
                    if (results.values != null) {
                        // The results are copied into the adapter's own list, which binding
                        // reads.
                        adapter.filteredUserList.addAll((ArrayList<Outlet>) results.values);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


}
