package com.zaltaria.s3spg.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit for the server in the System property "s3spg.server". Clients share one
 * connection pool.
 */
public class RetroClient {
    private static final OkHttpClient baseClient = new OkHttpClient();

    /**
     * A non-empty token is sent as "Authorization: Bearer token"; null or "" sends no header.
     */
    public static Retrofit getClient(final String token) {
        OkHttpClient client = baseClient.newBuilder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            if (token != null && !token.isEmpty()) {
                request.header("Authorization", "Bearer " + token);
            }
            return chain.proceed(request.build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("s3spg.server", "http://localhost:18080/"))
                .client(client)
                // Callbacks update views, so they run on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
