/*
 * Makes FlutterEventNotifier instances from a provider of BadgesManager. get draws one
 * BadgesManager and passes it to newInstance, which calls the constructor. The metadata marks the
 * binding as Singleton, so the component decides how often get actually runs.
 */
package com.sylelor.team.flutter.methods;

import com.sylelor.team.di.badges.BadgesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlutterEventNotifier_Factory implements Factory<FlutterEventNotifier> {
  // The provider is untyped, so get casts its result to BadgesManager; any other type would raise
  // ClassCastException.
  private Provider badgesManagerProvider;

  public FlutterEventNotifier_Factory(Provider badgesManagerProvider) {
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public FlutterEventNotifier get() {
    return newInstance((BadgesManager) badgesManagerProvider.get());
  }

  public static FlutterEventNotifier_Factory create(Provider badgesManagerProvider) {
    return new FlutterEventNotifier_Factory(badgesManagerProvider);
  }

  // Builds an instance without a provider, given a BadgesManager directly.
  public static FlutterEventNotifier newInstance(BadgesManager badgesManager) {
    return new FlutterEventNotifier(badgesManager);
  }
}
