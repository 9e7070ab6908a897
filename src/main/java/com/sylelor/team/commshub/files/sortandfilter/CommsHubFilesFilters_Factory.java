/*
 * Creates CommsHubFilesFilters for Dagger; the class takes no constructor dependencies. The
 * recorded Singleton scope means the component wrapping this factory is expected to keep one
 * instance. Each get on the factory itself still returns a new object. create returns a single
 * shared stateless factory.
 */
package com.sylelor.team.commshub.files.sortandfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommsHubFilesFilters_Factory implements Factory<CommsHubFilesFilters> {
  @Override
  public CommsHubFilesFilters get() {
    return newInstance();
  }

  public static CommsHubFilesFilters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommsHubFilesFilters newInstance() {
    return new CommsHubFilesFilters();
  }

  /**
   * Lazy holder: the instance is built on the first create call, and class initialization keeps
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommsHubFilesFilters_Factory INSTANCE = new CommsHubFilesFilters_Factory();
  }
}
