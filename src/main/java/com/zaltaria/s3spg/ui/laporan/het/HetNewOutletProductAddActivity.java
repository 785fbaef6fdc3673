/*
 * Opens the HET input screen for one product at one outlet. It reads the outlet, product, optional
 * existing transaction and read-only flag from intent extras and writes the header text. It then
 * places HetInputFragment in fragment_container with the product's HET list and a transaction.
 * Without a passed transaction, it looks one up in DB for the current month and year, and if none
 * exists it builds a new HETTrans from the first HET entry. pilihTanggal shows a month-mode
 * calendar dialog limited to the range from yesterday to today.
 */
package com.zaltaria.s3spg.ui.laporan.het;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.HETTrans;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.Product;
import com.zaltaria.s3spg.model.ProductHet;
import com.zaltaria.s3spg.model.Stock;
import com.zaltaria.s3spg.ui.laporan.het.fragment.HetInputFragment;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HetNewOutletProductAddActivity extends AppCompatActivity {
    /**
     * The Outlet is read under the key string "product" and the Product under "outlet", so callers
     * must put each extra under these exact values.
     */
    public static String sessionOutlet = "product";
    public static String sessionProduct = "outlet";
    public static String sessionTrans = "trans";
    /**
     * The read-only flag is read under "ReadOnly"; it must hold a Boolean, since the cast unboxes
     * it to boolean.
     */
    public static String sessionReadOnly = "ReadOnly";

    @BindView(R.id.infoNamaOutletValue)
    TextView namaOutlet;
    @BindView(R.id.infoNamaProdukValue)
    TextView namaProduk;
    @BindView(R.id.infoPeriodeValue)
    TextView infoPeriode;
    @BindView(R.id.infoAreaOutletValue)
    TextView infoAreaOutletValue;
    @BindView(R.id.listnama)
    TextView listnama;

    private boolean readOnly = false;

    private ArrayList<ProductHet> productHets;

    private Outlet outlet;
    private Product product;
    private HETTrans trans;

    private AccessToken token;
    private DB data;

    private String tanggalKemarin;

    private Stock yesterdayStock;

    boolean notFirst = false;
    boolean jalantekan = false;

    private Stock tempStock;
    Date tglKunjungan;
    MaterialCalendarView calendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_het_new_outlet_product_add);
        ButterKnife.bind(this);

        data = DB.getInstance(this);
        token = data.getToken();

        if (getIntent().getSerializableExtra(sessionReadOnly) != null) {
            readOnly = (boolean) getIntent().getSerializableExtra(sessionReadOnly);
        }

        if (getIntent().getSerializableExtra(sessionOutlet) != null) {
            outlet = (Outlet) getIntent().getSerializableExtra(sessionOutlet);
            // The visit date comes from the outlet and may be null; the end of onCreate falls back
            // to the current time.
            tglKunjungan = outlet.getTglTransaksi();
            namaOutlet.setText(String.format(": %s", outlet.getOutletName()));
            infoPeriode.setText(String.format(": %s", outlet.getPeriodeName()));
            infoAreaOutletValue.setText(String.format(": %s", outlet.getArea()));
        }

        if (getIntent().getSerializableExtra(sessionProduct) != null) {
            product = (Product) getIntent().getSerializableExtra(sessionProduct);
            if (product != null) {
                // The product's HET list is what the fragment edits, and when no transaction
                // exists its first entry seeds the new one.
                productHets = product.getHets();
                namaProduk.setText(String.format(": %s-%s", product.getProductCode(), product.getProductName()));
            }
        }
        if (getIntent().getSerializableExtra(sessionTrans) != null) {
            trans = (HETTrans) getIntent().getSerializableExtra(sessionTrans);
        }

        // Without a passed transaction, both the product and outlet extras are needed, because the
        // lookup below reads ids from both.
        if (trans == null) {
            SimpleDateFormat smp=new SimpleDateFormat("yyyyMMdd");
            Calendar insta = Calendar.getInstance();
            SimpleDateFormat smp5 = new SimpleDateFormat("MM");
            SimpleDateFormat smp6 = new SimpleDateFormat("yyyy");
            int bln = Integer.parseInt(smp5.format(insta.getTime()));
            int thn = Integer.parseInt(smp6.format(insta.getTime()));
            // Finds any transaction already saved for this product, outlet, area and periode in
            // the current month and year.
            trans = data.getHetTransByProductOutletArea(product.getId(), outlet.getId(), outlet.getAreaId(), outlet.getPeriode(), bln, thn);
            if (trans == null) {
                // The list must not be empty: its first entry supplies the mapping id and product
                // id for the new transaction.
                ProductHet hetAwal = productHets.get(0);
                // Builds the id as date-mapping-area:periode-outlet.product, e.g. mapping 7, area
                // 2, periode 1, outlet 15 and product 9 give "<yyyyMMdd>-7-2:1-15.9".
                String idTrans = String.format("%s-%s-%s:%s-%s.%s", smp.format(insta.getTime()), hetAwal.getIdMaping(), outlet.getAreaId(), outlet.getPeriode(), outlet.getId(), hetAwal.getProductId());
                // The new transaction takes the current month and year, plus the number of HET
                // entries as its last argument.
                trans = new HETTrans(
                        idTrans,
                        hetAwal.getIdMaping(),
                        outlet.getId(),
                        hetAwal.getProductId(),
                        outlet.getAreaId(),
                        outlet.getPeriode(),
                        outlet.getPeriodeName(),
                        bln,
                        thn,
                        productHets.size());
            }
        } else {
            // A passed transaction's periode name replaces the one already taken from the outlet.
            infoPeriode.setText(String.format(": %s", trans.getPeriodeName()));
        }

        //Buka Fragment Pertama
        if (savedInstanceState == null) {
            // Only runs on a fresh start; after recreation the fragment manager restores the
            // earlier fragment, so replacing it again would reset its state.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, HetInputFragment.newInstance(productHets, trans, true, 0))
                    .commit();
        }

        Calendar instance = Calendar.getInstance();
        SimpleDateFormat smp4=new SimpleDateFormat("yyyy-MM-dd");

        // Ensures the visit date is never null after onCreate by defaulting to the current time.
        if (tglKunjungan == null) tglKunjungan = instance.getTime();
    }

    private void pilihTanggal() {
        Calendar instance = Calendar.getInstance();
        // Moves the calendar back one day, so the minimum selectable date is yesterday and the
        // maximum is today.
        instance.add(Calendar.DAY_OF_WEEK, -1);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tanggal, null, false);
        calendarView = view.findViewById(R.id.calenderKeberangkatan);
        // Today is selected first; when a visit date is known, the else branch selects that date
        // instead after applying the same range.
        calendarView.setSelectedDate(new Date());
        if (tglKunjungan ==  null) {
            calendarView.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(instance)
                    .setMaximumDate(Calendar.getInstance())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        } else {
            calendarView.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(instance)
                    .setMaximumDate(Calendar.getInstance())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
            calendarView.setSelectedDate(tglKunjungan);
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Add the buttons
        builder.setView(view);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                jalantekan = false;

            }
        });
        // Add the buttons
        builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
                jalantekan = false;
                try {
                    SimpleDateFormat smp=new SimpleDateFormat("yyyy-MM-dd");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                jalantekan = false;

            }
        });

        // The dialog is created from the builder and shown at once; its result is handled only
        // through the listeners above.
        final Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
