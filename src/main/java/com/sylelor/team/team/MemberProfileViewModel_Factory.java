/*
 * Produces MemberProfileViewModel from five providers: get() resolves each of them in field order,
 * casts the results and passes them to newInstance(), which calls the view model constructor. The
 * factory itself keeps no view model, so every get() builds a new one.
 */
package com.sylelor.team.team;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberProfileViewModel_Factory implements Factory<MemberProfileViewModel> {
  /**
   * Untyped providers; a wrong binding only shows up as a ClassCastException inside get().
   */
  private Provider teamMembersManagerProvider;

  private Provider brandsManagerProvider;

  private Provider authManagerProvider;

  /**
   * Supplies ApplicationPreferences, passed to the view model as its preferences argument.
   */
  private Provider preferencesProvider;

  private Provider brandServicesManagerProvider;

  public MemberProfileViewModel_Factory(Provider teamMembersManagerProvider,
      Provider brandsManagerProvider, Provider authManagerProvider, Provider preferencesProvider,
      Provider brandServicesManagerProvider) {
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
  }

  @Override
  public MemberProfileViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is returned.
    return newInstance((TeamMembersManager) teamMembersManagerProvider.get(), (BrandsManager) brandsManagerProvider.get(), (AuthManager) authManagerProvider.get(), (ApplicationPreferences) preferencesProvider.get(), (BrandServicesManager) brandServicesManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor; providers are stored, not called.
   */
  public static MemberProfileViewModel_Factory create(Provider teamMembersManagerProvider,
      Provider brandsManagerProvider, Provider authManagerProvider, Provider preferencesProvider,
      Provider brandServicesManagerProvider) {
    return new MemberProfileViewModel_Factory(teamMembersManagerProvider, brandsManagerProvider, authManagerProvider, preferencesProvider, brandServicesManagerProvider);
  }

  /**
   * The order here is team members, brands, auth, preferences, brand services, the same order
   * get() uses.
   */
  public static MemberProfileViewModel newInstance(TeamMembersManager teamMembersManager,
      BrandsManager brandsManager, AuthManager authManager,
      ApplicationPreferences preferences, BrandServicesManager brandServicesManager) {
    return new MemberProfileViewModel(teamMembersManager, brandsManager, authManager, preferences, brandServicesManager);
  }
}
