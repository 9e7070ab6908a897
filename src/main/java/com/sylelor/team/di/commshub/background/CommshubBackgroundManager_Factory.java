/*
 * Builds CommshubBackgroundManager objects from seven providers: an outgoing attachments
 * repository, the CommsHub API executor, an AuthHandler, an AuthManager, the messages cache, the
 * AndroidX WorkManager and the application life cycle. get() resolves them in that order and
 * passes them to newInstance, which calls the manager's constructor, and create is the static form
 * of the factory constructor. The binding carries Singleton scope metadata, yet get() itself
 * constructs a new manager on each call.
 */
package com.sylelor.team.di.commshub.background;

import androidx.work.WorkManager;

import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache;
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class CommshubBackgroundManager_Factory implements Factory<CommshubBackgroundManager> {
  private final Provider<CommshubOutGoingAttachmentsRepo> commshubOutGoingAttachmentsRepoProvider;

  private final Provider<CommsHubApiExecutor> commsHubApiExecutorProvider;

  // Both an AuthHandler and an AuthManager provider are held. They are distinct types, so each
  // goes to its own constructor parameter, third and fourth respectively.
  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CommsHubMessagesCache> commsHubMessagesCacheProvider;

  // Provider for the AndroidX WorkManager. Like the other fields, it is resolved only inside
  // get(), so building the factory requests no WorkManager.
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ApplicationLifeCycle> applicationLifeCycleProvider;

  // Only stores the seven providers, in the same order the manager's constructor expects.
  public CommshubBackgroundManager_Factory(
      Provider<CommshubOutGoingAttachmentsRepo> commshubOutGoingAttachmentsRepoProvider,
      Provider<CommsHubApiExecutor> commsHubApiExecutorProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<CommsHubMessagesCache> commsHubMessagesCacheProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider) {
    this.commshubOutGoingAttachmentsRepoProvider = commshubOutGoingAttachmentsRepoProvider;
    this.commsHubApiExecutorProvider = commsHubApiExecutorProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.authManagerProvider = authManagerProvider;
    this.commsHubMessagesCacheProvider = commsHubMessagesCacheProvider;
    this.workManagerProvider = workManagerProvider;
    this.applicationLifeCycleProvider = applicationLifeCycleProvider;
  }

  @Override
  public CommshubBackgroundManager get() {
    // Resolves the seven providers left to right, repository first and life cycle last. A provider
    // that throws stops the call before any later provider is asked and before the manager exists.
    return newInstance(commshubOutGoingAttachmentsRepoProvider.get(), commsHubApiExecutorProvider.get(), authHandlerProvider.get(), authManagerProvider.get(), commsHubMessagesCacheProvider.get(), workManagerProvider.get(), applicationLifeCycleProvider.get());
  }

  public static CommshubBackgroundManager_Factory create(Provider<CommshubOutGoingAttachmentsRepo> commshubOutGoingAttachmentsRepoProvider,
      Provider<CommsHubApiExecutor> commsHubApiExecutorProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<AuthManager> authManagerProvider,
      Provider<CommsHubMessagesCache> commsHubMessagesCacheProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider) {
    return new CommshubBackgroundManager_Factory(commshubOutGoingAttachmentsRepoProvider, commsHubApiExecutorProvider, authHandlerProvider, authManagerProvider, commsHubMessagesCacheProvider, workManagerProvider, applicationLifeCycleProvider);
  }

  // Direct constructor call for callers that already hold all seven dependencies, kept in the same
  // order that get() passes them.
  public static CommshubBackgroundManager newInstance(
      CommshubOutGoingAttachmentsRepo commshubOutGoingAttachmentsRepo,
      CommsHubApiExecutor commsHubApiExecutor, AuthHandler authHandler, AuthManager authManager,
      CommsHubMessagesCache commsHubMessagesCache, WorkManager workManager,
      ApplicationLifeCycle applicationLifeCycle) {
    return new CommshubBackgroundManager(commshubOutGoingAttachmentsRepo, commsHubApiExecutor, authHandler, authManager, commsHubMessagesCache, workManager, applicationLifeCycle);
  }
}
