/*
 * Checks the error screen reached from LaporanActivity. Exporting unsent stock writes both rows to
 * a file in shared storage and offers that file through a send intent. Resending by date then
 * uploads only today's row. unsent writes the rows straight to the DB for the freshly signed-up
 * user. The shared storage is a temporary directory set up through ShadowEnvironment.
 */
package com.zaltaria.s3spg.ui.laporan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.app.AppOpsManager;

import com.google.gson.JsonElement;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.model.Stock;
import com.zaltaria.s3spg.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    /** An unsent stock row as the stock form keeps it, daysAgo days back. */
    static void unsent(String id, int product, int daysAgo) {
        // The date is today moved back daysAgo days, so 0 gives today and 3 gives three days ago.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        Stock s = new Stock();
        s.setId(id);
        s.setTglTransaksi(day.getTime());
        s.setIdOutlet(104);
        s.setAreaId(2);
        s.setIdProduct(product);
        s.setSpgId(Steps.uid);
        s.setStockFisik(8);
        s.setSalesStatus("ON");
        // Outlet 104 and the user id from Steps.signIn let the final server check pick out these
        // rows from any rows kept by other tests.
        DB.getInstance(RuntimeEnvironment.getApplication()).insertUpdateStock(s, 1);
    }

    @Test
    public void unsentStockIsExportedForMailAndOneDayIsResent() throws Exception {
        StubServer server = ServerSupport.start();
        Steps.signIn();
        unsent("ERR-TODAY", 1, 0);
        unsent("ERR-OLDER", 4, 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // A device's shared storage (Download/ under the storage root), without all-files access.
        Path storage = Files.createTempDirectory("sdcard");
        // The temporary directory serves both as the storage root and as the public directory, so
        // the exported file is read below under storage/Download/S3SPG/fileStock.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), "com.zaltaria.s3spg", AppOpsManager.MODE_IGNORED);
        LaporanActivity menu = Robolectric.buildActivity(LaporanActivity.class).setup().get();
        menu.findViewById(R.id.menuError).performClick();
        Activity error = Steps.follow(menu);

        error.findViewById(R.id.menuFileStock).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work before the file is read and the started intent is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        String text = new String(Files.readAllBytes(storage.resolve("Download/S3SPG/fileStock")));
        assertTrue(text.contains("ERR-TODAY") && text.contains("ERR-OLDER"));
        // The started activity carries the mail intent as EXTRA_INTENT, so the ACTION_SEND with
        // its file stream sits inside a wrapping intent.
        Intent mail = shadowOf(error).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.hasExtra(Intent.EXTRA_STREAM));

        error.findViewById(R.id.menuSendByDate).performClick();
        // Sending by date with tglHariIni must upload only ERR-TODAY; ERR-OLDER, dated three days
        // back, stays off the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tglHariIni).performClick();
        ServerSupport.await(() -> "Done Uploading".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("ERR-TODAY"), server.kept("stocks").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(s -> s.get("employee_code_id").getAsInt() == Steps.uid).map(s -> s.get("stock_mobile_code").getAsString()).collect(Collectors.toList()));
    }
}
