package com.zaltaria.s3spg.api;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class ApiModule {

    // No token: the calls that need one build their own client through RetroClient.
    @Provides
    @Singleton
    Retrofit provideRetrofit() {
        return RetroClient.getClient(null);
    }
}
