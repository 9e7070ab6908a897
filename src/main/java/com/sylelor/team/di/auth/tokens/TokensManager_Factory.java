/*
 * Creates TokensManager objects, which need no dependencies, through a factory that keeps no
 * state.
 */
package com.sylelor.team.di.auth.tokens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokensManager_Factory implements Factory<TokensManager> {
  @Override
  public TokensManager get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory held by InstanceHolder instead of allocating a new one; sharing
   * works because the factory has no fields.
   */
  public static TokensManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokensManager newInstance() {
    return new TokensManager();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, relying on class
   * initialization rules.
   */
  private static final class InstanceHolder {
    private static final TokensManager_Factory INSTANCE = new TokensManager_Factory();
  }
}
