/*
 * Walks the HetActivity flow from LaporanActivity. An entry submitted while the server cannot be
 * reached stays local and is listed, and a later sync sends it. The history tab then lists an
 * entry from last year, and the competitor screen lists four rows. Steps.open keeps the
 * HetActivity controller so the screen can be restarted to reload its lists.
 */
package com.zaltaria.s3spg.ui.laporan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.model.HETTrans;
import com.zaltaria.s3spg.stub.StubServer;
import com.zaltaria.s3spg.ui.laporan.het.HetActivity;
import com.zaltaria.s3spg.ui.laporan.het.fragment.HetHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HetReportTest {
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper after each click runs the work that the click queued, so the next
        // step sees the updated wizard.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pricesRecordedOfflineAreListedThenResentAndCompetitorsListed() throws Exception {
        StubServer server = ServerSupport.start();
        Steps.signInAndSync();
        LaporanActivity menu = Robolectric.buildActivity(LaporanActivity.class).setup().get();
        menu.findViewById(R.id.menuHET).performClick();
        ActivityController<HetActivity> het = Steps.open(menu);
        TabLayout tabs = het.get().findViewById(R.id.tabs);
        assertEquals("Periode 1-15|Periode 16-31|History", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText() + "|" + tabs.getTabAt(2).getText());

        het.get().findViewById(R.id.btnStockNew).performClick();
        Activity outlets = Steps.follow(het.get());
        // Visibility 0 is View.VISIBLE, so this waits until the outlet list's progress bar is
        // hidden or gone.
        ServerSupport.await(() -> outlets.findViewById(R.id.progressBar).getVisibility() != 0);
        Steps.tapRow(outlets, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.periode1).performClick();
        Activity products = Steps.follow(outlets);
        Steps.tapRow(products, 0);
        Activity wizard = Steps.follow(products);
        String online = System.getProperty("s3spg.server");
        // Points the s3spg.server property at port 9 on localhost for the submit, so the upload
        // fails with an error toast; the previous value is restored afterwards.
        System.setProperty("s3spg.server", "http://localhost:9/");
        // Two wizard pages are answered with notlisting, after which the next button reads Submit.
        tap(wizard, R.id.notlisting);
        tap(wizard, R.id.btnNext);
        tap(wizard, R.id.notlisting);
        assertEquals("Submit", ((TextView) wizard.findViewById(R.id.btnNext)).getText().toString());
        tap(wizard, R.id.btnNext);
        ServerSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error Upload Data"));
        System.setProperty("s3spg.server", online);

        // Restarting the screen reloads the period 1 list, where the entry whose upload failed
        // shows as one row.
        het.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView period1 = het.get().findViewById(R.id.recycler_view);
        assertEquals(1, period1.getAdapter().getItemCount());
        int before = server.kept("hets").size();
        het.get().findViewById(R.id.btnStockSync).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerSupport.await(() -> "All Data Send Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, server.kept("hets").size());

        // The history tab lists an entry of this month of last year, whatever the month.
        Calendar now = Calendar.getInstance();
        DB db = DB.getInstance(RuntimeEnvironment.getApplication());
        // Calendar.MONTH counts from 0, so 1 is added. In March, for example, this asks for period
        // 1 of month 3 of this year, which holds the entry saved above.
        HETTrans lastYear = db.getHetTransByPeriode(1, now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)).get(0);
        // The copy gets its own id and the year before, so it does not share the first entry's id.
        lastYear.setIdHetTrans(lastYear.getIdHetTrans() + "-lalu");
        lastYear.setTahun(lastYear.getTahun() - 1);
        db.addTransHet(lastYear);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The history fragment is looked up by type among the activity's fragments, and get fails
        // if selecting the tab did not create one.
        Fragment history = het.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HetHistoryFragment).findFirst().get();
        assertEquals(1, ((RecyclerView) history.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        het.get().findViewById(R.id.infoMenu).performClick();
        Activity competitors = Steps.follow(het.get());
        RecyclerView list = competitors.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
