/*
 * Dagger factory that builds PushNotificationSettingsViewModel from nine providers, one per
 * constructor argument. The providers are stored at construction, either through create or through
 * the constructor. Each get call asks every provider for a value in argument order and passes the
 * values to newInstance, which calls the view model constructor directly. The Context argument
 * carries the application-context qualifier recorded in the class annotations.
 */
package com.sylelor.team.more.notificationsettings.push;

import android.content.Context;

import com.sylelor.team.di.fcm.FCMTokenManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.logbook.notifications.NotificationsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.dynamic.DynamicApiExecutor;
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor;
import com.sylelor.team.di.preferences.ApplicationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

/**
 * ScopeMetadata with no value marks the binding as unscoped, so each get builds a new view model;
 * QualifierMetadata names the qualifier used on one input, the Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PushNotificationSettingsViewModel_Factory implements Factory<PushNotificationSettingsViewModel> {
  /**
   * Each provider is kept for the factory's life and only called in get, so dependencies are
   * resolved when a view model is made, not when the factory is built.
   */
  private Provider<Context> contextProvider;
  private Provider<NotificationsManager> notificationsManagerProvider;
  private Provider<BrasaRioManager> brasaRioManagerProvider;
  private Provider<FCMTokenManager> fcmTokenManagerProvider;
  private Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider;
  private Provider<WorkspaceManager> workspaceManagerProvider;
  private Provider<DynamicApiExecutor> dynamicApiExecutorProvider;
  private Provider<ApplicationPreferences> applicationPreferencesProvider;
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public PushNotificationSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DynamicApiExecutor> dynamicApiExecutorProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.notificationCenterApisExecutorProvider = notificationCenterApisExecutorProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.dynamicApiExecutorProvider = dynamicApiExecutorProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PushNotificationSettingsViewModel get() {
    // Providers are called in constructor argument order. An unscoped provider gives each view
    // model its own instance, and an exception from any provider stops construction.
    return newInstance(contextProvider.get(), notificationsManagerProvider.get(), brasaRioManagerProvider.get(), fcmTokenManagerProvider.get(), notificationCenterApisExecutorProvider.get(), workspaceManagerProvider.get(), dynamicApiExecutorProvider.get(), applicationPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static creation method for generated component code; it does the same as the constructor and
   * adds no caching.
   */
  public static PushNotificationSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DynamicApiExecutor> dynamicApiExecutorProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PushNotificationSettingsViewModel_Factory(contextProvider, notificationsManagerProvider, brasaRioManagerProvider, fcmTokenManagerProvider, notificationCenterApisExecutorProvider, workspaceManagerProvider, dynamicApiExecutorProvider, applicationPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved values, so callers holding the dependencies can
   * skip the providers; the argument order must match the view model constructor.
   */
  public static PushNotificationSettingsViewModel newInstance(Context context,
      NotificationsManager notificationsManager, BrasaRioManager brasaRioManager,
      FCMTokenManager fcmTokenManager,
      NotificationCenterApisExecutor notificationCenterApisExecutor,
      WorkspaceManager workspaceManager, DynamicApiExecutor dynamicApiExecutor,
      ApplicationPreferences applicationPreferences, SavedStateHandle savedStateHandle) {
    return new PushNotificationSettingsViewModel(context, notificationsManager, brasaRioManager, fcmTokenManager, notificationCenterApisExecutor, workspaceManager, dynamicApiExecutor, applicationPreferences, savedStateHandle);
  }
}
