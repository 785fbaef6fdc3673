package com.zaltaria.s3spg;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.ApplicationHelper;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.stub.StubServer;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support: one replacement server for all tests, a fresh store per test, sign-in and waiting for replies. */
public final class ServerSupport {
    public static final String USER = "spg@example.com";
    public static final String PASSWORD = "rahasia123";
    private static StubServer server;

    /** Starts the server once, points the app's server setting at it, and forgets the singletons of the last test. */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("s3spg.server", "http://localhost:" + server.port() + "/");
        }
        for (String f : new String[]{"dbInstance", "db"}) set(DB.class, f);
        set(MasterController.class, "instance");
        return server;
    }

    private static void set(Class<?> c, String field) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Logs in as LoginActivity does and stores the token; later runs are not the first install. */
    public static AccessToken signIn() throws Exception {
        start();
        Context ctx = RuntimeEnvironment.getApplication();
        HashMap<String, String> params = new HashMap<>();
        params.put("username", USER);
        params.put("password", ApplicationHelper.Password_Hash(PASSWORD));
        AccessToken token = RetroClient.getClient("").create(Api.class).login(params).execute().body();
        token.setStatus(1);
        DB.getInstance(ctx).insertUpdateToken(token);
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("not_first_install", true).apply();
        return DB.getInstance(ctx).getToken();
    }

    /** Runs the main looper until done holds (replies arrive on other threads), or fails after 20 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
