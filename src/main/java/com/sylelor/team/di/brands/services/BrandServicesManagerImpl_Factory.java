/*
 * Builds BrandServicesManagerImpl objects from a BrandsManager provider and a FirebaseTracker
 * provider. get() resolves both, brands manager first, and passes them to newInstance, which calls
 * the constructor. create is the static form of the constructor, and nothing else is stored.
 */
package com.sylelor.team.di.brands.services;

import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class BrandServicesManagerImpl_Factory implements Factory<BrandServicesManagerImpl> {
  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public BrandServicesManagerImpl_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public BrandServicesManagerImpl get() {
    // No instance is kept, so every call yields a separate manager; the BrandsManager it receives
    // is shared only if its provider returns the same object.
    return newInstance(brandsManagerProvider.get(), firebaseTrackerProvider.get());
  }

  public static BrandServicesManagerImpl_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new BrandServicesManagerImpl_Factory(brandsManagerProvider, firebaseTrackerProvider);
  }

  // Direct constructor call for callers that already hold both dependencies.
  public static BrandServicesManagerImpl newInstance(BrandsManager brandsManager,
      FirebaseTracker firebaseTracker) {
    return new BrandServicesManagerImpl(brandsManager, firebaseTracker);
  }
}
