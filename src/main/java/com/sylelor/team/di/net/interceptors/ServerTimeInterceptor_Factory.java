/*
 * Supplies ServerTimeInterceptor to Dagger without any dependencies; the scope metadata names
 * javax.inject.Singleton.
 */
package com.sylelor.team.di.net.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerTimeInterceptor_Factory implements Factory<ServerTimeInterceptor> {
  @Override
  public ServerTimeInterceptor get() {
    return newInstance();
  }

  public static ServerTimeInterceptor_Factory create() {
    // Every create call returns the same factory, built the first time InstanceHolder is touched.
    // JVM class initialisation ensures that happens once, even across threads. get still builds a
    // new interceptor on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ServerTimeInterceptor newInstance() {
    return new ServerTimeInterceptor();
  }

  private static final class InstanceHolder {
    private static final ServerTimeInterceptor_Factory INSTANCE = new ServerTimeInterceptor_Factory();
  }
}
