/*
 * Builds ThreadConversationViewModel from twelve dependencies, each held as a Provider. The
 * constructor and create only store providers, and nothing is resolved until get. get calls every
 * provider in field order and passes the results positionally to newInstance, which calls the view
 * model's constructor. Because resolution is deferred, building the factory does no work on its
 * dependencies. Each get call produces a new view model built from whatever instances the
 * providers return at that moment.
 */
package com.sylelor.team.commshub.conversation.thread;

import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache;
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache;
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache;
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager;
import com.sylelor.team.di.commshub.recipients.LiveRecipientCache;
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo;
import com.sylelor.team.di.commshub.sender.CommsHubMessageSender;
import com.sylelor.team.di.commshub.typing.CommsHubTypingManager;
import com.sylelor.team.di.lms.LMSManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.di.pusher.PusherObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreadConversationViewModel_Factory implements Factory<ThreadConversationViewModel> {
  /**
   * Each field holds a provider rather than an instance, so a dependency is looked up only when a
   * view model is actually built, and again on every build.
   */
  private Provider<LiveRecipientCache> liveRecipientCacheProvider;

  private Provider<CommsHubRecipientsCache> recipientsCacheProvider;

  private Provider<CommsHubTypingManager> typingManagerProvider;

  private Provider<CommshubPusherManager> pusherManagerProvider;

  private Provider<PusherObserver> pusherObserverProvider;

  private Provider<CommsHubMessagesCache> messagesCacheProvider;

  private Provider<CommsHubMessageSender> messageSenderProvider;

  private Provider<CommsHubManager> commsHubManagerProvider;

  private Provider<CommsHubThreadsCache> threadsCacheProvider;

  private Provider<ApplicationPreferences> preferencesProvider;

  private Provider<LMSManager> lmsManagerProvider;

  private Provider<CommshubOutGoingAttachmentsRepo> outgoingAttachmentsRepoProvider;

  /**
   * The parameter order is fixed and mirrored in create, get and newInstance. Adding, removing or
   * reordering a dependency means changing all four together, plus the view model's constructor.
   */
  public ThreadConversationViewModel_Factory(Provider<LiveRecipientCache> liveRecipientCacheProvider,
      Provider<CommsHubRecipientsCache> recipientsCacheProvider,
      Provider<CommsHubTypingManager> typingManagerProvider,
      Provider<CommshubPusherManager> pusherManagerProvider,
      Provider<PusherObserver> pusherObserverProvider,
      Provider<CommsHubMessagesCache> messagesCacheProvider,
      Provider<CommsHubMessageSender> messageSenderProvider,
      Provider<CommsHubManager> commsHubManagerProvider,
      Provider<CommsHubThreadsCache> threadsCacheProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<LMSManager> lmsManagerProvider,
      Provider<CommshubOutGoingAttachmentsRepo> outgoingAttachmentsRepoProvider) {
    this.liveRecipientCacheProvider = liveRecipientCacheProvider;
    this.recipientsCacheProvider = recipientsCacheProvider;
    this.typingManagerProvider = typingManagerProvider;
    this.pusherManagerProvider = pusherManagerProvider;
    this.pusherObserverProvider = pusherObserverProvider;
    this.messagesCacheProvider = messagesCacheProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.threadsCacheProvider = threadsCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.lmsManagerProvider = lmsManagerProvider;
    this.outgoingAttachmentsRepoProvider = outgoingAttachmentsRepoProvider;
  }

  /**
   * Resolves all twelve providers left to right, starting with liveRecipientCacheProvider and
   * ending with outgoingAttachmentsRepoProvider. If any provider throws, the later ones are not
   * called and no view model is returned. For example, two get calls make two distinct view models
   * and call each provider twice.
   */
  @Override
  public ThreadConversationViewModel get() {
    return newInstance(liveRecipientCacheProvider.get(), recipientsCacheProvider.get(), typingManagerProvider.get(), pusherManagerProvider.get(), pusherObserverProvider.get(), messagesCacheProvider.get(), messageSenderProvider.get(), commsHubManagerProvider.get(), threadsCacheProvider.get(), preferencesProvider.get(), lmsManagerProvider.get(), outgoingAttachmentsRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only wraps the same twelve providers in the same
   * order and resolves none of them.
   */
  public static ThreadConversationViewModel_Factory create(Provider<LiveRecipientCache> liveRecipientCacheProvider,
      Provider<CommsHubRecipientsCache> recipientsCacheProvider,
      Provider<CommsHubTypingManager> typingManagerProvider,
      Provider<CommshubPusherManager> pusherManagerProvider,
      Provider<PusherObserver> pusherObserverProvider,
      Provider<CommsHubMessagesCache> messagesCacheProvider,
      Provider<CommsHubMessageSender> messageSenderProvider,
      Provider<CommsHubManager> commsHubManagerProvider,
      Provider<CommsHubThreadsCache> threadsCacheProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<LMSManager> lmsManagerProvider,
      Provider<CommshubOutGoingAttachmentsRepo> outgoingAttachmentsRepoProvider) {
    return new ThreadConversationViewModel_Factory(liveRecipientCacheProvider, recipientsCacheProvider, typingManagerProvider, pusherManagerProvider, pusherObserverProvider, messagesCacheProvider, messageSenderProvider, commsHubManagerProvider, threadsCacheProvider, preferencesProvider, lmsManagerProvider, outgoingAttachmentsRepoProvider);
  }

  /**
   * Builds the view model from concrete dependencies, skipping providers entirely, for callers
   * that already hold instances. Arguments go through unchanged in the order the
   * ThreadConversationViewModel constructor declares them.
   */
  public static ThreadConversationViewModel newInstance(LiveRecipientCache liveRecipientCache,
      CommsHubRecipientsCache recipientsCache, CommsHubTypingManager typingManager,
      CommshubPusherManager pusherManager, PusherObserver pusherObserver,
      CommsHubMessagesCache messagesCache, CommsHubMessageSender messageSender,
      CommsHubManager commsHubManager, CommsHubThreadsCache threadsCache,
      ApplicationPreferences preferences, LMSManager lmsManager,
      CommshubOutGoingAttachmentsRepo outgoingAttachmentsRepo) {
    return new ThreadConversationViewModel(liveRecipientCache, recipientsCache, typingManager, pusherManager, pusherObserver, messagesCache, messageSender, commsHubManager, threadsCache, preferences, lmsManager, outgoingAttachmentsRepo);
  }
}
