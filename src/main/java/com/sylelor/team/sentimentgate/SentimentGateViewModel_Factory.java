/*
 * Creates SentimentGateViewModel instances for injection, taking the AppStoreReviewManager from a
 * Provider only when get() is called. The static newInstance skips the provider when a manager is
 * already at hand.
 */
package com.sylelor.team.sentimentgate;

import com.sylelor.team.di.appstorereview.AppStoreReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() yields a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentimentGateViewModel_Factory implements Factory<SentimentGateViewModel> {
  private Provider appStoreReviewManagerProvider;

  public SentimentGateViewModel_Factory(Provider appStoreReviewManagerProvider) {
    this.appStoreReviewManagerProvider = appStoreReviewManagerProvider;
  }

  @Override
  public SentimentGateViewModel get() {
    // The manager is resolved on each call, not at factory construction.
    return newInstance((AppStoreReviewManager) appStoreReviewManagerProvider.get());
  }

  public static SentimentGateViewModel_Factory create(Provider appStoreReviewManagerProvider) {
    return new SentimentGateViewModel_Factory(appStoreReviewManagerProvider);
  }

  /**
   * Shared by get() and by direct callers that already resolved the manager.
   */
  public static SentimentGateViewModel newInstance(AppStoreReviewManager appStoreReviewManager) {
    return new SentimentGateViewModel(appStoreReviewManager);
  }
}
