/*
 * Creates ScheduleWorkspaceLocationsSelectorViewModel instances for injection, resolving the
 * BrandsManager from a Provider only when get() is called. The static newInstance builds one
 * directly from an already resolved manager.
 */
package com.sylelor.team.schedule.workspace.locations;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, and each get() returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleWorkspaceLocationsSelectorViewModel_Factory implements Factory<ScheduleWorkspaceLocationsSelectorViewModel> {
  private Provider brandsManagerProvider;

  public ScheduleWorkspaceLocationsSelectorViewModel_Factory(Provider brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public ScheduleWorkspaceLocationsSelectorViewModel get() {
    // The BrandsManager is fetched per call, so every view model gets whatever the provider
    // returns at that moment.
    return newInstance((BrandsManager) brandsManagerProvider.get());
  }

  public static ScheduleWorkspaceLocationsSelectorViewModel_Factory create(Provider brandsManagerProvider) {
    return new ScheduleWorkspaceLocationsSelectorViewModel_Factory(brandsManagerProvider);
  }

  /**
   * Used by get(), and usable directly by callers that hold a BrandsManager and need no provider.
   */
  public static ScheduleWorkspaceLocationsSelectorViewModel newInstance(
      BrandsManager brandsManager) {
    return new ScheduleWorkspaceLocationsSelectorViewModel(brandsManager);
  }
}
