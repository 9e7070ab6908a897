package com.sylelor.team.home;

import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters that write straight into HomeActivity fields, so those fields must not be
 * private.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Overwrites any existing value; callers are expected to call this once during injection.
   */
  public static void injectLifeCycle(HomeActivity instance, ApplicationLifeCycle lifeCycle) {
    instance.lifeCycle = lifeCycle;
  }

  public static void injectPhotosManager(HomeActivity instance, PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
