/*
 * Builds UploadAttachmentsWorker instances by combining two runtime arguments, the application
 * Context and WorkerParameters, with five injected dependencies: the outgoing-attachments
 * repository, the message cache, a files uploader, the CommsHub API executor and the notifications
 * manager. It does not implement Factory, because get() needs the runtime arguments.
 * UploadAttachmentsWorker_AssistedFactory_Impl calls get() when a worker is requested.
 */
package com.sylelor.team.di.commshub.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.sylelor.team.di.commshub.db.CommsHubMessagesCache;
import com.sylelor.team.di.commshub.notifications.CommshubNotificationsManager;
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo;
import com.sylelor.team.di.net.amazon.FilesUploader;
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadAttachmentsWorker_Factory {
  private final Provider<CommshubOutGoingAttachmentsRepo> repoProvider;

  private final Provider<CommsHubMessagesCache> cacheProvider;

  private final Provider<FilesUploader> uploaderProvider;

  private final Provider<CommsHubApiExecutor> executorProvider;

  private final Provider<CommshubNotificationsManager> notificationsManagerProvider;

  public UploadAttachmentsWorker_Factory(Provider<CommshubOutGoingAttachmentsRepo> repoProvider,
      Provider<CommsHubMessagesCache> cacheProvider, Provider<FilesUploader> uploaderProvider,
      Provider<CommsHubApiExecutor> executorProvider,
      Provider<CommshubNotificationsManager> notificationsManagerProvider) {
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
    this.uploaderProvider = uploaderProvider;
    this.executorProvider = executorProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  /**
   * The two runtime arguments come first, then the provider values in constructor order. Each call
   * pulls again from every provider and returns a new worker.
   */
  public UploadAttachmentsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, repoProvider.get(), cacheProvider.get(), uploaderProvider.get(), executorProvider.get(), notificationsManagerProvider.get());
  }

  /**
   * Only stores the five providers; nothing is resolved until get().
   */
  public static UploadAttachmentsWorker_Factory create(Provider<CommshubOutGoingAttachmentsRepo> repoProvider,
      Provider<CommsHubMessagesCache> cacheProvider, Provider<FilesUploader> uploaderProvider,
      Provider<CommsHubApiExecutor> executorProvider,
      Provider<CommshubNotificationsManager> notificationsManagerProvider) {
    return new UploadAttachmentsWorker_Factory(repoProvider, cacheProvider, uploaderProvider, executorProvider, notificationsManagerProvider);
  }

  /**
   * Constructs the worker from fully resolved values, with parameter order identical to
   * UploadAttachmentsWorker's constructor.
   */
  public static UploadAttachmentsWorker newInstance(Context appContext, WorkerParameters params,
      CommshubOutGoingAttachmentsRepo repo, CommsHubMessagesCache cache, FilesUploader uploader,
      CommsHubApiExecutor executor, CommshubNotificationsManager notificationsManager) {
    return new UploadAttachmentsWorker(appContext, params, repo, cache, uploader, executor, notificationsManager);
  }
}
