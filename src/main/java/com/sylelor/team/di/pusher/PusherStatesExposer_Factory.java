/*
 * Supplies PusherStatesExposer objects to Dagger with no dependencies. create always hands back
 * the same factory object, and get() delegates to newInstance.
 */
package com.sylelor.team.di.pusher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PusherStatesExposer_Factory implements Factory<PusherStatesExposer> {
  @Override
  public PusherStatesExposer get() {
    return newInstance();
  }

  public static PusherStatesExposer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PusherStatesExposer newInstance() {
    return new PusherStatesExposer();
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so INSTANCE is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PusherStatesExposer_Factory INSTANCE = new PusherStatesExposer_Factory();
  }
}
