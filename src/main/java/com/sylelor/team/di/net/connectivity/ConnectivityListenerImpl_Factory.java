/*
 * Dagger factory for ConnectivityListenerImpl, which needs two dependencies: the application
 * Context and the ApplicationLifeCycle. create() stores a provider for each, and every get()
 * resolves both and passes them to newInstance, which calls the constructor in the same argument
 * order.
 */
package com.sylelor.team.di.net.connectivity;

import android.content.Context;

import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConnectivityListenerImpl_Factory implements Factory<ConnectivityListenerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationLifeCycle> applicationLifeCycleProvider;

  public ConnectivityListenerImpl_Factory(Provider<Context> contextProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider) {
    this.contextProvider = contextProvider;
    this.applicationLifeCycleProvider = applicationLifeCycleProvider;
  }

  @Override
  public ConnectivityListenerImpl get() {
    // Both providers are read on every call, in constructor order, Context first and the life
    // cycle second, and each call yields a new listener.
    return newInstance(contextProvider.get(), applicationLifeCycleProvider.get());
  }

  public static ConnectivityListenerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider) {
    return new ConnectivityListenerImpl_Factory(contextProvider, applicationLifeCycleProvider);
  }

  public static ConnectivityListenerImpl newInstance(Context context,
      ApplicationLifeCycle applicationLifeCycle) {
    return new ConnectivityListenerImpl(context, applicationLifeCycle);
  }
}
