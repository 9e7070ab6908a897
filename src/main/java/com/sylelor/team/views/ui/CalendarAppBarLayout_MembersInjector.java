/*
 * Fills the brandsManager field of CalendarAppBarLayout. injectMembers takes a value from the held
 * provider and writes it through the static injectBrandsManager, which also serves callers that
 * already hold a BrandsManager.
 */
package com.sylelor.team.views.ui;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CalendarAppBarLayout_MembersInjector implements MembersInjector<CalendarAppBarLayout> {
  private Provider<BrandsManager> brandsManagerProvider;

  public CalendarAppBarLayout_MembersInjector(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  public static MembersInjector<CalendarAppBarLayout> create(Provider<BrandsManager> brandsManagerProvider) {
    return new CalendarAppBarLayout_MembersInjector(brandsManagerProvider);
  }

  @Override
  public void injectMembers(CalendarAppBarLayout instance) {
    injectBrandsManager(instance, brandsManagerProvider.get());
  }

  public static void injectBrandsManager(CalendarAppBarLayout instance, BrandsManager brandsManager)
          {
    // Writes the field directly, so the field cannot be private in CalendarAppBarLayout; it takes
    // whatever value is passed, including null.
    instance.brandsManager = brandsManager;
  }
}
