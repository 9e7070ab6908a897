/*
 * Dagger factory that supplies the view model key string from KeyModule, served from a single
 * shared factory instance.
 */
package com.sylelor.team.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class creates the instance on first use, and every call returns that same object.
   */
  public static NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
