/*
 * Dagger factory that builds a TokenAuthenticator, passing it the helper Provider itself rather
 * than a resolved value, so nothing is looked up from that provider here.
 */
package com.sylelor.team.di.net.authenticators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider helperProvider;

  public TokenAuthenticator_Factory(Provider helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call builds a new authenticator; the factory keeps no cached instance, so the singleton
    // scope recorded above is not applied by this method.
    return newInstance(helperProvider);
  }

  public static TokenAuthenticator_Factory create(Provider helperProvider) {
    return new TokenAuthenticator_Factory(helperProvider);
  }

  public static TokenAuthenticator newInstance(Provider helper) {
    return new TokenAuthenticator(helper);
  }
}
