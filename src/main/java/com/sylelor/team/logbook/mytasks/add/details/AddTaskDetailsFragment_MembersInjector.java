/*
 * Fills the authManager field of an AddTaskDetailsFragment for Dagger, taking the value from a
 * provider when injectMembers runs.
 */
package com.sylelor.team.logbook.mytasks.add.details;

import com.sylelor.team.di.auth.AuthManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AddTaskDetailsFragment_MembersInjector implements MembersInjector<AddTaskDetailsFragment> {
  private final Provider<AuthManager> authManagerProvider;

  public AddTaskDetailsFragment_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<AddTaskDetailsFragment> create(Provider<AuthManager> authManagerProvider) {
    return new AddTaskDetailsFragment_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(AddTaskDetailsFragment instance) {
    // Resolves the provider at injection time, so each injected fragment receives whatever the
    // provider returns at that moment.
    injectAuthManager(instance, authManagerProvider.get());
  }

  // Static, so callers holding an AuthManager can set the field without a provider. It writes the
  // field directly, so that field must stay reachable from this package.
  public static void injectAuthManager(AddTaskDetailsFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
