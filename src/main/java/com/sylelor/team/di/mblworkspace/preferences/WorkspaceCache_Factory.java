/*
 * Builds WorkspaceCache objects from a Context provider. The scope metadata records that the
 * binding is a singleton, and the qualifier metadata records that the context is the
 * application-context binding. This factory still makes a new cache on every get call, so keeping
 * a single instance is left to the graph that reads the scope.
 */
package com.sylelor.team.di.mblworkspace.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WorkspaceCache_Factory implements Factory<WorkspaceCache> {
  private final Provider<Context> contextProvider;

  public WorkspaceCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkspaceCache get() {
    // The context comes from the provider on each call, so the factory itself holds no context.
    return newInstance(contextProvider.get());
  }

  public static WorkspaceCache_Factory create(Provider<Context> contextProvider) {
    return new WorkspaceCache_Factory(contextProvider);
  }

  public static WorkspaceCache newInstance(Context context) {
    return new WorkspaceCache(context);
  }
}
