/*
 * Sets SignUpActivity's injected retrofit field from a Provider given to create or the
 * constructor. injectMembers asks the provider for a value on each call and stores it through
 * injectRetrofit.
 */
package com.zaltaria.s3spg.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public SignUpActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<Retrofit> retrofitProvider) {
    return new SignUpActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(SignUpActivity instance, Retrofit retrofit) {
    // Writes the field directly, so SignUpActivity.retrofit must stay non-private.
    instance.retrofit = retrofit;
  }
}
