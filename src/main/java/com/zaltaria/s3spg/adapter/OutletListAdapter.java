/*
 * Shows outlets as cards with channel and area, an input total read from the database for today,
 * and the approval state and period of the outlet's focus record. Tapping an approved outlet
 * highlights its card green and opens a dialog of eight date buttons: today and each of the seven
 * days before. Choosing a date stores it on the Outlet and starts StockNewOutletProductActivity
 * for a result with request code 111. An outlet without approval only gets a toast. UserFilter
 * keeps a snapshot of the start list and rebuilds filteredUserList from it by name, channel or
 * code.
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

import androidx.annotation.NonNull;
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

public class OutletListAdapter extends RecyclerView.Adapter<OutletListAdapter.MyViewHolder> {

    private final List<Outlet> filteredUserList = new ArrayList<>();
    private UserFilter userFilter;
    private Context mContext;

    /**
     * Static, so all instances share one handle; each constructor reassigns it from
     * DB.getInstance.
     */
    private static DB db;
    /**
     * One Dialog per adapter, reused for every tap: ShowPopup sets its content view again each
     * time and Click dismisses it.
     */
    Dialog myDialog;


    /**
     * The context must be an Activity, because Click casts it to one in order to start an activity
     * for a result.
     */
    public OutletListAdapter(Context context, List<Outlet> userList) {
        filteredUserList.addAll(userList);
        userFilter = new UserFilter(this, userList);
        mContext = context;
        db = DB.getInstance(mContext);
        myDialog = new Dialog(context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title,  sub, area,totalInput,status;
        public ImageView thumbnail;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.spinnerHead);
            area = (TextView) view.findViewById(R.id.area);
            sub = (TextView) view.findViewById(R.id.sub);
            thumbnail = (ImageView) view.findViewById(R.id.images);
            cardView = (CardView) view.findViewById(R.id.card_view);
            totalInput = (TextView) view.findViewById(R.id.totalInput);
            status = (TextView) view.findViewById(R.id.status);

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final Outlet ot = filteredUserList.get(position);
        holder.title.setText(ot.getOutletName());
        holder.area.setText(String.format("C:%s / A:%s", ot.getChannel(), ot.getArea()));

        Calendar currentDate = Calendar.getInstance();

        // Queried on every bind, so scrolling repeats the database call. The text before the first
        // "/" becomes the outlet's status name, e.g. "3/10" gives "3"; text with no slash is kept
        // whole.
        String JmlInput = db.getTotalProductFocusByArea(ot, currentDate.getTime());
        ot.setStatusName(JmlInput.split("/")[0]);
        holder.totalInput.setText(JmlInput);
        // Both backgrounds are reset to white first because holders are reused. A result of
        // exactly "MOBILE", in any case, then turns the item view blue, and a pending focus record
        // below turns both grey.
        holder.cardView.setBackgroundColor(Color.WHITE);
        holder.itemView.setBackgroundColor(Color.WHITE);
        if (JmlInput.equalsIgnoreCase("MOBILE")) {
            holder.itemView.setBackgroundColor(Color.BLUE);
        }
        // True only when a focus record exists and its approved value is 1; a missing focus record
        // counts as not approved. The value is captured here and passed to every click handler of
        // this bind.
        final boolean isApprove =ot.getOutletFocus()!=null? (ot.getOutletFocus().getApproved()==1?true:false):false;
        if (ot.getOutletFocus()!=null) {

            if (isApprove) {
                holder.status.setText("Approved");


            } else{
                holder.status.setText("Pending Approved");
                holder.cardView.setBackgroundColor(Color.GRAY);
                holder.itemView.setBackgroundColor(Color.GRAY);



            }
            // The period is the focus record's from and to dates joined by "-".
            holder.sub.setText(String.format("periode : %s-%s",ot.getOutletFocus().getDateFrom() , ot.getOutletFocus().getDateTo()));
        } else {
            // Without a focus record both texts are cleared, so a reused holder does not keep the
            // last outlet's values.
            holder.status.setText("");
            holder.sub.setText("");
        }



        // All three views open the same popup with this bind's outlet and approval value.
        holder.thumbnail.setOnClickListener(
                view ->
                        ShowPopup(holder,ot,isApprove)

        );
        holder.itemView.setOnClickListener(
                view ->ShowPopup(holder,ot,isApprove)
        );
        holder.cardView.setOnClickListener(
                view ->  ShowPopup(holder,ot,isApprove)
        );



    }

    /**
     * An approved outlet gets the date dialog; any other outlet gets a toast asking the user to
     * request it as a focus outlet.
     */
    public void ShowPopup(final MyViewHolder holder, final Outlet ot, boolean isApprove) {
if(isApprove) {
    // Green marks the chosen card while the dialog is open. Only cancelling the dialog runs the
    // listener that sets white again; dismiss() from Click does not call an OnCancelListener.
    holder.cardView.setBackgroundColor(Color.GREEN);
    holder.itemView.setBackgroundColor(Color.GREEN);

    Calendar calTgl = Calendar.getInstance();
    final SimpleDateFormat sdfInd = new SimpleDateFormat("dd MMMM yyyy");

    myDialog.setContentView(R.layout.custom_layout_stock);

    final MaterialButton todayBtn = (MaterialButton) myDialog.findViewById(R.id.tglHariIni);
    final MaterialButton tgl1 = (MaterialButton) myDialog.findViewById(R.id.tglKemarin1);
    final MaterialButton tgl2 = (MaterialButton) myDialog.findViewById(R.id.tglKemarin2);
    final MaterialButton tgl3 = (MaterialButton) myDialog.findViewById(R.id.tglKemarin3);
    final MaterialButton tgl4 = (MaterialButton) myDialog.findViewById(R.id.tglKemarin4);
    final MaterialButton tgl5 = (MaterialButton) myDialog.findViewById(R.id.tglKemarin5);
    final MaterialButton tgl6 = (MaterialButton) myDialog.findViewById(R.id.tglKemarin6);
    final MaterialButton tgl7 = (MaterialButton) myDialog.findViewById(R.id.tglKemarin7);
    MaterialButton kapan = (MaterialButton) myDialog.findViewById(R.id.tglKemarinkapan);
    // The free-choice date button is hidden, so only the eight fixed dates can be picked.
    kapan.setVisibility(View.GONE);

    // calTgl steps back one day before each later label, so tgl1 shows today minus 1 and tgl7
    // shows today minus 7. Labels use the dd MMMM yyyy pattern in the default locale.
    todayBtn.setText(sdfInd.format(calTgl.getTime()));

    calTgl.add(Calendar.DAY_OF_MONTH, -1);
    tgl1.setText(sdfInd.format(calTgl.getTime()));

    calTgl.add(Calendar.DAY_OF_MONTH, -1);
    tgl2.setText(sdfInd.format(calTgl.getTime()));

    calTgl.add(Calendar.DAY_OF_MONTH, -1);
    tgl3.setText(sdfInd.format(calTgl.getTime()));

    calTgl.add(Calendar.DAY_OF_MONTH, -1);
    tgl4.setText(sdfInd.format(calTgl.getTime()));

    calTgl.add(Calendar.DAY_OF_MONTH, -1);
    tgl5.setText(sdfInd.format(calTgl.getTime()));

    calTgl.add(Calendar.DAY_OF_MONTH, -1);
    tgl6.setText(sdfInd.format(calTgl.getTime()));

    calTgl.add(Calendar.DAY_OF_MONTH, -1);
    tgl7.setText(sdfInd.format(calTgl.getTime()));

    // Each handler builds a fresh Calendar at click time with the same offset as its label (e.g.
    // tgl3 subtracts 3 days) and stores that date on the Outlet before Click passes the Outlet on.
    todayBtn.setOnClickListener(view -> {
        ot.setTglTransaksi(Calendar.getInstance().getTime());
        Click(ot);
    });

    tgl1.setOnClickListener(view -> {

        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -1);
        ot.setTglTransaksi(now.getTime());
        Click(ot);
    });

    tgl2.setOnClickListener(view -> {

        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -2);
        ot.setTglTransaksi(now.getTime());
        Click(ot);
    });

    tgl3.setOnClickListener(view -> {

        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -3);
        ot.setTglTransaksi(now.getTime());
        Click(ot);
    });

    tgl4.setOnClickListener(view -> {


        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -4);
        ot.setTglTransaksi(now.getTime());
        Click(ot);
    });

    tgl5.setOnClickListener(view -> {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -5);
        ot.setTglTransaksi(now.getTime());
        Click(ot);
    });

    tgl6.setOnClickListener(view -> {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -6);
        ot.setTglTransaksi(now.getTime());
        Click(ot);
    });

    tgl7.setOnClickListener(view -> {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -7);
        ot.setTglTransaksi(now.getTime());
        Click(ot);
    });


    // Replaces the default dialog window background with a transparent one, so only the inflated
    // layout is drawn. requireNonNull throws at once if the dialog has no window.
    Objects.requireNonNull(myDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    myDialog.setOnCancelListener(dialogInterface -> {
                holder.cardView.setBackgroundColor(Color.WHITE);
                holder.itemView.setBackgroundColor(Color.WHITE);



            }
    );
    myDialog.show();
}else{
    Toast.makeText(mContext,"Belum diapprove/bukan outlet fokus,\n" +
            "silahkan request outlet fokus dan hubungi pusat",Toast.LENGTH_SHORT).show();
}
    }

    /**
     * The Outlet, with tglTransaksi already set by the chosen button, travels as the sessionDetail
     * extra. The result comes back to the hosting Activity's onActivityResult with request code
     * 111, and the dialog is dismissed after the launch.
     */
    private void Click(Outlet ot) {

        Intent i = new Intent(mContext, StockNewOutletProductActivity.class);
        i.putExtra(StockNewOutletProductActivity.sessionDetail, ot);
        ((Activity) mContext).startActivityForResult(i, 111);
        myDialog.dismiss();

    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    public Filter setFilter() {
        return userFilter;
    }

    public static class UserFilter extends Filter {

        private final OutletListAdapter adapter;

        private final List<Outlet> originalList;

        private UserFilter(OutletListAdapter adapter, List<Outlet> originalList) {
            super();
            this.adapter = adapter;
            // A copy taken at construction; later changes to the caller's list do not reach
            // searches.
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final List<Outlet> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // Empty text restores every outlet; other text is matched as a case-insensitive
            // substring of name, channel or code.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (Outlet outlet : originalList) {

                    // Null fields become "", so they do not throw and never match a non-empty
                    // pattern. A search of only spaces trims to "" and therefore matches every
                    // outlet.
                    String OutletName = "";
                    String Channel = "";
                    String OutletCode = "";

                    if (outlet.getOutletName() != null) {
                        OutletName = outlet.getOutletName();
                    }
                    if (outlet.getChannel() != null) {
                        Channel = outlet.getChannel();
                    }
                    if (outlet.getOutletCode() != null) {
                        OutletCode = outlet.getOutletCode();
                    }

                    if (OutletName.toLowerCase().contains(filterPattern)
                            || Channel.toLowerCase().contains(filterPattern)
                            || OutletCode.toLowerCase().contains(filterPattern)
                    ) {

                        filteredList.add(outlet);
                    }

                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clears, refills and rebinds the shown list, which also reruns the database query for
            // each visible row.
            if (adapter != null) {
                if (adapter.filteredUserList != null) {
                    adapter.filteredUserList.clear();
                    if (filterResults.values != null) {
                        adapter.filteredUserList.addAll((ArrayList<Outlet>) filterResults.values);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


}
