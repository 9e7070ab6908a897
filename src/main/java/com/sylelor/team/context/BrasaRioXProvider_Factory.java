/*
 * Dagger factory for BrasaRioXProvider. It has no scope, so each get() pulls a Context from its
 * provider and constructs a separate instance through newInstance. create() only wraps the
 * provider, and newInstance lets generated code build one from a Context it already holds.
 */
package com.sylelor.team.context;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrasaRioXProvider_Factory implements Factory<BrasaRioXProvider> {
  private Provider<Context> contextProvider;

  public BrasaRioXProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BrasaRioXProvider newInstance(Context context) {
    return new BrasaRioXProvider(context);
  }

  @Override
  public BrasaRioXProvider get() {
    // The Context is fetched from the provider on every call, not once when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static BrasaRioXProvider_Factory create(Provider<Context> contextProvider) {
    return new BrasaRioXProvider_Factory(contextProvider);
  }
}
