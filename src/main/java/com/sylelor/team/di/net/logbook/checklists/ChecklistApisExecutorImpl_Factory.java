/*
 * Dagger factory supplying ChecklistApisExecutorImpl, with its Context taken from a Provider bound
 * to Hilt's application-context qualifier. The provider is only read inside get(), so the Context
 * is resolved lazily, once per requested instance, and handed to newInstance().
 */
package com.sylelor.team.di.net.logbook.checklists;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChecklistApisExecutorImpl_Factory implements Factory<ChecklistApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public ChecklistApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChecklistApisExecutorImpl get() {
    // No scope is recorded, so each call returns a different executor.
    return newInstance(contextProvider.get());
  }

  public static ChecklistApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new ChecklistApisExecutorImpl_Factory(contextProvider);
  }

  public static ChecklistApisExecutorImpl newInstance(Context context) {
    return new ChecklistApisExecutorImpl(context);
  }
}
