/*
 * Gives Dagger a way to build ShiftOfferFinancialApisExecutorImpl. It holds a provider for the
 * Context, which the qualifier metadata says is the application context, and constructs a new
 * executor from that Context whenever get is called.
 */
package com.sylelor.team.di.net.financial;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShiftOfferFinancialApisExecutorImpl_Factory implements Factory<ShiftOfferFinancialApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public ShiftOfferFinancialApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShiftOfferFinancialApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ShiftOfferFinancialApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new ShiftOfferFinancialApisExecutorImpl_Factory(contextProvider);
  }

  public static ShiftOfferFinancialApisExecutorImpl newInstance(Context context) {
    // Static so that code holding a Context directly can build the executor without a factory
    // instance. get delegates here, so construction stays identical on both paths.
    return new ShiftOfferFinancialApisExecutorImpl(context);
  }
}
