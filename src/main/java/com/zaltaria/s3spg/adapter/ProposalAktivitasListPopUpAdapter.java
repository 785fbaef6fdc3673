/*
 * Lists the activities of a single proposal day and lets the user mark or unmark each one for
 * deletion by tapping it. The rows hold the same activity objects as the day's own list. Toggling
 * the status flag here therefore changes the day passed to the constructor, and the caller can
 * read it back afterwards. Each row also repeats the number and date of that one day.
 */
package com.zaltaria.s3spg.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.ItemTouchHelperViewHolder;
import com.zaltaria.s3spg.model.ProposalAktivitas;
import com.zaltaria.s3spg.model.ProposalAktivitasDay;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProposalAktivitasListPopUpAdapter extends RecyclerView.Adapter<ProposalAktivitasListPopUpAdapter.ItemViewHolder> {

    private final ProposalAktivitasDay aktifitasDays;
    /**
     * Copy of the references in the day's activity list, or empty when that list is null, which
     * gives zero rows.
     */
    private final List<ProposalAktivitas> filteredUserList;
    private Fragment fragment;
    private Context mContext;


    /**
     * The day itself must be non-null; only its activity list may be null.
     */
    public ProposalAktivitasListPopUpAdapter(ProposalAktivitasDay list) {
        aktifitasDays = list;
        filteredUserList = new ArrayList<>();
        if ( aktifitasDays.getAktifitas()!=null)
        filteredUserList.addAll( aktifitasDays.getAktifitas());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_proposal_popup_aktifitas, parent, false);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView name;
        public final TextView team;
        public final TextView address;
        public final ImageView images;


        public ItemViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            team = (TextView) itemView.findViewById(R.id.team);
            address = (TextView) itemView.findViewById(R.id.address);
            // images shows the delete or compass icon that reflects the row's status.
            images = (ImageView) itemView.findViewById(R.id.images);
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

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int posisi) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.GERMAN);
        final ProposalAktivitas selectedCustomer = filteredUserList.get(posisi);
        // The day label and date come from the single day, so every row shows the same values,
        // such as "Hari Ke-2" on all rows for day 2.
        holder.name.setText("Hari Ke-" + String.valueOf(aktifitasDays.getDay()));
        holder.team.setText(selectedCustomer.getActivityDescription());
        holder.address.setText(aktifitasDays.getTanggalAktifitas());

        // A set status marks the activity for deletion
        if (selectedCustomer.isStatus()) {
            holder.images.setImageResource(android.R.drawable.ic_menu_delete);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red));
        } else {
            holder.images.setImageResource(android.R.drawable.ic_menu_compass);
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A click flips the flag and repaints only this row's views, without notifying the
                // adapter. The model and the screen stay in step only because both are changed
                // here.
                if (selectedCustomer.isStatus()) {
                    selectedCustomer.setStatus(false);
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    holder.images.setImageResource(android.R.drawable.ic_menu_compass);
                } else {
                    selectedCustomer.setStatus(true);
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red));
                    holder.images.setImageResource(android.R.drawable.ic_menu_delete);

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

}
