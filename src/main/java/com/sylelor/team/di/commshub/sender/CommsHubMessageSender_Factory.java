/*
 * Supplies CommsHubMessageSender instances. Five providers give an API executor, a CommsHub
 * manager, a message cache, an outgoing-attachments repository and a WorkManager, which are handed
 * to the sender's constructor. The work is split in three: create stores the providers, get
 * resolves them, and newInstance only constructs.
 */
package com.sylelor.team.di.commshub.sender;

import androidx.work.WorkManager;

import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache;
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo;
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records javax.inject.Singleton as the binding's scope. Any reuse of one sender happens outside
 * this class, since get() below constructs a new sender on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommsHubMessageSender_Factory implements Factory<CommsHubMessageSender> {
  private final Provider<CommsHubApiExecutor> executorProvider;

  private final Provider<CommsHubManager> managerProvider;

  private final Provider<CommsHubMessagesCache> cacheProvider;

  private final Provider<CommshubOutGoingAttachmentsRepo> repoProvider;

  private final Provider<WorkManager> workManagerProvider;

  public CommsHubMessageSender_Factory(Provider<CommsHubApiExecutor> executorProvider,
      Provider<CommsHubManager> managerProvider, Provider<CommsHubMessagesCache> cacheProvider,
      Provider<CommshubOutGoingAttachmentsRepo> repoProvider,
      Provider<WorkManager> workManagerProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
    this.repoProvider = repoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public CommsHubMessageSender get() {
    // Provider values are fetched in the same order as the constructor parameters, so reordering
    // the parameters of CommsHubMessageSender requires changing this call.
    return newInstance(executorProvider.get(), managerProvider.get(), cacheProvider.get(), repoProvider.get(), workManagerProvider.get());
  }

  public static CommsHubMessageSender_Factory create(Provider<CommsHubApiExecutor> executorProvider,
      Provider<CommsHubManager> managerProvider, Provider<CommsHubMessagesCache> cacheProvider,
      Provider<CommshubOutGoingAttachmentsRepo> repoProvider,
      Provider<WorkManager> workManagerProvider) {
    return new CommsHubMessageSender_Factory(executorProvider, managerProvider, cacheProvider, repoProvider, workManagerProvider);
  }

  /**
   * Used when callers already hold all five dependencies.
   */
  public static CommsHubMessageSender newInstance(CommsHubApiExecutor executor,
      CommsHubManager manager, CommsHubMessagesCache cache, CommshubOutGoingAttachmentsRepo repo,
      WorkManager workManager) {
    return new CommsHubMessageSender(executor, manager, cache, repo, workManager);
  }
}
