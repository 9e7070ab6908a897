/*
 * Builds GenericLoginViewModel from a provider of AuthManager: get() asks the provider for a value
 * and passes it to newInstance, which calls the constructor, and create wraps a provider in a new
 * factory.
 */
package com.sylelor.team.login;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericLoginViewModel_Factory implements Factory<GenericLoginViewModel> {
  private Provider<AuthManager> authManagerProvider;

  public GenericLoginViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public GenericLoginViewModel get() {
    // The provider is asked again on every call, so whether view models share one AuthManager
    // depends on the provider's scoping.
    return newInstance(authManagerProvider.get());
  }

  public static GenericLoginViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new GenericLoginViewModel_Factory(authManagerProvider);
  }

  public static GenericLoginViewModel newInstance(AuthManager authManager) {
    return new GenericLoginViewModel(authManager);
  }
}
