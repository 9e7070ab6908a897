/*
 * Creates DashboardPreferencesImpl from a Context obtained through a provider at get() time.
 */
package com.sylelor.team.di.dashboard.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DashboardPreferencesImpl_Factory implements Factory<DashboardPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public DashboardPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DashboardPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new DashboardPreferencesImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static DashboardPreferencesImpl newInstance(Context context) {
    return new DashboardPreferencesImpl(context);
  }
}
