/*
 * Supplies FCMTokenManagerImpl, which has no dependencies, through one shared stateless factory
 * object.
 */
package com.sylelor.team.di.fcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FCMTokenManagerImpl_Factory implements Factory<FCMTokenManagerImpl> {
  @Override
  public FCMTokenManagerImpl get() {
    return newInstance();
  }

  public static FCMTokenManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call runs the FCMTokenManagerImpl constructor, which immediately asks FirebaseMessaging
   * for a token, so every new instance starts its own token request.
   */
  public static FCMTokenManagerImpl newInstance() {
    return new FCMTokenManagerImpl();
  }

  private static final class InstanceHolder {
    private static final FCMTokenManagerImpl_Factory INSTANCE = new FCMTokenManagerImpl_Factory();
  }
}
