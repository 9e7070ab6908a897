/*
 * Builds WorkSpacePreferencesImpl from a single Context provider; get resolves the context and
 * passes it to newInstance, which calls the constructor.
 */
package com.sylelor.team.di.workspace.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names Hilt's ApplicationContext, so the Context supplied here is the
 * application-wide context rather than an activity's.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class WorkSpacePreferencesImpl_Factory implements Factory<WorkSpacePreferencesImpl> {
  private Provider<Context> contextProvider;

  public WorkSpacePreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkSpacePreferencesImpl get() {
    // A new preferences object is built on each get.
    return newInstance(contextProvider.get());
  }

  public static WorkSpacePreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new WorkSpacePreferencesImpl_Factory(contextProvider);
  }

  public static WorkSpacePreferencesImpl newInstance(Context context) {
    return new WorkSpacePreferencesImpl(context);
  }
}
