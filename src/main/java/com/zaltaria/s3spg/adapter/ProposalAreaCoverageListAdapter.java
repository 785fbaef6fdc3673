/*
 * Shows one row per proposal activity day in a RecyclerView, with the day number, the date, an
 * OK/Edit status and the day's activity descriptions. The constructor copies the given days into
 * filteredUserList, and rows are always bound from that list. UserFilter searches its own snapshot
 * of the days taken at construction. Publishing a filter result replaces the contents of
 * filteredUserList and redraws the rows. Tapping a row starts ProposalNewActivityPopUpActivity for
 * result through the hosting fragment, passing the tapped day and the full unfiltered list.
 */
package com.zaltaria.s3spg.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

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

public class ProposalAreaCoverageListAdapter extends RecyclerView.Adapter<ProposalAreaCoverageListAdapter.ItemViewHolder> {
    /**
     * The caller's list, held by reference; a row tap passes it along as the whole set of days,
     * whatever filter is active.
     */
    private final List<ProposalAktivitasDay> aktifitasDays;
    /**
     * Rows are bound from this list, so adapter positions index into it rather than into
     * aktifitasDays.
     */
    private final List<ProposalAktivitasDay> filteredUserList;
    private Context mContext;
    private UserFilter userFilter;
    private Fragment fragment;

    public ProposalAreaCoverageListAdapter(List<ProposalAktivitasDay> aktifitasDays, Fragment fragment) {
        this.aktifitasDays = aktifitasDays;
        this.fragment = fragment;
        this.filteredUserList = new ArrayList<>();
        this.filteredUserList.addAll(aktifitasDays);
        // The filter copies aktifitasDays now, so days added to the caller's list later are not
        // searched.
        this.userFilter = new UserFilter(this, aktifitasDays);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_proposal_aktifitas, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        NumberFormat nf = NumberFormat.getInstance(Locale.GERMAN);
        final ProposalAktivitasDay selectedCustomer = filteredUserList.get(position);
        holder.name.setText("Hari Ke-" + selectedCustomer.getDay());
        holder.team.setText(selectedCustomer.getTanggalAktifitas());
        // A day with status true reads "OK" / "Detail Aktivitas"; any other day reads "Edit" /
        // "Input Aktivitas".
        if (selectedCustomer.isStatus()) {
            holder.status.setText("OK");
            holder.address.setText("Detail Aktivitas");
        } else {
            holder.status.setText("Edit");
            holder.address.setText("Input Aktivitas");
        }

        // Builds one "-> description" line per activity, each ending in a newline; a null activity
        // list leaves the builder empty.
        StringBuilder builder = new StringBuilder();
        if (selectedCustomer.getAktifitas() != null)
            for (ProposalAktivitas aktivitas : selectedCustomer.getAktifitas()) {
                builder.append("-> ");
                builder.append(aktivitas.getActivityDescription());
                builder.append("\n");
            }
        // Any appended activity gives at least 4 characters, so this only fails for an empty
        // builder, which shows "". Otherwise the trailing newline is dropped: activities "A" and
        // "B" give "-> A\n-> B\n", shown as "-> A\n-> B".
        if (builder.length() > 2)
            holder.itemdaily.setText(builder.delete(builder.length() - 1, builder.length()));
        else
            holder.itemdaily.setText("");

        // The listener captures this binding's day, and rebinding a recycled holder replaces the
        // listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(fragment.getContext(), ProposalNewActivityPopUpActivity.class);
                intent.putExtra(ProposalNewActivityPopUpActivity.sessionAktivitas, selectedCustomer);
                intent.putExtra(ProposalNewActivityPopUpActivity.sessionAktivitasAll, (Serializable) aktifitasDays);
                // Starting through the fragment delivers the result to the fragment with request
                // code 100, not to its activity.
                fragment.startActivityForResult(intent, 100);
            }
        });

    }


    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    /**
     * Returns the filter shared by this adapter; callers run it with filter(text) to change which
     * rows are shown.
     */
    public Filter setFilter() {
        return userFilter;
    }

    /**
     * Highlights a row in light gray when the item touch helper selects it and resets the
     * background to 0 when it is released.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView name;
        public final TextView team;
        public final TextView address;
        public final TextView itemdaily;
        public final TextView status;

        public ItemViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            team = (TextView) view.findViewById(R.id.team);
            address = (TextView) view.findViewById(R.id.address);
            itemdaily = (TextView) view.findViewById(R.id.itemdaily);
            status = (TextView) view.findViewById(R.id.status);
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

    public static class UserFilter extends Filter {

        private final ProposalAreaCoverageListAdapter adapter;
        private final List<ProposalAktivitasDay> originalList;

        private UserFilter(ProposalAreaCoverageListAdapter adapter, List<ProposalAktivitasDay> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<ProposalAktivitasDay> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty constraint restores every day from the snapshot.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The pattern is lowercased and trimmed, then matched as a substring of the day
                // number or the date text. For example, "1" keeps days 1, 10 and 11 and any date
                // containing a 1.
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                for (ProposalAktivitasDay aktivitasDay : originalList) {
                    if (String.valueOf(aktivitasDay.getDay()).toLowerCase().contains(filterPattern) ||
                            aktivitasDay.getTanggalAktifitas().toLowerCase().contains(filterPattern)) {
                        filteredList.add(aktivitasDay);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after filtering. The list is cleared and refilled in place,
            // because the adapter's field is final and binding reads it.
            adapter.filteredUserList.clear();
            adapter.filteredUserList.addAll((ArrayList<ProposalAktivitasDay>) results.values);
            adapter.notifyDataSetChanged();
        }
    }


}
