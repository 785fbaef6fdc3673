package com.zaltaria.s3spg;

import android.app.Application;

import com.zaltaria.s3spg.singleton.ApiComponent;

public class MyApplication extends Application {
    private ApiComponent mApiComponent;
    private static MyApplication application;

    /**
     * Only defers to the framework; the component and static instance fields are not assigned
     * here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    public ApiComponent getNetComponent() {
        return mApiComponent;
    }

    /**
     * Returns the static field as is, with no lazy creation on first call.
     */
    public static MyApplication getInstance() {
        return application;
    }

}
