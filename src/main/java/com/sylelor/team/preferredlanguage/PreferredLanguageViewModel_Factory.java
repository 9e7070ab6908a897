/*
 * Dagger factory that builds PreferredLanguageViewModel from a LocaleManger. get fetches a
 * LocaleManger from the provider on every call and hands it to newInstance, so this class caches
 * no view model. create and newInstance are the static entry points that a component can use
 * without subclassing.
 */
package com.sylelor.team.preferredlanguage;

import com.sylelor.team.di.locale.LocaleManger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferredLanguageViewModel_Factory implements Factory<PreferredLanguageViewModel> {
  private Provider<LocaleManger> localeManagerProvider;

  public PreferredLanguageViewModel_Factory(Provider<LocaleManger> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PreferredLanguageViewModel get() {
    // Whether the LocaleManger is new or shared depends on the scope of the provider's binding,
    // not on this factory.
    return newInstance(localeManagerProvider.get());
  }

  public static PreferredLanguageViewModel_Factory create(Provider<LocaleManger> localeManagerProvider) {
    return new PreferredLanguageViewModel_Factory(localeManagerProvider);
  }

  public static PreferredLanguageViewModel newInstance(LocaleManger localeManger) {
    return new PreferredLanguageViewModel(localeManger);
  }
}
