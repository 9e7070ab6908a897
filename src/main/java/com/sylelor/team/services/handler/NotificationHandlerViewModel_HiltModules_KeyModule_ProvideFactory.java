/*
 * Factory that supplies NotificationHandlerViewModel's key string from the module's provide()
 * method, exposed as one shared instance.
 */
package com.sylelor.team.services.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationHandlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static NotificationHandlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initializes INSTANCE on first access, giving a lazy, thread-safe singleton
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null, since the key-set binding may
    // not contain nulls.
    return Preconditions.checkNotNullFromProvides(NotificationHandlerViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final NotificationHandlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationHandlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
