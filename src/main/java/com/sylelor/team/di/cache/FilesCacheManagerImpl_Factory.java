/*
 * Supplies FilesCacheManagerImpl objects from two providers, an application-qualified Android
 * Context and an AuthManager. get() resolves both and forwards them to the constructor through
 * newInstance.
 */
package com.sylelor.team.di.cache;

import android.content.Context;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although the binding is marked Singleton, this factory does not remember what it built: calling
 * get() twice constructs two FilesCacheManagerImpl objects unless the caller caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class FilesCacheManagerImpl_Factory implements Factory<FilesCacheManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public FilesCacheManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FilesCacheManagerImpl get() {
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static FilesCacheManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    return new FilesCacheManagerImpl_Factory(contextProvider, authManagerProvider);
  }

  // Context comes first, then AuthManager, matching the constructor order.
  public static FilesCacheManagerImpl newInstance(Context context, AuthManager authManager) {
    return new FilesCacheManagerImpl(context, authManager);
  }
}
