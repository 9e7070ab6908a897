/*
 * Factory for the string provided by KeyModule.provide, which is the view model's class name and
 * goes into the Hilt key set. It keeps no state, so create returns one shared instance held in a
 * lazily initialised nested class. Both get and the static provide check that the module did not
 * return null.
 */
package com.sylelor.team.more.notificationsettings.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PushNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PushNotificationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PushNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
