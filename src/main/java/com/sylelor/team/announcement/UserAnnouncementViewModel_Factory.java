/*
 * Dagger factory for UserAnnouncementViewModel. get() takes an AnnouncementsManager from the
 * provider on every call and passes it to newInstance, which calls the constructor, so each get
 * returns a new view model. create and newInstance are the static entry points for component code.
 */
package com.sylelor.team.announcement;

import com.sylelor.team.di.announcement.AnnouncementsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAnnouncementViewModel_Factory implements Factory<UserAnnouncementViewModel> {
  private Provider<AnnouncementsManager> announcementsManagerProvider;

  public UserAnnouncementViewModel_Factory(Provider<AnnouncementsManager> announcementsManagerProvider) {
    this.announcementsManagerProvider = announcementsManagerProvider;
  }

  @Override
  public UserAnnouncementViewModel get() {
    return newInstance(announcementsManagerProvider.get());
  }

  public static UserAnnouncementViewModel_Factory create(Provider<AnnouncementsManager> announcementsManagerProvider) {
    return new UserAnnouncementViewModel_Factory(announcementsManagerProvider);
  }

  public static UserAnnouncementViewModel newInstance(AnnouncementsManager announcementsManager) {
    return new UserAnnouncementViewModel(announcementsManager);
  }
}
