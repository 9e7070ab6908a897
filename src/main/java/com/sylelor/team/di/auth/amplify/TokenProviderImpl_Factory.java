/*
 * Provides TokenProviderImpl, which takes no dependencies. One shared factory instance serves all
 * callers, and each get builds a new TokenProviderImpl.
 */
package com.sylelor.team.di.auth.amplify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  @Override
  public TokenProviderImpl get() {
    return newInstance();
  }

  public static TokenProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenProviderImpl newInstance() {
    return new TokenProviderImpl();
  }

  // The holder class delays creating the shared factory until create first touches it, and the
  // JVM's class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final TokenProviderImpl_Factory INSTANCE = new TokenProviderImpl_Factory();
  }
}
