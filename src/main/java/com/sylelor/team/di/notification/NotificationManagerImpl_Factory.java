/*
 * Supplies NotificationManagerImpl objects to Dagger without any dependencies. create returns one
 * shared factory, while get and newInstance each construct a fresh manager.
 */
package com.sylelor.team.di.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  @Override
  public NotificationManagerImpl get() {
    return newInstance();
  }

  public static NotificationManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationManagerImpl newInstance() {
    return new NotificationManagerImpl();
  }

  // This nested class is initialized only when create first reads INSTANCE, so the single factory
  // object is built lazily and only once.
  private static final class InstanceHolder {
    private static final NotificationManagerImpl_Factory INSTANCE = new NotificationManagerImpl_Factory();
  }
}
