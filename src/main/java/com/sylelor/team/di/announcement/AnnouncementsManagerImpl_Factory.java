/*
 * Wraps a provider of AnnouncementApisExecutor and turns each get() into a new
 * AnnouncementsManagerImpl built around the executor that provider returns. create() and the
 * constructor only store the provider, and newInstance exposes the construction step so component
 * code can call it with an executor already in hand.
 */
package com.sylelor.team.di.announcement;

import com.sylelor.team.di.net.announcement.AnnouncementApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsManagerImpl_Factory implements Factory<AnnouncementsManagerImpl> {
  /**
   * Read once per get(); the factory keeps no reference to the executor it obtains.
   */
  private Provider<AnnouncementApisExecutor> announcementApisExecutorProvider;

  public AnnouncementsManagerImpl_Factory(Provider<AnnouncementApisExecutor> announcementApisExecutorProvider) {
    this.announcementApisExecutorProvider = announcementApisExecutorProvider;
  }

  @Override
  public AnnouncementsManagerImpl get() {
    return newInstance(announcementApisExecutorProvider.get());
  }

  public static AnnouncementsManagerImpl_Factory create(Provider<AnnouncementApisExecutor> announcementApisExecutorProvider) {
    return new AnnouncementsManagerImpl_Factory(announcementApisExecutorProvider);
  }

  public static AnnouncementsManagerImpl newInstance(
      AnnouncementApisExecutor announcementApisExecutor) {
    return new AnnouncementsManagerImpl(announcementApisExecutor);
  }
}
