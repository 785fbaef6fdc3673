/*
 * Sends two display reports with photos through the LaporanActivity menu against the stub server.
 * It then checks that the server kept two new display records with the expected files, outlet and
 * title. send drives one report from the new-entry dialog to a finished add screen. photo answers
 * each photo request with either a picked file or a camera result.
 */
package com.zaltaria.s3spg.ui.laporan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DisplayReportTest {
    /** Taps the photo button and answers the chooser: a gallery pick (uri) or a camera shot (null). */
    static void photo(Activity add, Uri picked) {
        // The button starts a chooser for a result, which is answered with RESULT_OK. The answer
        // carries the file's uri as data for a gallery pick, or no intent at all for a camera
        // shot.
        add.findViewById(R.id.button).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(chooser.intent, Activity.RESULT_OK, picked == null ? null : new Intent().setData(picked));
    }

    static Activity send(Activity display) throws Exception {
        display.findViewById(R.id.btnStockNew).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Activity add = Steps.follow(display);
        // A temporary png file of three bytes is handed over as the gallery pick.
        File gallery = File.createTempFile("pick", ".png");
        Files.write(gallery.toPath(), new byte[]{1, 2, 3});
        photo(add, Uri.fromFile(gallery));
        photo(add, null);
        add.findViewById(R.id.btnSend).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The send is known to be done once the add screen finishes.
        ServerSupport.await(add::isFinishing);
        return add;
    }

    @Test
    public void twoDisplaysWithPhotosAreStoredAndPosted() throws Exception {
        StubServer server = ServerSupport.start();
        Steps.signInAndSync();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LaporanActivity menu = Robolectric.buildActivity(LaporanActivity.class).setup().get();
        menu.findViewById(R.id.menuDisplay).performClick();
        Activity display = Steps.follow(menu);
        // The stub server may already keep displays from other tests, so only the rows after this
        // count are checked.
        int before = server.kept("displays").size();
        send(display);
        // Keeps the two sends more than a second apart before the last assertion requires their
        // displayIds to differ.
        Thread.sleep(1100);
        send(display);
        JsonArray kept = server.kept("displays");
        assertEquals(before + 2, kept.size());
        for (int i = before; i < kept.size(); i++) {
            assertEquals(2, kept.get(i).getAsJsonObject().getAsJsonObject("files").size());
            assertEquals("102", kept.get(i).getAsJsonObject().get("outletId").getAsString());
            assertEquals("Laporan Display Outlet Mini Market Jaya ", kept.get(i).getAsJsonObject().get("judul").getAsString());
        }
        assertNotEquals(kept.get(before).getAsJsonObject().get("displayId"), kept.get(before + 1).getAsJsonObject().get("displayId"));
    }
}
