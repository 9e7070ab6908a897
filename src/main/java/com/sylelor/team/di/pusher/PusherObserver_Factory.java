/*
 * Supplies PusherObserver objects to Dagger. The class needs no dependencies, so create returns
 * one shared factory instead of allocating a new one.
 */
package com.sylelor.team.di.pusher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PusherObserver_Factory implements Factory<PusherObserver> {
  /**
   * Singleton scope is only recorded in ScopeMetadata; get() itself still builds a new
   * PusherObserver on every call.
   */
  @Override
  public PusherObserver get() {
    return newInstance();
  }

  public static PusherObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PusherObserver newInstance() {
    return new PusherObserver();
  }

  private static final class InstanceHolder {
    private static final PusherObserver_Factory INSTANCE = new PusherObserver_Factory();
  }
}
