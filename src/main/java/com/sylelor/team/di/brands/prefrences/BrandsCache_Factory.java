/*
 * Creates BrandsCache objects from an application-qualified Context provider; get() resolves the
 * Context and calls the single-argument constructor through newInstance.
 */
package com.sylelor.team.di.brands.prefrences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only: get() below still constructs a new BrandsCache each time,
 * so reuse of a single instance has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class BrandsCache_Factory implements Factory<BrandsCache> {
  private final Provider<Context> contextProvider;

  public BrandsCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrandsCache get() {
    return newInstance(contextProvider.get());
  }

  public static BrandsCache_Factory create(Provider<Context> contextProvider) {
    return new BrandsCache_Factory(contextProvider);
  }

  public static BrandsCache newInstance(Context context) {
    return new BrandsCache(context);
  }
}
