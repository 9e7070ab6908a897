/*
 * Builds ConversationListViewModel instances for Dagger from nine providers. The constructor, or
 * the static create, only stores the providers. Each get call then pulls one value from every
 * provider and hands them, in constructor order, to newInstance, which calls the view model
 * constructor. Nothing is cached here, so whether two view models share a manager depends only on
 * how each provider is bound elsewhere.
 */
package com.sylelor.team.commshub.conversations;

import com.sylelor.team.di.appstorereview.AppStoreReviewManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.commshub.db.CommsHubObserver;
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.di.pusher.PusherStatesExposer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationListViewModel_Factory implements Factory<ConversationListViewModel> {
  /**
   * Providers are held rather than values, so each get call asks for its dependencies anew instead
   * of reusing ones resolved when the factory was built.
   */
  private Provider<CommsHubManager> commsHubManagerProvider;

  private Provider<CommsHubObserver> commsHubObserverProvider;

  private Provider<PusherStatesExposer> pusherStatesExposerProvider;

  private Provider<ApplicationPreferences> applicationPreferencesProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  private Provider<AppStoreReviewManager> appStoreReviewManagerProvider;

  private Provider<CommshubPusherManager> commshubPusherManagerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  public ConversationListViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<CommsHubObserver> commsHubObserverProvider,
      Provider<PusherStatesExposer> pusherStatesExposerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider,
      Provider<CommshubPusherManager> commshubPusherManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    // Only stores the providers; none is called until get, so building the factory creates no
    // dependency.
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.commsHubObserverProvider = commsHubObserverProvider;
    this.pusherStatesExposerProvider = pusherStatesExposerProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.appStoreReviewManagerProvider = appStoreReviewManagerProvider;
    this.commshubPusherManagerProvider = commshubPusherManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public ConversationListViewModel get() {
    // Calls every provider exactly once per get, in parameter order. If any provider throws, the
    // exception passes straight through and no view model is built.
    return newInstance(commsHubManagerProvider.get(), commsHubObserverProvider.get(), pusherStatesExposerProvider.get(), applicationPreferencesProvider.get(), brandsManagerProvider.get(), brandServicesManagerProvider.get(), appStoreReviewManagerProvider.get(), commshubPusherManagerProvider.get(), workspaceManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static ConversationListViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<CommsHubObserver> commsHubObserverProvider,
      Provider<PusherStatesExposer> pusherStatesExposerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider,
      Provider<CommshubPusherManager> commshubPusherManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ConversationListViewModel_Factory(commsHubManagerProvider, commsHubObserverProvider, pusherStatesExposerProvider, applicationPreferencesProvider, brandsManagerProvider, brandServicesManagerProvider, appStoreReviewManagerProvider, commshubPusherManagerProvider, workspaceManagerProvider);
  }

  /**
   * Takes already resolved dependencies and forwards them unchanged to the
   * ConversationListViewModel constructor, so the parameter order here must stay in step with that
   * constructor whenever it changes. It can also build a view model directly, with no providers
   * involved.
   */
  public static ConversationListViewModel newInstance(CommsHubManager commsHubManager,
      CommsHubObserver commsHubObserver, PusherStatesExposer pusherStatesExposer,
      ApplicationPreferences applicationPreferences, BrandsManager brandsManager,
      BrandServicesManager brandServicesManager, AppStoreReviewManager appStoreReviewManager,
      CommshubPusherManager commshubPusherManager, WorkspaceManager workspaceManager) {
    return new ConversationListViewModel(commsHubManager, commsHubObserver, pusherStatesExposer, applicationPreferences, brandsManager, brandServicesManager, appStoreReviewManager, commshubPusherManager, workspaceManager);
  }
}
