/*
 * Dagger factory for ReviewsViewModel, built from a PMSManager and a PusherObserver. Each get call
 * pulls a value from both providers and passes them to newInstance, which calls the constructor.
 * The static create and newInstance let other wiring code skip holding a factory.
 */
package com.sylelor.team.pms;

import com.sylelor.team.di.pms.PMSManager;
import com.sylelor.team.di.pusher.PusherObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  /**
   * Dependencies stay as providers so they are resolved when get runs, not at construction.
   */
  private Provider<PMSManager> pmsManagerProvider;

  private Provider<PusherObserver> pusherObserverProvider;

  public ReviewsViewModel_Factory(Provider<PMSManager> pmsManagerProvider,
      Provider<PusherObserver> pusherObserverProvider) {
    this.pmsManagerProvider = pmsManagerProvider;
    this.pusherObserverProvider = pusherObserverProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Argument order matches the constructor: PMS manager first, then pusher observer.
    return newInstance(pmsManagerProvider.get(), pusherObserverProvider.get());
  }

  public static ReviewsViewModel_Factory create(Provider<PMSManager> pmsManagerProvider,
      Provider<PusherObserver> pusherObserverProvider) {
    return new ReviewsViewModel_Factory(pmsManagerProvider, pusherObserverProvider);
  }

  public static ReviewsViewModel newInstance(PMSManager pmsManager, PusherObserver pusherObserver) {
    return new ReviewsViewModel(pmsManager, pusherObserver);
  }
}
