/*
 * Creates GroupConversationInfoViewModel instances from four providers: CommsHubManager,
 * AuthManager, PusherObserver and CommsHubRecipientsCache. create only stores the providers. Each
 * get resolves all four in constructor order and hands them to newInstance, which calls the
 * ViewModel constructor. newInstance can also be called directly with already-resolved
 * dependencies, bypassing the providers.
 */
package com.sylelor.team.commshub.info.group;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache;
import com.sylelor.team.di.pusher.PusherObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GroupConversationInfoViewModel_Factory implements Factory<GroupConversationInfoViewModel> {
  /**
   * The four provider fields are assigned only in the constructor and are read on every get.
   * Resolution is deferred until a ViewModel is actually requested.
   */
  private Provider<CommsHubManager> commsHubManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<PusherObserver> pusherObserverProvider;

  private Provider<CommsHubRecipientsCache> recipientsCacheProvider;

  public GroupConversationInfoViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<PusherObserver> pusherObserverProvider,
      Provider<CommsHubRecipientsCache> recipientsCacheProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.pusherObserverProvider = pusherObserverProvider;
    this.recipientsCacheProvider = recipientsCacheProvider;
  }

  @Override
  public GroupConversationInfoViewModel get() {
    // The argument order must match the ViewModel constructor: manager, auth, pusher observer,
    // recipients cache. A reordering of the constructor parameters would need the same change here
    // and in newInstance.
    return newInstance(commsHubManagerProvider.get(), authManagerProvider.get(), pusherObserverProvider.get(), recipientsCacheProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories, which share one
   * instance, because this one carries per-graph providers.
   */
  public static GroupConversationInfoViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<PusherObserver> pusherObserverProvider,
      Provider<CommsHubRecipientsCache> recipientsCacheProvider) {
    return new GroupConversationInfoViewModel_Factory(commsHubManagerProvider, authManagerProvider, pusherObserverProvider, recipientsCacheProvider);
  }

  /**
   * Calls the constructor directly, without any provider lookups.
   */
  public static GroupConversationInfoViewModel newInstance(CommsHubManager commsHubManager,
      AuthManager authManager, PusherObserver pusherObserver,
      CommsHubRecipientsCache recipientsCache) {
    return new GroupConversationInfoViewModel(commsHubManager, authManager, pusherObserver, recipientsCache);
  }
}
