/*
 * Drives the outlet, product and focus-request screens from MainActivity under Robolectric, and
 * checks what their lists show, what the local DB keeps and what the server returns. The static
 * helpers wait for the current tab's refresh to end. They then take its RecyclerView from the
 * fragment in fragment_container and lay it out by hand so rows can be read and tapped. storeStock
 * writes one stock row straight into the DB so that the history tabs have exactly one entry.
 */
package com.zaltaria.s3spg.ui;

import static com.zaltaria.s3spg.ui.HomeJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.OutletFocus;
import com.zaltaria.s3spg.model.Stock;
import com.zaltaria.s3spg.ui.laporan.stock.StockNewOutletProductActivity;
import com.zaltaria.s3spg.ui.outlet.OutletActivity;
import com.zaltaria.s3spg.ui.outlet.OutletRequestFocusActivity;
import com.zaltaria.s3spg.ui.outlet.RequestOutletActivity;
import com.zaltaria.s3spg.ui.product.ProductActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.HashMap;

/** Outlets, products and focus requests, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class OutletJobsTest {
    AccessToken token;
    MainActivity main;
    DB db;

    @Before
    public void setUp() throws Exception {
        token = ServerSupport.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = DB.getInstance(main);
    }

    /** The list of the shown tab, once its refresh is over. */
    static RecyclerView list(AppCompatActivity a) throws Exception {
        // Polls until the tab has no progress bar or the bar is not visible, so item counts are
        // read after the tab's refresh and not during it.
        ServerSupport.await(() -> {
            View bar = tab(a).findViewById(R.id.progressBar);
            return bar == null || bar.getVisibility() != View.VISIBLE;
        });
        View v = tab(a).findViewById(R.id.recycler_view);
        // A tab with no view of id recycler_view is taken to hold its list as the first child of
        // the fragment's root view; the cast fails if that child is not a RecyclerView.
        return (RecyclerView) (v != null ? v : ((ViewGroup) tab(a)).getChildAt(0));
    }

    static View tab(AppCompatActivity a) {
        // Throws NullPointerException if no fragment sits in fragment_container yet or if that
        // fragment has no view.
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    static int rows(AppCompatActivity a) throws Exception {
        return list(a).getAdapter().getItemCount();
    }

    static void search(AppCompatActivity a, String text, int expected) throws Exception {
        // The list is taken once its refresh has ended and before the query is set. The wait then
        // polls its current adapter until the count equals expected.
        RecyclerView l = list(a);
        ((SearchView) tab(a).findViewById(R.id.findTXTEdit)).setQuery(text, false);
        ServerSupport.await(() -> l.getAdapter().getItemCount() == expected);
    }

    static RecyclerView.ViewHolder row(RecyclerView l, int n) {
        // RecyclerView creates and binds view holders only during layout, so the list is first
        // measured and laid out at 480 by 4000 pixels. A position that does not fit in that area
        // still yields null.
        l.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        l.layout(0, 0, 480, 4000);
        return l.findViewHolderForAdapterPosition(n);
    }

    static String title(RecyclerView l, int n) {
        return ((TextView) row(l, n).itemView.findViewById(R.id.spinnerHead)).getText().toString();
    }

    /** A stock row of today for outlet 101, as the stock and absence screens store them. */
    void storeStock() {
        // Outlet 101 with today's date gives the history tabs their single entry. Product 1 is the
        // one the products test then finds with teh but not with kopi.
        Stock s = new Stock();
        s.setId("h1");
        s.setTglTransaksi(new Date());
        s.setIdOutlet(101);
        s.setIdProduct(1);
        s.setSpgId(7);
        s.setAreaId(1);
        s.setSalesStatus("OFF");
        db.insertUpdateStock(s, 1);
    }

    @Test
    public void outlets() throws Exception {
        click(main.findViewById(R.id.btnOutlet));
        OutletActivity outlet = follow(main);
        click(outlet.findViewById(R.id.btnOutletList));
        assertEquals(4, rows(outlet));
        click(outlet.findViewById(R.id.btnOutletFocus));
        assertTrue(rows(outlet) >= 3); // 3 seeded, and a request from another test may be pending
        search(outlet, "jaya", 1);
        assertEquals("Mini Market Jaya", title(list(outlet), 0));

        storeStock();
        click(outlet.findViewById(R.id.btnOutletHistory));
        assertEquals(1, rows(outlet));
        assertEquals("OT-101-Toko Sumber Rejeki", title(list(outlet), 0));

        // Back on the focus tab, tapping row 0 and choosing tglHariIni must start the stock entry
        // screen for that row's outlet, which is passed as an Outlet extra under sessionDetail.
        click(outlet.findViewById(R.id.btnOutletFocus));
        click(row(list(outlet), 0).itemView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tglHariIni));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the date dialog is closed
        android.content.Intent stock = shadowOf(outlet).getNextStartedActivity();
        assertEquals(StockNewOutletProductActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("Mini Market Jaya", ((Outlet) stock.getSerializableExtra(StockNewOutletProductActivity.sessionDetail)).getOutletName());
    }

    @Test
    public void products() throws Exception {
        click(main.findViewById(R.id.btnProduct));
        ProductActivity product = follow(main);
        click(product.findViewById(R.id.btnOutletList));
        assertEquals(4, rows(product));
        click(product.findViewById(R.id.btnOutletFocus));
        assertEquals(4, rows(product));
        search(product, "kopi", 1);

        storeStock();
        click(product.findViewById(R.id.btnOutletHistory));
        assertEquals(1, rows(product));
        search(product, "teh", 1);
        search(product, "kopi", 0);
    }

    @Test
    public void requestFocus() throws Exception {
        click(main.findViewById(R.id.fab));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fabReqOutlet));
        OutletRequestFocusActivity req = follow(main);
        // Both date pickers are answered with today, so the requested focus starts and ends on the
        // current day; the server check below matches dateFrom against it.
        for (int id : new int[]{R.id.pilihTanggalMulai, R.id.pilihTanggalSelesai}) {
            click(req.findViewById(id));
            confirm(); // Set: today
        }
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(req, R.id.tglSelesaiPenempatan));

        click(req.findViewById(R.id.pilihOutet));
        RequestOutletActivity pick = follow(req);
        ServerSupport.await(() -> pick.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        RecyclerView outlets = pick.findViewById(R.id.lvItems);
        click(row(outlets, 3).itemView); // Warung Bu Ani
        click(row(outlets, 2).itemView); // Toko Sumber Rejeki, already approved
        click(pick.findViewById(R.id.addSelect));
        // Activities built separately by Robolectric do not pass results to each other. The
        // picker's result intent is therefore delivered to the request screen by hand, against the
        // intent it started for a result.
        shadowOf(req).receiveResult(shadowOf(req).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());

        click(req.findViewById(R.id.fabNew));
        confirm(); // Send
        ServerSupport.await(req::isFinishing);
        // Index 1 of the DB's focus outlets must be the newly requested outlet, stored as not yet
        // approved, and no focus row may be left marked as unsent.
        Outlet stored = db.getOutletFocus().get(1);
        assertEquals("Warung Bu Ani", stored.getOutletName());
        assertEquals(0, stored.getOutletFocus().getApproved());
        assertTrue(db.getOutletFocusNotSend().isEmpty());
        int pending = 0, approved = 0;
        // Queries the server directly with this test's token for all focus rows. Outlet 103 must
        // have exactly one pending row that starts today, and outlet 101 exactly one approved row.
        for (OutletFocus f : RetroClient.getClient(token.getAccessToken()).create(Api.class).getOutletFocus(new HashMap<>()).execute().body().getData()) {
            if (f.getOutletId() == 103 && f.getApproved() == 0 && today.equals(f.getDateFrom())) pending++;
            if (f.getOutletId() == 101 && f.getApproved() == 1) approved++;
        }
        assertEquals(1, pending);
        assertEquals(1, approved); // asking again for an approved outlet keeps its approved row
        // After the focus tab is opened again and list has waited for its refresh, the DB must
        // still hold outlet 101 as approved.
        click(main.findViewById(R.id.btnOutlet));
        OutletActivity outlet = follow(main);
        click(outlet.findViewById(R.id.btnOutletFocus));
        list(outlet);
        assertTrue(db.getOutletFocus().stream().anyMatch(o -> o.getId() == 101 && o.getOutletFocus().getApproved() == 1));
    }
}
