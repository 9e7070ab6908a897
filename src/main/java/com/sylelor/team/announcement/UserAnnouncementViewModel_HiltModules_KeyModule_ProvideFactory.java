/*
 * Single shared Dagger factory for the KeyModule's key string. Both get and the static provide
 * forward to KeyModule.provide, and checkNotNullFromProvides throws if that ever returns null.
 */
package com.sylelor.team.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserAnnouncementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when create() first touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final UserAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
