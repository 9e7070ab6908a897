/*
 * Dagger factory for EmployeeComplianceConsentApisExecutorImpl: create() stores the application
 * Context provider, get() resolves it each time, and newInstance is the one place the executor's
 * constructor is called, usable directly when injection is not involved.
 */
package com.sylelor.team.di.net.compensable;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EmployeeComplianceConsentApisExecutorImpl_Factory implements Factory<EmployeeComplianceConsentApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public EmployeeComplianceConsentApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeComplianceConsentApisExecutorImpl get() {
    // A new executor is built per call; this factory caches nothing between calls.
    return newInstance(contextProvider.get());
  }

  public static EmployeeComplianceConsentApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new EmployeeComplianceConsentApisExecutorImpl_Factory(contextProvider);
  }

  public static EmployeeComplianceConsentApisExecutorImpl newInstance(Context context) {
    return new EmployeeComplianceConsentApisExecutorImpl(context);
  }
}
