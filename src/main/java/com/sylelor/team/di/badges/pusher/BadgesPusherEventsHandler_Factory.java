/*
 * Builds BadgesPusherEventsHandler objects from three providers, for the brands, badges and
 * workspace managers, so a dependency graph can ask for the handler without knowing its
 * constructor. The constructor stores the providers. get() resolves them and hands the results to
 * newInstance, and create is a static shortcut to the constructor.
 */
package com.sylelor.team.di.badges.pusher;

import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;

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
public final class BadgesPusherEventsHandler_Factory implements Factory<BadgesPusherEventsHandler> {
  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public BadgesPusherEventsHandler_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public BadgesPusherEventsHandler get() {
    // Each call asks every provider afresh and constructs a new handler. Java evaluates the
    // arguments left to right, so the brands provider is resolved before the badges and workspace
    // ones.
    return newInstance(brandsManagerProvider.get(), badgesManagerProvider.get(), workspaceManagerProvider.get());
  }

  public static BadgesPusherEventsHandler_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new BadgesPusherEventsHandler_Factory(brandsManagerProvider, badgesManagerProvider, workspaceManagerProvider);
  }

  // Passes the arguments straight to the handler's constructor in the same order, so a caller that
  // already holds the three managers can skip the providers.
  public static BadgesPusherEventsHandler newInstance(BrandsManager brandsManager,
      BadgesManager badgesManager, WorkspaceManager workspaceManager) {
    return new BadgesPusherEventsHandler(brandsManager, badgesManager, workspaceManager);
  }
}
