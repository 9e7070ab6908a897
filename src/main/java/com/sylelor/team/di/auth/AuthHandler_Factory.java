/*
 * Supplies AuthHandler instances built from the application Context, an ApplicationLifeCycle and
 * an AuthManager. get() pulls one value from each stored provider and forwards them to
 * newInstance, which calls the constructor directly. The singleton scope is only recorded as
 * metadata: this factory does not cache, so a second get() returns a new handler.
 */
package com.sylelor.team.di.auth;

import android.content.Context;

import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AuthHandler_Factory implements Factory<AuthHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationLifeCycle> lifeCycleProvider;

  private final Provider<AuthManager> managerProvider;

  public AuthHandler_Factory(Provider<Context> contextProvider,
      Provider<ApplicationLifeCycle> lifeCycleProvider, Provider<AuthManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.lifeCycleProvider = lifeCycleProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AuthHandler get() {
    // Resolution order is context, lifecycle, then manager, which matches the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), lifeCycleProvider.get(), managerProvider.get());
  }

  public static AuthHandler_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationLifeCycle> lifeCycleProvider, Provider<AuthManager> managerProvider) {
    return new AuthHandler_Factory(contextProvider, lifeCycleProvider, managerProvider);
  }

  public static AuthHandler newInstance(Context context, ApplicationLifeCycle lifeCycle,
      AuthManager manager) {
    return new AuthHandler(context, lifeCycle, manager);
  }
}
