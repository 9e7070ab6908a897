/*
 * Supplies the WorkManager by resolving the Context from its provider on each get and passing it
 * to WorkManagerModule's provideWorkManager. get keeps no instance of its own, so each call asks
 * the module again. The static provideWorkManager can also be called directly with a Context.
 */
package com.sylelor.team.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WorkManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  /**
   * Yields the Context bound under the ApplicationContext qualifier named in the metadata.
   */
  private final Provider<Context> contextProvider;

  public WorkManagerModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static WorkManagerModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new WorkManagerModule_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.INSTANCE.provideWorkManager(context));
  }
}
