/*
 * Dagger factory for PMSExecutorImpl that defers to newInstance with a Context drawn from the
 * application-context provider on each get(), creating a fresh executor per call.
 */
package com.sylelor.team.di.net.pms;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PMSExecutorImpl_Factory implements Factory<PMSExecutorImpl> {
  // The ApplicationContext qualifier in QualifierMetadata determines which Context binding feeds
  // this provider.
  private Provider<Context> contextProvider;

  public PMSExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PMSExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PMSExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new PMSExecutorImpl_Factory(contextProvider);
  }

  public static PMSExecutorImpl newInstance(Context context) {
    return new PMSExecutorImpl(context);
  }
}
