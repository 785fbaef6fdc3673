/*
 * Checks the stock report from LaporanActivity against the stub server. Entries saved on the form
 * stay local until a sync or upload, and then reach the server once per product. Before each test
 * a fresh user is signed in and synced, and the stock screen's controller is kept. products walks
 * from that screen through the outlet list to one outlet's product list, fill completes a form,
 * and kept counts what the server holds for this user. Controllers are restarted to make screens
 * reload what was saved.
 */
package com.zaltaria.s3spg.ui.laporan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.stub.StubServer;
import com.zaltaria.s3spg.ui.laporan.stock.StockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StockReportTest {
    StubServer server;
    /**
     * Kept as a controller so tests can restart the stock screen and see its list rebuilt.
     */
    ActivityController<StockActivity> stockScreen;

    @Before
    public void openStockScreen() throws Exception {
        server = ServerSupport.start();
        Steps.signInAndSync();
        LaporanActivity menu = Robolectric.buildActivity(LaporanActivity.class).setup().get();
        menu.findViewById(R.id.menuStock).performClick();
        stockScreen = Steps.open(menu);
    }

    /** New -> outlet row -> today: the outlet's product list. */
    ActivityController<Activity> products(int outletRow) throws Exception {
        stockScreen.get().findViewById(R.id.btnStockNew).performClick();
        Activity outlets = Steps.follow(stockScreen.get());
        // The outlet list is tapped only once its progress bar is no longer VISIBLE, which is
        // value 0.
        ServerSupport.await(() -> outlets.findViewById(R.id.progressBar).getVisibility() != 0);
        Steps.tapRow(outlets, outletRow);
        ShadowDialog.getLatestDialog().findViewById(R.id.tglHariIni).performClick();
        // Returned as a controller so a caller can restart the product list.
        return Steps.open(outlets);
    }

    /** The form filled in: listed, incoming 10, returns 0, physical stock 8. */
    static Activity fill(Activity form) {
        form.findViewById(R.id.listing).performClick();
        ((TextView) form.findViewById(R.id.barangMasuk)).setText("10");
        ((TextView) form.findViewById(R.id.barangRetur)).setText("0");
        ((TextView) form.findViewById(R.id.totalStock)).setText("8");
        return form;
    }

    /** The server's stock rows of one outlet, day and sales status. */
    long kept(int outlet, String day, String status) {
        // Only rows of the user from Steps.signIn count, so rows left by other tests are ignored.
        // ON rows must carry stock_physic 8, as fill sets it, and any other status 0; so kept(102,
        // today, "MOBILE") counts rows whose stock_physic is 0.
        return server.kept("stocks").asList().stream().map(e -> e.getAsJsonObject())
                .filter(s -> s.get("employee_code_id").getAsInt() == Steps.uid && s.get("outlet_code_id").getAsInt() == outlet && s.get("transaction_date").getAsString().equals(day)
                        && s.get("sales_status").getAsString().equals(status) && s.get("stock_physic").getAsInt() == (status.equals("ON") ? 8 : 0))
                .count();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work queued by the button runs before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void entryOnChosenDateIsKeptShownInHistoryAndSentBySync() throws Exception {
        Activity list = products(1).get();
        Steps.tapRow(list, 0);
        Activity form = Steps.follow(list);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        form.findViewById(R.id.pilihTanggal).performClick();
        ((MaterialCalendarView) ShadowDialog.getLatestDialog().findViewById(R.id.calenderKeberangkatan)).setSelectedDate(yesterday);
        confirm();
        assertEquals(day, ((TextView) form.findViewById(R.id.tglPencatatan)).getText().toString());
        fill(form).findViewById(R.id.fabNew).performClick();
        assertEquals("Data Tersimpan", ShadowToast.getTextOfLatestToast());
        // Saving only stores the entry locally; nothing of it is on the server yet.
        assertEquals(0, kept(104, day, "ON"));

        // Restarting the stock screen reloads its list, whose row 0 is the entry just saved,
        // reopened with its physical stock of 8.
        stockScreen.pause().stop().restart().start().resume();
        Steps.tapRow(stockScreen.get(), 0);
        Activity reopened = Steps.follow(stockScreen.get());
        assertEquals("8", ((TextView) reopened.findViewById(R.id.totalStock)).getText().toString());
        reopened.findViewById(R.id.fabNew).performClick();
        assertEquals("Data Tersimpan", ShadowToast.getTextOfLatestToast());
        // Row 1 of the still-open product list is saved as not listed with an empty incoming
        // field, which the save must accept.
        Steps.tapRow(list, 1);
        Activity notListed = Steps.follow(list);
        notListed.findViewById(R.id.notlisting).performClick();
        ((TextView) notListed.findViewById(R.id.barangMasuk)).setText(""); // no incoming goods entered
        notListed.findViewById(R.id.fabNew).performClick();
        assertEquals("Data Tersimpan", ShadowToast.getTextOfLatestToast());

        stockScreen.get().findViewById(R.id.btnStockSync).performClick();
        confirm();
        ServerSupport.await(() -> "All Data Send Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one ON row for yesterday: saving the reopened entry again does not add a second,
        // and the not-listed entry is not among the counted rows.
        assertEquals(1, kept(104, day, "ON"));
    }

    @Test
    public void fullOutletReportIsSentAndAnotherOutletReportsMobile() throws Exception {
        ActivityController<Activity> list = products(1);
        for (int row = 0; row < 2; row++) {
            Steps.tapRow(list.get(), row);
            fill(Steps.follow(list.get())).findViewById(R.id.fabNew).performClick();
        }
        // Restarting the product list makes it recount the saved entries, so totalItem reads 2/2
        // once both products are done.
        list.pause().stop().restart().start().resume();
        assertEquals("2/2", ((TextView) list.get().findViewById(R.id.totalItem)).getText().toString());
        list.get().findViewById(R.id.fabNew).performClick();
        confirm();
        ServerSupport.await(() -> "Done Uploading".equals(ShadowToast.getTextOfLatestToast()));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(2, kept(104, today, "ON"));

        Activity other = products(0).get();
        other.findViewById(R.id.onMobile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tglHariIni).performClick();
        confirm();
        ServerSupport.await(() -> kept(102, today, "MOBILE") == 3); // one row per focus product

        Activity opname = products(2).get();
        opname.findViewById(R.id.onMobile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tglKemarin1).performClick();
        // The latest toast is held before confirming, so the wait below needs a new Done Uploading
        // toast and not the one left by the earlier upload.
        Toast mobileSent = ShadowToast.getLatestToast();
        confirm();
        ServerSupport.await(() -> ShadowToast.getLatestToast() != mobileSent && "Done Uploading".equals(ShadowToast.getTextOfLatestToast()));
    }
}
