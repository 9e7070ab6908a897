/*
 * Dagger factory that builds ApplicationLifeCycle from a Context provider. Each call to get asks
 * the provider for a Context and passes it to newInstance, which just runs the constructor.
 * Nothing is cached here, so each get creates a new instance that registers its own activity
 * callbacks.
 */
package com.sylelor.team.di.lifecycle;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class ApplicationLifeCycle_Factory implements Factory<ApplicationLifeCycle> {
  private final Provider<Context> contextProvider;

  public ApplicationLifeCycle_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationLifeCycle get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationLifeCycle_Factory create(Provider<Context> contextProvider) {
    return new ApplicationLifeCycle_Factory(contextProvider);
  }

  public static ApplicationLifeCycle newInstance(Context context) {
    return new ApplicationLifeCycle(context);
  }
}
