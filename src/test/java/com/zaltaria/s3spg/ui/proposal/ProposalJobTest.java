/*
 * Drives the new-proposal wizard end to end under Robolectric against the server that
 * ServerSupport starts. Each test builds real activities, finds views by id or by their visible
 * text, and runs the main looper after every action so that posted work finishes before the next
 * assertion. A screen change is followed by reading the next started Intent from the current
 * activity's shadow and building that activity by hand. A pop-up's result goes back through
 * answer, which reuses the Intent that the latest follow kept in started, so each follow must come
 * right before its matching answer.
 */
package com.zaltaria.s3spg.ui.proposal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.fragment.*;
import com.zaltaria.s3spg.model.Proposal;
import com.zaltaria.s3spg.model.Session;
import com.zaltaria.s3spg.stub.StubServer;
import com.zaltaria.s3spg.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ProposalJobTest {
    /**
     * The Intent that the latest follow opened. answer passes it to receiveResult so the host can
     * match the result to its request. A second follow before answer overwrites it.
     */
    private Intent started;

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the phone StartApp runs the app on
    public void newProposalFromHomeIsFilledReviewedAndSubmitted() throws Exception {
        // The returned server is kept so the test can read the stored proposal at the end.
        StubServer server = ServerSupport.start();
        ServerSupport.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Blocks until DB holds a session for ServerSupport.USER before the test taps anything on
        // the home screen.
        ServerSupport.await(() -> DB.getInstance(home).getSessionByVal(ServerSupport.USER) != null);
        tap(home, "Proposal");
        ProposalActivity list = follow(home);
        tap(list, "New Proposal");
        ProposalNewActivity wizard = follow(list);

        // Page 1: BU from the session, area from the server, period from the calendar dialog.
        View one = page(wizard, ProposalNewFragmentOne.class);
        assertEquals("MNM", text(one, R.id.bu));
        Spinner area = one.findViewById(R.id.listArea);
        // The area list is filled from the server after the screen opens, so the test waits until
        // it holds more than one entry.
        ServerSupport.await(() -> area.getCount() > 1);
        pick(wizard, area, "Jakarta");
        assertEquals("1", text(one, R.id.aliasName));
        type(one, R.id.latarBelakang, "Penjualan turun");
        type(one, R.id.tujuan, "Naikkan order");
        Calendar day = Calendar.getInstance();
        setDate(one.findViewById(R.id.periodeStart), day);
        // The period starts today and ends two days later; both ends count, so the length is 3.
        day.add(Calendar.DATE, 2);
        setDate(one.findViewById(R.id.periodeEnd), day);
        assertEquals("3", text(one, R.id.lama));
        next(wizard); // the activity title is still empty
        // The failed check shows a toast and keeps the pager on item 0.
        assertEquals("Aktifitas Kunjungan Wajib Diisi", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) wizard.findViewById(R.id.view_pager)).getCurrentItem());
        type(one, R.id.activity, "Sampling");
        next(wizard);
        click(wizard.findViewById(R.id.btn_before)); // back to page 1 while no visit is planned
        assertEquals(0, ((ViewPager) wizard.findViewById(R.id.view_pager)).getCurrentItem());
        next(wizard);

        // Page 2: one activity for day 1 through its pop-up.
        RecyclerView days = page(wizard, ProposalNewFragmentTwo.class).findViewById(R.id.lvItems);
        // There is one row per day of the three-day period set on page 1.
        assertEquals(3, days.getAdapter().getItemCount());
        tapRow(wizard, days, 0);
        Activity popUp = follow(wizard);
        type(popUp.findViewById(android.R.id.content), R.id.activity, "Kunjungi toko");
        click(popUp.findViewById(R.id.newaktifitas));
        click(popUp.findViewById(R.id.save));
        // The pop-up must already be finishing, and its result is paired with the Intent from the
        // follow just above.
        answer(wizard, popUp);
        next(wizard);

        // Page 3: two customers with targets, from api/Others/CustCoverage.
        click(page(wizard, ProposalNewFragmentThree.class).findViewById(R.id.pilih));
        Activity coverage = follow(wizard);
        RecyclerView customers = coverage.findViewById(R.id.lvItems);
        // Waits until both customers the server covers for this area and BU have arrived.
        ServerSupport.await(() -> customers.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            tapRow(coverage, customers, i);
            // Each row tap opens a target dialog; the newest dialog is the one just shown.
            Dialog target = ShadowDialog.getLatestDialog();
            ((TextView) target.findViewById(R.id.infoTarget)).setText(i == 0 ? "2000000" : "250000");
            click(target.findViewById(R.id.btnOK));
        }
        // Both customers now have targets, so the count reads 2.
        assertEquals("2", text(coverage.findViewById(android.R.id.content), R.id.totalCust));
        click(coverage.findViewById(R.id.addSelect));
        answer(wizard, coverage);
        next(wizard);

        // Page 4: two costs from api/Others/CostLevel, their multiplier the visit length.
        click(page(wizard, ProposalNewFragmentFour.class).findViewById(R.id.pilih));
        Activity cost = follow(wizard);
        Spinner costs = cost.findViewById(R.id.listCosts);
        ServerSupport.await(() -> costs.getCount() > 1);
        pick(cost, costs, "Transport");
        // This screen groups thousands with a dot, while the review screen uses commas, so the
        // expected strings differ in format.
        assertEquals("300.000", text(cost.findViewById(android.R.id.content), R.id.costTotal));
        click(cost.findViewById(R.id.addSelect));
        answer(wizard, cost);
        click(page(wizard, ProposalNewFragmentFour.class).findViewById(R.id.pilih));
        cost = follow(wizard);
        pick(cost, cost.findViewById(R.id.listCosts), "Uang Makan");
        click(cost.findViewById(R.id.addSelect));
        answer(wizard, cost);

        // Save and review both customers and costs: the ratio as a percentage, the sales footer over all customers.
        shadowOf(wizard).clickMenuItem(R.id.save);
        ProposalNewConfirmActivity both = follow(wizard);
        ServerSupport.await(() -> both.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        // Both costs are summed here: 300,000 for Transport, which leaves 150,000 for Uang Makan.
        assertEquals("Rp.450,000", text(both.findViewById(android.R.id.content), R.id.ttlcost));
        // 450,000 over the summed targets (2,000,000 + 250,000 = 2,250,000) is 0.2, which matches
        // the 20% shown.
        assertEquals("20%", text(both.findViewById(android.R.id.content), R.id.costRasio));
        // The trailing space is part of the expected text.
        assertEquals("Rp.47,400,000 ", text(both.findViewById(android.R.id.content), R.id.salesMonthTotal));
        // Home only leaves the review screen; the test keeps using the same wizard instance, so
        // the pages keep what was entered.
        shadowOf(both).clickMenuItem(android.R.id.home);

        // Mark the second customer and the second cost for removal, save again, review, submit, back to the list.
        tapRow(wizard, page(wizard, ProposalNewFragmentThree.class).findViewById(R.id.lvItems), 1);
        tapRow(wizard, page(wizard, ProposalNewFragmentFour.class).findViewById(R.id.lvItems), 1);
        shadowOf(wizard).clickMenuItem(R.id.save);
        ProposalNewConfirmActivity review = follow(wizard);
        ServerSupport.await(() -> review.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        // Only the first customer remains after the removal.
        assertEquals(1, ((RecyclerView) review.findViewById(R.id.lvItems)).getAdapter().getItemCount());
        // Only Transport's 300,000 remains once Uang Makan is removed.
        assertEquals("Rp.300,000", text(review.findViewById(android.R.id.content), R.id.ttlcost));
        shadowOf(review).clickMenuItem(R.id.submit);
        // The submit runs in the background, and the review screen finishes only after the server
        // accepts it.
        ServerSupport.await(review::isFinishing);
        assertEquals(ProposalActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
        JsonArray all = server.kept("proposals");
        // The newest stored proposal is the last element; its ProposalId is the one the server
        // assigned, which the toast repeats.
        JsonObject kept = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("Proposal " + kept.get("ProposalId").getAsString() + " tersimpan", ShadowToast.getTextOfLatestToast());
        assertEquals(7, kept.get("SalesId").getAsInt());
        assertEquals(3, kept.get("Lama").getAsInt());
        // One AreaCoverage entry is left after the second customer was marked for removal.
        assertEquals(1, kept.getAsJsonArray("AreaCoverage").size());
        assertEquals(300000, kept.getAsJsonArray("Cost").get(0).getAsJsonObject().get("NilaiTotal").getAsInt());
    }

    @Test
    public void aPeriodEndingBeforeItStartsHasNoLengthAndKeepsPageOne() throws Exception {
        ServerSupport.start();
        // A hand-built session with salesperson 7 and BU "MNM" lets the wizard open directly
        // through the sessionLogin extra, without sign-in or the home screen.
        Session login = new Session(7, ServerSupport.USER, 1, null, null, null, null, null, null, null, null, null, "1", "MNM", "Minuman", "1", null, null);
        ProposalNewActivity wizard = Robolectric.buildActivity(ProposalNewActivity.class,
                new Intent().putExtra("sessionLogin", login)).setup().get();
        View one = page(wizard, ProposalNewFragmentOne.class);
        Spinner area = one.findViewById(R.id.listArea);
        ServerSupport.await(() -> area.getCount() > 1);
        pick(wizard, area, "Bandung");
        type(one, R.id.latarBelakang, "a");
        type(one, R.id.tujuan, "b");
        Calendar day = Calendar.getInstance();
        // The end is today and the start is tomorrow, so the period runs backwards.
        setDate(one.findViewById(R.id.periodeEnd), day);
        day.add(Calendar.DATE, 1);
        setDate(one.findViewById(R.id.periodeStart), day);
        // A reversed period gives no length at all, rather than a negative or zero value.
        assertEquals("", text(one, R.id.lama));
        next(wizard);
        assertEquals("Periode Kunjungan Wajib Diisi", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) wizard.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aRefusedSubmitShowsTheServersMessageAndStaysOnReview() throws Exception {
        StubServer server = ServerSupport.start();
        // This is the count before the submit; it must not grow after the refusal.
        int kept = server.kept("proposals").size();
        Proposal unknownSales = new Proposal();
        // SalesId 99 belongs to no user, so the server refuses the proposal with a validation
        // error.
        unknownSales.setSalesId(99);
        ProposalNewConfirmActivity review = Robolectric.buildActivity(ProposalNewConfirmActivity.class,
                new Intent().putExtra("sessionProposal", unknownSales)).setup().get();
        shadowOf(review).clickMenuItem(R.id.submit);
        // Waits both for the progress bar to hide and for a toast, since the error message arrives
        // as a toast.
        ServerSupport.await(() -> review.findViewById(R.id.progressbar).getVisibility() == View.GONE && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Proposal tidak valid.", ShadowToast.getTextOfLatestToast());
        // On refusal the review screen stays open instead of finishing.
        assertFalse(review.isFinishing());
        assertEquals(kept, server.kept("proposals").size());
    }

    // ---- steps ----

    @SuppressWarnings("unchecked")
    private <T extends Activity> T follow(Activity from) throws Exception {
        // Consumes the next started Intent. If nothing was started it is null, and the call on the
        // next line throws.
        started = shadowOf(from).getNextStartedActivity();
        // Loads the target class by name and runs setup with that Intent, so the new activity goes
        // through create, start and resume with the Intent's extras.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
    }

    /** Hands the pop-up's result to the screen that opened it. */
    private void answer(Activity host, Activity popUp) {
        assertTrue(popUp.isFinishing());
        // Delivers the pop-up's result code and data to the host as if the pop-up had returned
        // normally.
        shadowOf(host).receiveResult(started, shadowOf(popUp).getResultCode(), shadowOf(popUp).getResultIntent());
        idle();
    }

    private static View page(FragmentActivity a, Class<? extends Fragment> c) {
        // Returns the view of the first fragment of the given class; if there is none it fails
        // with an AssertionError naming the class.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        throw new AssertionError(c);
    }

    private static void next(ProposalNewActivity wizard) {
        // The wizard's own next button is pressed, so the page's checks run exactly as for a user.
        click(wizard.findViewById(R.id.btn_next));
    }

    private static void setDate(View field, Calendar day) {
        // A single ACTION_UP touch at (0,0) opens the date dialog, instead of a click.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Takes the newest dialog, which the touch above is expected to have opened.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((MaterialCalendarView) d.findViewById(R.id.calenderKeberangkatan)).setSelectedDate(day);
        // The positive button confirms the date; idle then lets the field and the length update.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pick(Activity a, Spinner s, String name) {
        // Selects each matching item, so with duplicate names the last one wins; a name with no
        // match leaves the selection unchanged and does not fail.
        for (int i = 0; i < s.getCount(); i++) if (name.equals(s.getItemAtPosition(i).toString())) s.setSelection(i);
        // The layout pass lets the selection listener run before the caller goes on.
        layout(a);
    }

    private static void tapRow(Activity a, RecyclerView list, int n) {
        // A row only gets a view holder once it is laid out, so layout must come before the lookup
        // or it returns null.
        layout(a);
        click(list.findViewHolderForAdapterPosition(n).itemView);
    }

    /** Taps the view showing the given text (a button or an action bar item). */
    private static void tap(Activity a, String label) {
        // The layout pass makes action bar items exist as views before the search.
        layout(a);
        View v = find(a.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        click(v);
    }

    private static View find(View v, String label) {
        // Searches depth first in child order and returns the first view whose text matches,
        // ignoring case; buttons match because they are TextViews.
        if (v instanceof TextView && label.equalsIgnoreCase(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        return null;
    }

    private static void layout(Activity a) {
        idle();
        View d = a.getWindow().getDecorView();
        // The decor is measured at a fixed 480 by 4000 pixels so that long lists bind enough rows
        // and the menu items are laid out.
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 480, 4000);
        // A second idle runs the work that the layout pass posted.
        idle();
    }

    private static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** ButterKnife drops a second click in the same frame, so each click lets the looper run. */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including delayed ones that are already due.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
