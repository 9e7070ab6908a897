/*
 * Fills the authManager field of an UnAuthorizedUserActivity. injectMembers takes a value from the
 * provider on each call and passes it to the static injectAuthManager, which writes the field
 * directly. For that reason the field cannot be private.
 */
package com.sylelor.team.auth;

import com.sylelor.team.di.auth.AuthManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnAuthorizedUserActivity_MembersInjector implements MembersInjector<UnAuthorizedUserActivity> {
  private Provider<AuthManager> authManagerProvider;

  public UnAuthorizedUserActivity_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<UnAuthorizedUserActivity> create(Provider<AuthManager> authManagerProvider) {
    return new UnAuthorizedUserActivity_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(UnAuthorizedUserActivity instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(UnAuthorizedUserActivity instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}
