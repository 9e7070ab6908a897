/*
 * Stateless factory for the view model key string. create() always returns the one shared
 * instance. provide() passes the module's value through checkNotNullFromProvides, which throws if
 * that value is null.
 */
package com.sylelor.team.dailyissue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DailyIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyIssueViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created when create() first touches this class, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DailyIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyIssueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
