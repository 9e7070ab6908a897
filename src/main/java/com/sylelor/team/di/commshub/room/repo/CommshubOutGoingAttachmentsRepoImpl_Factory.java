/*
 * Builds CommshubOutGoingAttachmentsRepoImpl instances for dependency injection. Three providers
 * supply a MessagesDao, an AttachmentsDao and a FilesCacheManager, and get() pulls one value from
 * each and passes them to the constructor. Each get() call constructs a new repository.
 */
package com.sylelor.team.di.commshub.room.repo;

import com.sylelor.team.di.cache.FilesCacheManager;
import com.sylelor.team.di.commshub.room.dao.AttachmentsDao;
import com.sylelor.team.di.commshub.room.dao.MessagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommshubOutGoingAttachmentsRepoImpl_Factory implements Factory<CommshubOutGoingAttachmentsRepoImpl> {
  private final Provider<MessagesDao> messagesDaoProvider;

  private final Provider<AttachmentsDao> attachmentsDaoProvider;

  private final Provider<FilesCacheManager> filesCacheManagerProvider;

  public CommshubOutGoingAttachmentsRepoImpl_Factory(Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<FilesCacheManager> filesCacheManagerProvider) {
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.filesCacheManagerProvider = filesCacheManagerProvider;
  }

  @Override
  public CommshubOutGoingAttachmentsRepoImpl get() {
    // Every call queries each provider, in constructor-argument order. Whatever caching a provider
    // does decides whether the DAOs are shared between repositories.
    return newInstance(messagesDaoProvider.get(), attachmentsDaoProvider.get(), filesCacheManagerProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It only stores the providers and resolves nothing
   * until get().
   */
  public static CommshubOutGoingAttachmentsRepoImpl_Factory create(Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<FilesCacheManager> filesCacheManagerProvider) {
    return new CommshubOutGoingAttachmentsRepoImpl_Factory(messagesDaoProvider, attachmentsDaoProvider, filesCacheManagerProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, without going
   * through the providers.
   */
  public static CommshubOutGoingAttachmentsRepoImpl newInstance(MessagesDao messagesDao,
      AttachmentsDao attachmentsDao, FilesCacheManager filesCacheManager) {
    return new CommshubOutGoingAttachmentsRepoImpl(messagesDao, attachmentsDao, filesCacheManager);
  }
}
