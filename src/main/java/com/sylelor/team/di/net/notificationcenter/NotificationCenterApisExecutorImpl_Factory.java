/*
 * Dagger factory that builds NotificationCenterApisExecutorImpl from an application-context
 * provider. get() reads the provider on every call and constructs a new executor each time, so any
 * sharing has to come from the component's scoping.
 */
package com.sylelor.team.di.net.notificationcenter;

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
public final class NotificationCenterApisExecutorImpl_Factory implements Factory<NotificationCenterApisExecutorImpl> {
  // Supplies the Context bound under the ApplicationContext qualifier named in QualifierMetadata.
  private Provider<Context> contextProvider;

  public NotificationCenterApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCenterApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationCenterApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationCenterApisExecutorImpl_Factory(contextProvider);
  }

  // Lets a caller that already holds a Context build the executor without a provider.
  public static NotificationCenterApisExecutorImpl newInstance(Context context) {
    return new NotificationCenterApisExecutorImpl(context);
  }
}
