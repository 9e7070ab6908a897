/*
 * Dagger factory that builds PhotosManagerImpl from providers for the application context,
 * InitialsManager and BrandsManager, passing each provider's value to the injected constructor.
 */
package com.sylelor.team.di.photos;

import android.content.Context;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class PhotosManagerImpl_Factory implements Factory<PhotosManagerImpl> {
  // The provider fields are raw, so get() casts each value to the matching constructor parameter
  // type.
  private Provider contextProvider;

  private Provider initialsManagerProvider;

  private Provider brandsManagerProvider;

  public PhotosManagerImpl_Factory(Provider contextProvider, Provider initialsManagerProvider,
      Provider brandsManagerProvider) {
    this.contextProvider = contextProvider;
    this.initialsManagerProvider = initialsManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public PhotosManagerImpl get() {
    // Each call asks all three providers again and returns a new PhotosManagerImpl; the factory
    // keeps no instance.
    return newInstance((Context) contextProvider.get(), (InitialsManager) initialsManagerProvider.get(), (BrandsManager) brandsManagerProvider.get());
  }

  // Static entry point that wraps the three providers without calling any of them.
  public static PhotosManagerImpl_Factory create(Provider contextProvider,
      Provider initialsManagerProvider, Provider brandsManagerProvider) {
    return new PhotosManagerImpl_Factory(contextProvider, initialsManagerProvider, brandsManagerProvider);
  }

  // Calls the constructor directly, for callers that already hold the dependencies.
  public static PhotosManagerImpl newInstance(Context context, InitialsManager initialsManager,
      BrandsManager brandsManager) {
    return new PhotosManagerImpl(context, initialsManager, brandsManager);
  }
}
