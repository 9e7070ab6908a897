/*
 * Produces UpSkillIntegrationApisExecutorImpl objects for Dagger. The single dependency is a
 * provider of the application Context, which create stores in a new factory. get asks that
 * provider for a Context and passes it to newInstance, which constructs the executor.
 */
package com.sylelor.team.di.net.upskill;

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
    "rawtypes"
})
public final class UpSkillIntegrationApisExecutorImpl_Factory implements Factory<UpSkillIntegrationApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public UpSkillIntegrationApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpSkillIntegrationApisExecutorImpl get() {
    // A fresh executor comes back on each call, since the factory keeps only the provider and no
    // instance.
    return newInstance(contextProvider.get());
  }

  public static UpSkillIntegrationApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new UpSkillIntegrationApisExecutorImpl_Factory(contextProvider);
  }

  public static UpSkillIntegrationApisExecutorImpl newInstance(Context context) {
    return new UpSkillIntegrationApisExecutorImpl(context);
  }
}
