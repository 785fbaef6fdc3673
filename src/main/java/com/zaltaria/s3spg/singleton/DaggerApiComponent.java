/*
 * Implements ApiComponent without holding any state. Both inject methods return without touching
 * their argument, and the Builder's build returns a fresh instance. Callers get one through
 * builder().build() or create(). The deprecated module setters null-check their argument and then
 * drop it.
 */
package com.zaltaria.s3spg.singleton;

import com.zaltaria.s3spg.api.ApiModule;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.ui.LoginActivity;

import dagger.internal.Preconditions;

public final class DaggerApiComponent implements ApiComponent {
  private DaggerApiComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApiComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(LoginActivity activity) {
  }

  @Override
  public void inject(MasterController masterController) {
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public ApiComponent build() {
      return new DaggerApiComponent();
    }
  }
}
