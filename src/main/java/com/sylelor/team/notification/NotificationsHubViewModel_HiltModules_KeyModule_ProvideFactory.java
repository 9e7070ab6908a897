/*
 * Dagger factory that supplies the NotificationsHubViewModel key string from
 * NotificationsHubViewModel_HiltModules.KeyModule. It keeps no state, so create returns a single
 * shared instance held in a nested holder class. get and provide return the string after a null
 * check.
 */
package com.sylelor.team.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationsHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because the key binding may not be null.
    return Preconditions.checkNotNullFromProvides(NotificationsHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
