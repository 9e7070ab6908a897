/*
 * Supplies BadgesPusherManagerImpl instances by resolving six providers and passing the results to
 * the manager's constructor. The providers cover the pusher observer, the pusher state exposer,
 * the ThothManager, the badges events handler, the application life cycle and the auth manager.
 * The handler dependency is itself reached through a Provider, so building the handler, and
 * whatever it needs, happens inside each get() call here. The fields are set once in the
 * constructor and never change, so one factory can serve many get() calls.
 */
package com.sylelor.team.di.badges.pusher;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.pusher.PusherObserver;
import com.sylelor.team.di.pusher.PusherStatesExposer;
import com.sylelor.team.di.thoth.ThothManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class BadgesPusherManagerImpl_Factory implements Factory<BadgesPusherManagerImpl> {
  private final Provider<PusherObserver> pusherObserverProvider;

  private final Provider<PusherStatesExposer> pusherStatesExposerProvider;

  private final Provider<ThothManager> thothManagerProvider;

  private final Provider<BadgesPusherEventsHandler> badgesPusherEventsHandlerProvider;

  private final Provider<ApplicationLifeCycle> applicationLifeCycleProvider;

  private final Provider<AuthManager> authManagerProvider;

  public BadgesPusherManagerImpl_Factory(Provider<PusherObserver> pusherObserverProvider,
      Provider<PusherStatesExposer> pusherStatesExposerProvider,
      Provider<ThothManager> thothManagerProvider,
      Provider<BadgesPusherEventsHandler> badgesPusherEventsHandlerProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider,
      Provider<AuthManager> authManagerProvider) {
    // Only stores the providers; none is resolved until get() runs, so creating the factory builds
    // no dependency.
    this.pusherObserverProvider = pusherObserverProvider;
    this.pusherStatesExposerProvider = pusherStatesExposerProvider;
    this.thothManagerProvider = thothManagerProvider;
    this.badgesPusherEventsHandlerProvider = badgesPusherEventsHandlerProvider;
    this.applicationLifeCycleProvider = applicationLifeCycleProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public BadgesPusherManagerImpl get() {
    // Each call produces a new BadgesPusherManagerImpl and keeps no reference to it. The six
    // providers are asked in parameter order, pusher observer first and auth manager last, and an
    // exception from any of them ends the call before later providers are asked.
    return newInstance(pusherObserverProvider.get(), pusherStatesExposerProvider.get(), thothManagerProvider.get(), badgesPusherEventsHandlerProvider.get(), applicationLifeCycleProvider.get(), authManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the same six providers in the same order.
  public static BadgesPusherManagerImpl_Factory create(Provider<PusherObserver> pusherObserverProvider,
      Provider<PusherStatesExposer> pusherStatesExposerProvider,
      Provider<ThothManager> thothManagerProvider,
      Provider<BadgesPusherEventsHandler> badgesPusherEventsHandlerProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider,
      Provider<AuthManager> authManagerProvider) {
    return new BadgesPusherManagerImpl_Factory(pusherObserverProvider, pusherStatesExposerProvider, thothManagerProvider, badgesPusherEventsHandlerProvider, applicationLifeCycleProvider, authManagerProvider);
  }

  // Constructor call without providers; the argument order mirrors the BadgesPusherManagerImpl
  // constructor exactly.
  public static BadgesPusherManagerImpl newInstance(PusherObserver pusherObserver,
      PusherStatesExposer pusherStatesExposer, ThothManager thothManager,
      BadgesPusherEventsHandler badgesPusherEventsHandler,
      ApplicationLifeCycle applicationLifeCycle, AuthManager authManager) {
    return new BadgesPusherManagerImpl(pusherObserver, pusherStatesExposer, thothManager, badgesPusherEventsHandler, applicationLifeCycle, authManager);
  }
}
