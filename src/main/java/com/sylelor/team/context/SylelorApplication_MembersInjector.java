/*
 * Fills the four injected fields of SylelorApplication from providers handed in at construction.
 * injectMembers resolves the cache and worker factory at once. It wraps the two auth manager
 * providers in DoubleCheck.lazy, so each is resolved only on the first Lazy.get() and the same
 * value is returned after that. The static inject methods assign the fields directly, so generated
 * components can set a single field without building this injector.
 */
package com.sylelor.team.context;

import androidx.hilt.work.HiltWorkerFactory;

import com.sylelor.team.di.auth.amplify.AmplifyCache;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SylelorApplication_MembersInjector implements MembersInjector<SylelorApplication> {
  private final Provider<AmplifyCache> amplifyCacheProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider amplifyAuthManagerLazyProvider;

  private final Provider authManagerLazyProvider;

  public SylelorApplication_MembersInjector(Provider<AmplifyCache> amplifyCacheProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider amplifyAuthManagerLazyProvider,
      Provider authManagerLazyProvider) {
    this.amplifyCacheProvider = amplifyCacheProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.amplifyAuthManagerLazyProvider = amplifyAuthManagerLazyProvider;
    this.authManagerLazyProvider = authManagerLazyProvider;
  }

  /**
   * Static entry point used by generated components; it just forwards the four providers to the
   * constructor.
   */
  public static MembersInjector<SylelorApplication> create(Provider<AmplifyCache> amplifyCacheProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider amplifyAuthManagerLazyProvider,
      Provider authManagerLazyProvider) {
    return new SylelorApplication_MembersInjector(amplifyCacheProvider, workerFactoryProvider,
        amplifyAuthManagerLazyProvider, authManagerLazyProvider);
  }

  @Override
  public void injectMembers(SylelorApplication instance) {
    // The cache and worker factory are obtained here during injection, so any cost of building
    // them is paid now.
    injectAmplifyCache(instance, amplifyCacheProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    // The provider is not called here; DoubleCheck defers it to the first get() on the field and
    // caches that result.
    injectAmplifyAuthManagerLazy(instance, DoubleCheck.lazy(amplifyAuthManagerLazyProvider));
    injectAuthManagerLazy(instance, DoubleCheck.lazy(authManagerLazyProvider));
  }

  /**
   * Writes the field directly, so the field must be visible to this package.
   */
  public static void injectAmplifyCache(SylelorApplication instance, AmplifyCache amplifyCache) {
    instance.amplifyCache = amplifyCache;
  }

  public static void injectWorkerFactory(SylelorApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAmplifyAuthManagerLazy(SylelorApplication instance,
      Lazy amplifyAuthManagerLazy) {
    instance.amplifyAuthManagerLazy = amplifyAuthManagerLazy;
  }

  public static void injectAuthManagerLazy(SylelorApplication instance,
      Lazy authManagerLazy) {
    instance.authManagerLazy = authManagerLazy;
  }
}
