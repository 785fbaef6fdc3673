/*
 * Dagger module that holds the Application given to its constructor and provides it to the graph
 * as a singleton.
 */
package com.zaltaria.s3spg.singleton;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
