/*
 * Fills HomeActivity's two injected fields. injectMembers asks each provider for a value and
 * passes it to the matching static setter, which assigns it straight to the activity's field.
 * create is a plain wrapper around the constructor, and the static setters can also be called with
 * a value already in hand, skipping the providers.
 */
package com.sylelor.team.home;

import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ApplicationLifeCycle> lifeCycleProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  public HomeActivity_MembersInjector(Provider<ApplicationLifeCycle> lifeCycleProvider,
      Provider<PhotosManager> photosManagerProvider) {
    this.lifeCycleProvider = lifeCycleProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<ApplicationLifeCycle> lifeCycleProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return new HomeActivity_MembersInjector(lifeCycleProvider, photosManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The lifecycle is fetched and assigned before the photos manager; if a provider throws, the
    // later field stays unset.
    injectApplicationLifeCycle(instance, lifeCycleProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectApplicationLifeCycle(HomeActivity instance, ApplicationLifeCycle lifeCycle) {
    instance.applicationLifeCycle = lifeCycle;
  }

  public static void injectPhotosManager(HomeActivity instance, PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
