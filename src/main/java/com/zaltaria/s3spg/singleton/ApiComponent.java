/*
 * A singleton-scoped Dagger component built from AppModule and ApiModule, declaring
 * members-injection entry points for a LoginActivity and a MasterController.
 */
package com.zaltaria.s3spg.singleton;

import com.zaltaria.s3spg.api.ApiModule;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.ui.LoginActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface ApiComponent {

    void inject(LoginActivity activity);
    void inject(MasterController masterController);
}
