/*
 * Assembles CommsHubManagerImpl from fourteen providers. They span network executors, several
 * local caches, a live recipient cache, the team members manager, a file uploader, an
 * application-qualified Context, the auth manager and the workspace manager. The constructor
 * stores the providers, get() resolves every one of them and passes the results positionally to
 * newInstance, and newInstance calls the CommsHubManagerImpl constructor in the same order.
 * ScopeMetadata records no scope for this binding.
 */
package com.sylelor.team.di.commshub;

import android.content.Context;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.commshub.db.CommsHubAttachmentsCache;
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache;
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache;
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache;
import com.sylelor.team.di.commshub.db.CommshubSectionsCache;
import com.sylelor.team.di.commshub.recipients.LiveRecipientCache;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.amazon.FilesUploader;
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class CommsHubManagerImpl_Factory implements Factory<CommsHubManagerImpl> {
  private final Provider<CommsHubApiExecutor> commsHubApiExecutorProvider;

  private final Provider<TeamApisExecutor> teamApisExecutorProvider;

  private final Provider<CommsHubRecipientsCache> commsHubRecipientsCacheProvider;

  private final Provider<CommsHubMessagesCache> commsHubMessagesCacheProvider;

  // The first of two providers of the same CommsHubAttachmentsCache type. It feeds the
  // commsHubAttachmentsCache parameter of newInstance, while the next field feeds
  // commsHubAttachmentsTempCache.
  private final Provider<CommsHubAttachmentsCache> commsHubAttachmentsCacheProvider;

  // Its type is the same as the previous field's, so only position keeps the two caches in their
  // roles. Exchanging them in any argument list would still compile, yet it would hand the manager
  // its caches the other way round.
  private final Provider<CommsHubAttachmentsCache> commsHubAttachmentsCacheProvider2;

  private final Provider<LiveRecipientCache> liveRecipientCacheProvider;

  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  private final Provider<CommsHubThreadsCache> commsHubThreadsCacheProvider;

  private final Provider<FilesUploader> filesUploaderProvider;

  // Resolves to the application-level Context, as set by the ApplicationContext qualifier in the
  // class annotations.
  private final Provider<Context> contextProvider;

  private final Provider<CommshubSectionsCache> commshubSectionsCacheProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  // Stores the fourteen providers without resolving any of them, so constructing the factory does
  // no dependency work. This parameter order is the one that create, get and newInstance all
  // repeat.
  public CommsHubManagerImpl_Factory(Provider<CommsHubApiExecutor> commsHubApiExecutorProvider,
      Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<CommsHubRecipientsCache> commsHubRecipientsCacheProvider,
      Provider<CommsHubMessagesCache> commsHubMessagesCacheProvider,
      Provider<CommsHubAttachmentsCache> commsHubAttachmentsCacheProvider,
      Provider<CommsHubAttachmentsCache> commsHubAttachmentsCacheProvider2,
      Provider<LiveRecipientCache> liveRecipientCacheProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<CommsHubThreadsCache> commsHubThreadsCacheProvider,
      Provider<FilesUploader> filesUploaderProvider, Provider<Context> contextProvider,
      Provider<CommshubSectionsCache> commshubSectionsCacheProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.commsHubApiExecutorProvider = commsHubApiExecutorProvider;
    this.teamApisExecutorProvider = teamApisExecutorProvider;
    this.commsHubRecipientsCacheProvider = commsHubRecipientsCacheProvider;
    this.commsHubMessagesCacheProvider = commsHubMessagesCacheProvider;
    this.commsHubAttachmentsCacheProvider = commsHubAttachmentsCacheProvider;
    this.commsHubAttachmentsCacheProvider2 = commsHubAttachmentsCacheProvider2;
    this.liveRecipientCacheProvider = liveRecipientCacheProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.commsHubThreadsCacheProvider = commsHubThreadsCacheProvider;
    this.filesUploaderProvider = filesUploaderProvider;
    this.contextProvider = contextProvider;
    this.commshubSectionsCacheProvider = commshubSectionsCacheProvider;
    this.authManagerProvider = authManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public CommsHubManagerImpl get() {
    // Every call resolves all fourteen providers left to right and builds a new manager, so each
    // call also pays for whatever those providers do. The two attachments-cache providers are
    // asked separately, and whether they yield the same object depends entirely on what each
    // returns.
    return newInstance(commsHubApiExecutorProvider.get(), teamApisExecutorProvider.get(), commsHubRecipientsCacheProvider.get(), commsHubMessagesCacheProvider.get(), commsHubAttachmentsCacheProvider.get(), commsHubAttachmentsCacheProvider2.get(), liveRecipientCacheProvider.get(), teamMembersManagerProvider.get(), commsHubThreadsCacheProvider.get(), filesUploaderProvider.get(), contextProvider.get(), commshubSectionsCacheProvider.get(), authManagerProvider.get(), workspaceManagerProvider.get());
  }

  // Static form of the constructor. Because two arguments share a type, callers must keep the
  // exact positional order: the attachments cache provider fifth and the one for the temp cache
  // sixth.
  public static CommsHubManagerImpl_Factory create(Provider<CommsHubApiExecutor> commsHubApiExecutorProvider,
      Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<CommsHubRecipientsCache> commsHubRecipientsCacheProvider,
      Provider<CommsHubMessagesCache> commsHubMessagesCacheProvider,
      Provider<CommsHubAttachmentsCache> commsHubAttachmentsCacheProvider,
      Provider<CommsHubAttachmentsCache> commsHubAttachmentsCacheProvider2,
      Provider<LiveRecipientCache> liveRecipientCacheProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<CommsHubThreadsCache> commsHubThreadsCacheProvider,
      Provider<FilesUploader> filesUploaderProvider, Provider<Context> contextProvider,
      Provider<CommshubSectionsCache> commshubSectionsCacheProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new CommsHubManagerImpl_Factory(commsHubApiExecutorProvider, teamApisExecutorProvider, commsHubRecipientsCacheProvider, commsHubMessagesCacheProvider, commsHubAttachmentsCacheProvider, commsHubAttachmentsCacheProvider2, liveRecipientCacheProvider, teamMembersManagerProvider, commsHubThreadsCacheProvider, filesUploaderProvider, contextProvider, commshubSectionsCacheProvider, authManagerProvider, workspaceManagerProvider);
  }

  // Takes already-built dependencies in constructor order. The sixth parameter is named
  // commsHubAttachmentsTempCache, which identifies the role that the second
  // CommsHubAttachmentsCache provider fills.
  public static CommsHubManagerImpl newInstance(CommsHubApiExecutor commsHubApiExecutor,
      TeamApisExecutor teamApisExecutor, CommsHubRecipientsCache commsHubRecipientsCache,
      CommsHubMessagesCache commsHubMessagesCache,
      CommsHubAttachmentsCache commsHubAttachmentsCache,
      CommsHubAttachmentsCache commsHubAttachmentsTempCache,
      LiveRecipientCache liveRecipientCache, TeamMembersManager teamMembersManager,
      CommsHubThreadsCache commsHubThreadsCache, FilesUploader filesUploader, Context context,
      CommshubSectionsCache commshubSectionsCache, AuthManager authManager,
      WorkspaceManager workspaceManager) {
    // Forwards all fourteen arguments unchanged. For example, a caller passes the cache meant for
    // commsHubAttachmentsCache fifth and the one for commsHubAttachmentsTempCache sixth, and
    // reversing the two compiles without complaint.
    return new CommsHubManagerImpl(commsHubApiExecutor, teamApisExecutor, commsHubRecipientsCache, commsHubMessagesCache, commsHubAttachmentsCache, commsHubAttachmentsTempCache, liveRecipientCache, teamMembersManager, commsHubThreadsCache, filesUploader, context, commshubSectionsCache, authManager, workspaceManager);
  }
}
