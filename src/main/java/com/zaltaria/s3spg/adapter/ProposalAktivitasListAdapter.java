/*
 * Shows one row per proposal day with its date, its state and a bullet list of that day's
 * activities, and opens an editor screen when a row is tapped. Rows come from filteredUserList,
 * which starts as a copy of the given days and is replaced by UserFilter's search on day number or
 * date. A tap starts ProposalNewActivityPopUpActivity through the fragment. It passes the tapped
 * day and the full, unfiltered day list, with request code 100, so the result returns to the
 * fragment.
 */
package com.zaltaria.s3spg.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.helper.ItemTouchHelperViewHolder;
import com.zaltaria.s3spg.model.ProposalAktivitas;
import com.zaltaria.s3spg.model.ProposalAktivitasDay;
import com.zaltaria.s3spg.ui.proposal.ProposalNewActivityPopUpActivity;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ProposalAktivitasListAdapter extends RecyclerView.Adapter<ProposalAktivitasListAdapter.ItemViewHolder> {

    /**
     * The constructor's list, held by reference. It is sent whole to the editor on a tap, whatever
     * the current filter shows.
     */
    private final List<ProposalAktivitasDay> aktifitasDays;
    private final List<ProposalAktivitasDay> filteredUserList;
    private UserFilter userFilter;
    private Fragment fragment;
    private Context mContext;


    public ProposalAktivitasListAdapter(List<ProposalAktivitasDay> list, Fragment fragment) {
        aktifitasDays = list;
        this.fragment = fragment;
        filteredUserList = new ArrayList<>();
        filteredUserList.addAll(list);
        userFilter = new UserFilter(this, list);
    }

    public static class UserFilter extends Filter {
        private final ProposalAktivitasListAdapter adapter;

        private final List<ProposalAktivitasDay> originalList;



        private UserFilter(ProposalAktivitasListAdapter adapter, List<ProposalAktivitasDay> originalList) {
            super();
            this.adapter = adapter;
            // Snapshot copied at construction, so days added to the adapter's list later are not
            // searched.
            this.originalList = new LinkedList<>(originalList);
        }

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<ProposalAktivitasDay> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            final String filterPattern;
            // Empty text restores every day. Otherwise the day number is matched as text, so "1"
            // matches days 1, 10 and 21.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                filterPattern = charSequence.toString().toLowerCase().trim();
                // Match on day number or activity date
                for (final ProposalAktivitasDay model : originalList) {
                    if (String.valueOf(model.getDay()).toLowerCase().contains(filterPattern) || model.getTanggalAktifitas().toLowerCase().contains(filterPattern)) {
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
            adapter.filteredUserList.clear();
            // Relies on performFiltering always putting a non-null ArrayList in values.
            adapter.filteredUserList.addAll((ArrayList<ProposalAktivitasDay>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured from the parent each time a holder is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_proposal_aktifitas, parent, false);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView name;
        public final TextView team;
        public final TextView address;
        public final TextView itemdaily;
        public final TextView status;


        public ItemViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            team = (TextView) itemView.findViewById(R.id.team);
            address = (TextView) itemView.findViewById(R.id.address);
            itemdaily = (TextView) itemView.findViewById(R.id.itemdaily);
            status = (TextView) itemView.findViewById(R.id.status);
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
        final ProposalAktivitasDay selectedCustomer = filteredUserList.get(posisi);
        // Labels the row with the day number; day 3 shows "Hari Ke-3".
        holder.name.setText("Hari Ke-" + String.valueOf(selectedCustomer.getDay()));
        holder.team.setText(selectedCustomer.getTanggalAktifitas());
        // Both labels are set in each branch, so a reused holder never keeps the other state's
        // texts.
        if (selectedCustomer.isStatus()){
            holder.status.setText("OK");
            holder.address.setText("Detail Aktivitas");
        }
        else {
            holder.status.setText("Edit");
            holder.address.setText("Input Aktivitas");
        }

        // One line per activity, trailing newline removed
        StringBuilder sb = new StringBuilder();
        if (selectedCustomer.getAktifitas() != null) {
            for (ProposalAktivitas s : selectedCustomer.getAktifitas()) {
                sb.append("-> ").append(s.getActivityDescription()).append("\n");
            }
        }

        // Each activity adds at least four characters (the arrow, a space and the newline), so
        // this test holds exactly when there is some activity. One activity "Visit" builds "->
        // Visit\n" (9 characters), and removing the last character leaves "-> Visit".
        if (sb.length() > 2) {
            sb.delete(sb.length() - 1, sb.length());
            holder.itemdaily.setText(sb);
        } else {
            // Cleared explicitly so a reused holder does not show another day's activities.
            holder.itemdaily.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // fragment.getContext() must be non-null, meaning the fragment is attached, when
                // the row is tapped.
                Intent intent = new Intent(fragment.getContext(), ProposalNewActivityPopUpActivity.class);
                intent.putExtra(ProposalNewActivityPopUpActivity.sessionAktivitas, (ProposalAktivitasDay) selectedCustomer);
                // The list is sent as a Serializable extra, so its runtime type and the day
                // objects in it must be serializable.
                intent.putExtra(ProposalNewActivityPopUpActivity.sessionAktivitasAll,  (Serializable) (aktifitasDays));
                // Started through the fragment, so the result is delivered to the fragment's
                // onActivityResult with request code 100.
                fragment.startActivityForResult(intent, 100);
            }
        });
    }


    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    public Filter setFilter() {
        return this.userFilter;
    }
}
