/*
 * Builds CreatePollsViewModel from an ApplicationPreferences taken from a Provider. The
 * preferences are fetched again on every call to get.
 */
package com.sylelor.team.commshub.conversation.polls;

import com.sylelor.team.di.preferences.ApplicationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePollsViewModel_Factory implements Factory<CreatePollsViewModel> {
  private Provider preferencesProvider;

  public CreatePollsViewModel_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds the view model directly from preferences that are already resolved, without going
   * through the provider.
   */
  public static CreatePollsViewModel newInstance(ApplicationPreferences preferences) {
    return new CreatePollsViewModel(preferences);
  }

  @Override
  public CreatePollsViewModel get() {
    // The cast is needed because the provider field is raw. A provider of another type compiles
    // but fails here with ClassCastException.
    return newInstance((ApplicationPreferences) preferencesProvider.get());
  }

  public static CreatePollsViewModel_Factory create(Provider preferencesProvider) {
    return new CreatePollsViewModel_Factory(preferencesProvider);
  }
}
