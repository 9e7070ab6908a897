/*
 * Dagger factory for NotificationsHubApisExecutorImpl. create wraps an application-context
 * provider, and each get() pulls a Context from it and passes it to newInstance, which calls the
 * constructor, so every get() yields a separate executor.
 */
package com.sylelor.team.di.net.notificationhub;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsHubApisExecutorImpl_Factory implements Factory<NotificationsHubApisExecutorImpl> {
  // The Context is fetched only when get() runs, not when the factory is created.
  private Provider<Context> contextProvider;

  public NotificationsHubApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsHubApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationsHubApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationsHubApisExecutorImpl_Factory(contextProvider);
  }

  public static NotificationsHubApisExecutorImpl newInstance(Context context) {
    return new NotificationsHubApisExecutorImpl(context);
  }
}
