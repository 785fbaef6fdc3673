/*
 * Every test drives real screens under Robolectric against the shared stub server, whose data
 * outlives each test while ServerSupport.start() resets the DB and MasterController singletons.
 * The helpers click and then run the main looper, so listeners and dialogs settle before the next
 * check, and follow builds the next screen from the intent its caller started last. Server replies
 * come on other threads, so each check that depends on one waits through ServerSupport.await
 * first.
 */
package com.zaltaria.s3spg.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NavUtils;

import com.google.gson.JsonObject;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.stub.StubServer;
import com.zaltaria.s3spg.ui.absensi.AbsenActivity;
import com.zaltaria.s3spg.ui.support.SyncActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, home, sync and absence, started from the launcher or the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Kept so the tests can read what the server stored and change its seed.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerSupport.start();
    }

    static void click(View v) {
        v.performClick();
        // Runs the work the click posted, such as showing a dialog, before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the dialog shown last. */
    static void confirm() {
        // The latest dialog must be an androidx AlertDialog, or the cast throws.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens, resumed, the screen that from started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // followed once; the intent is passed on so its extras reach the new screen, and setup
        // runs it through create, start and resume.
        Intent i = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    static LoginActivity logIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, user);
        type(login, R.id.password, password);
        // The login reply comes later, so callers wait for its effect.
        click(login.findViewById(R.id.login));
        return login;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The path is the home action button, the menu dialog's sync entry, the started SyncActivity
     * and its update button; it is done once the wait text reads Finish Downloading.
     */
    static SyncActivity syncFromMenu(MainActivity main) throws Exception {
        click(main.findViewById(R.id.fab));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fabSync));
        SyncActivity sync = follow(main);
        click(sync.findViewById(R.id.SyncUpdate));
        ServerSupport.await(() -> text(sync, R.id.pleasewait).equals("Finish Downloading"));
        return sync;
    }

    @Test
    public void logInFirstRun() throws Exception {
        // With both fields empty the form stops at the username, showing the required-field error.
        LoginActivity login = logIn("", "");
        assertEquals(login.getString(R.string.error_field_required), ((EditText) login.findViewById(R.id.username)).getError().toString());

        type(login, R.id.username, ServerSupport.USER);
        type(login, R.id.password, "salah");
        click(login.findViewById(R.id.login));
        // The error text fills in only after the server answers the wrong password.
        ServerSupport.await(() -> text(login, R.id.error).length() > 0);
        assertEquals("Error Login:Username atau password salah.", text(login, R.id.error));

        type(login, R.id.password, ServerSupport.PASSWORD);
        click(login.findViewById(R.id.login));
        // A stored token is the sign that the login succeeded.
        ServerSupport.await(() -> DB.getInstance(login).getToken() != null);
        assertEquals("7", DB.getInstance(login).getToken().getUserId());
        // the first run syncs by itself, then goes on to Main
        SyncActivity sync = follow(login);
        ServerSupport.await(sync::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());

        // The login screen still answers after the sync, so the forgot-password dialog can be
        // opened on it.
        click(login.findViewById(R.id.forgot_password));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logInLaterRuns() throws Exception {
        // signIn stores an active token and marks the install as not the first, so LoginActivity
        // finishes at once and starts MainActivity.
        ServerSupport.signIn();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Without an active token the form is needed again, and since this is a later run it goes
        // straight to MainActivity with no sync screen.
        DB.getInstance(login).deactiveToken();
        LoginActivity again = logIn(ServerSupport.USER, ServerSupport.PASSWORD);
        ServerSupport.await(again::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void register() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.create_account));
        SignUpActivity up = follow(login);
        // An empty form is checked from the email first.
        click(up.findViewById(R.id.create_account));
        assertEquals(up.getString(R.string.error_field_required_email), ((EditText) up.findViewById(R.id.email)).getError().toString());

        String email = "baru" + System.nanoTime() + "@example.com"; // the server lives on between tests
        String[] in = {email, "rahasia1", "rahasia1", "Budi", "Santoso", "3171", "Toko Baru", "1", "SN-1"};
        int[] ids = {R.id.email, R.id.password, R.id.repassword, R.id.namaDepan, R.id.namaBelakang, R.id.nik, R.id.outlet, R.id.area, R.id.serial};
        // in and ids are paired by index, so both arrays must keep the same order and length.
        for (int i = 0; i < ids.length; i++) type(up, ids[i], in[i]);
        click(up.findViewById(R.id.create_account));
        ServerSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Registrasi berhasil, silakan login", ShadowToast.getTextOfLatestToast());
        // back goes up to its parent (Robolectric does not carry out navigateUpTo itself)
        assertEquals(LoginActivity.class.getName(), NavUtils.getParentActivityName(up));

        LoginActivity next = logIn(email, "rahasia1");
        ServerSupport.await(() -> DB.getInstance(next).getToken() != null);
        // The token's login name is the email just registered.
        assertEquals(email, DB.getInstance(next).getToken().getUserLogin());
    }

    @Test
    public void home() throws Exception {
        ServerSupport.signIn();
        // Raising the seed version to 31 makes the server newer than the app, so MainActivity
        // offers an update; finally puts back 30 because the server's data outlives this test and
        // the sync test expects no update dialog.
        JsonObject version = serverVersion();
        version.addProperty("id", 31);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The greeting combines the stored user id 7 and the login name.
            assertEquals("Welcome ID7:" + ServerSupport.USER, text(main, R.id.welcomeUser));
            // The version check answers later, so the update dialog may not be up yet.
            ServerSupport.await(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Skip", update.getButton(Dialog.BUTTON_NEGATIVE).getText().toString());
            click(update.getButton(Dialog.BUTTON_NEGATIVE));

            // Log out runs through the same menu dialog followed by a confirmation.
            click(main.findViewById(R.id.fab));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.fabLogOut));
            confirm();
            // Logging out leaves no active token and starts LoginActivity.
            assertNull(DB.getInstance(main).getToken());
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // A home screen opened with no token sends the user to LoginActivity.
            MainActivity signedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        } finally {
            version.addProperty("id", 30);
        }
    }

    private JsonObject serverVersion() throws Exception {
        // Reads the private fields store and seed by reflection, so renaming either in StubServer
        // breaks this helper; the object returned is the live seed, which the home test changes in
        // place.
        java.lang.reflect.Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        f = store.getClass().getDeclaredField("seed");
        f.setAccessible(true);
        return ((JsonObject) f.get(store)).getAsJsonObject("version");
    }

    @Test
    public void sync() throws Exception {
        ServerSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SyncActivity sync = syncFromMenu(main);
        // rows and boxes are paired by index: each data set's status text and its tick box.
        int[] rows = {R.id.pMasterOutlet, R.id.pOutletFokus, R.id.pMasterProduk, R.id.pProductFocus, R.id.pTransaksi, R.id.pHet};
        int[] boxes = {R.id.cMasterOutlet, R.id.cOutletFocus, R.id.cMasterProduct, R.id.cProductFocus, R.id.cTransaksi, R.id.cHet};
        for (int i = 0; i < rows.length; i++) {
            assertEquals("Done", text(sync, rows[i]));
            assertTrue(((CheckBox) sync.findViewById(boxes[i])).isChecked());
        }
        DB db = DB.getInstance(main);
        // These counts follow the stub server's seed data; focus outlets are only checked as at
        // least 3.
        assertEquals(4, db.getOutletAll().size());
        assertTrue(db.getOutletFocus().size() >= 3);
        assertEquals(4, db.getProductAll().size());
        assertEquals(4, db.getProductFocusAll().size());
        assertEquals(5, db.getProductHETAll().size());
        // the server's version (30) is not newer than the app's: no update dialog
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof AlertDialog);

        // again with the server unreachable: every row shows the failure
        String url = System.getProperty("s3spg.server");
        // Points the app's server setting at port 1, where no server is expected; finally restores
        // it, since the setting is process-wide and later tests need the server.
        System.setProperty("s3spg.server", "http://localhost:1/");
        try {
            // The same screen is reused, so each row must change from Done to the failure text.
            click(sync.findViewById(R.id.SyncUpdate));
            ServerSupport.await(() -> text(sync, R.id.pleasewait).equals("Finish Downloading"));
            for (int row : rows) assertEquals("Problem Downloading", text(sync, row));
        } finally {
            System.setProperty("s3spg.server", url);
        }
    }

    @Test
    public void absence() throws Exception {
        ServerSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncFromMenu(main);
        click(main.findViewById(R.id.btnHistory));
        AbsenActivity absen = follow(main);
        click(absen.findViewById(R.id.btnSakit));
        confirm(); // the date, today
        Dialog ask = ShadowDialog.getLatestDialog();
        confirm(); // Kirim
        // Waits until a dialog other than the Kirim prompt is the latest, which happens once
        // sending has answered.
        ServerSupport.await(() -> ShadowDialog.getLatestDialog() != ask);
        assertEquals("Done Uploading", ShadowToast.getTextOfLatestToast());
        int sakit = 0, sent = 0;
        // Counts the stock rows the server kept with status SAKIT.
        for (com.google.gson.JsonElement s : server.kept("stocks"))
            if (s.getAsJsonObject().get("sales_status").getAsString().equals("SAKIT")) sakit++;
        // one row per focus outlet and focus product of its area, each kept by the server
        java.util.Set<Integer> outlets = new java.util.HashSet<>();
        // An outlet listed twice is counted once, since add returns false for an id already in the
        // set; each outlet is counted with today's date, the date confirmed above.
        for (com.zaltaria.s3spg.model.Outlet o : DB.getInstance(main).getOutletFocus())
            if (outlets.add(o.getId())) sent += DB.getInstance(main).getProductFocusByAreaWithStock(o, new java.util.Date()).size();
        assertEquals(sent, sakit);
    }
}
