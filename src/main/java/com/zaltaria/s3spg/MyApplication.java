/*
 * Application subclass that, as the process starts, keeps itself in a static field and builds one
 * ApiComponent from an AppModule bound to this instance and an ApiModule. Other code reaches both
 * through getInstance and getNetComponent.
 */
package com.zaltaria.s3spg;

import android.app.Application;

import com.zaltaria.s3spg.api.ApiModule;
import com.zaltaria.s3spg.singleton.ApiComponent;
import com.zaltaria.s3spg.singleton.AppModule;
import com.zaltaria.s3spg.singleton.DaggerApiComponent;

public class MyApplication extends Application {
    private ApiComponent mApiComponent;
    private static MyApplication application;

    /**
     * Sets the static instance and builds the component from both modules.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mApiComponent = DaggerApiComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
    }

    /**
     * Returns the component built in onCreate, or null before onCreate has run.
     */
    public ApiComponent getNetComponent() {
        return mApiComponent;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return application;
    }

}
