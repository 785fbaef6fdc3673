package com.zaltaria.s3spg.ui.laporan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.ApplicationHelper;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.ui.support.SyncActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Steps the report tests share: sign in and sync as the user does, follow started screens, tap list rows. */
final class Steps {
    /** The user signIn made. */
    static int uid;

    /**
     * Signs up a new salesperson of areas 1 and 2, so the server holds nothing of other tests for
     * this user, and signs in as ServerSupport.signIn does.
     */
    static void signIn() throws Exception {
        ServerSupport.start();
        // FileProvider keeps the storage roots of the first test that used it; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Context ctx = RuntimeEnvironment.getApplication();
        String email = "spg" + System.nanoTime() + "@example.com", pass = ApplicationHelper.Password_Hash(ServerSupport.PASSWORD);
        Api api = RetroClient.getClient("").create(Api.class);
        api.getRegister(new HashMap<>(Map.of("email", email, "password", pass, "firstName", "Dewi", "lastName", "Lestari",
                "nik", "1", "area", "1,2", "outlet", "OT-101", "serial", "SN-1"))).execute();
        AccessToken token = api.login(Map.of("username", email, "password", pass)).execute().body();
        token.setStatus(1);
        uid = Integer.parseInt(token.getUserId());
        DB.getInstance(ctx).insertUpdateToken(token);
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("not_first_install", true).apply();
    }

    /** Signs in, then downloads outlets, products, focus and HET mappings through the sync screen. */
    static void signInAndSync() throws Exception {
        signIn();
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        sync.findViewById(R.id.SyncUpdate).performClick();
        ServerSupport.await(() -> "Finish Downloading".contentEquals(((TextView) sync.findViewById(R.id.pleasewait)).getText()));
    }

    /** Opens, resumed, the screen that from started last (or else the application context). */
    static <T extends Activity> T follow(Activity from) {
        return Steps.<T>open(from).get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps row n of the screen's list (laid out first). */
    static void tapRow(Activity a, int n) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
