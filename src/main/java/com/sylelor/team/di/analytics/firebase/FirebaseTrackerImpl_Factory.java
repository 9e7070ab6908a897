/*
 * Creates FirebaseTrackerImpl objects, which need no dependencies, so one shared factory instance
 * serves every caller.
 */
package com.sylelor.team.di.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTrackerImpl_Factory implements Factory<FirebaseTrackerImpl> {
  @Override
  public FirebaseTrackerImpl get() {
    return newInstance();
  }

  public static FirebaseTrackerImpl_Factory create() {
    // Returns the same object each time; the JVM initializes InstanceHolder once, on the first
    // call, which creates the factory lazily.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTrackerImpl newInstance() {
    return new FirebaseTrackerImpl();
  }

  private static final class InstanceHolder {
    private static final FirebaseTrackerImpl_Factory INSTANCE = new FirebaseTrackerImpl_Factory();
  }
}
