/*
 * Supplies AllColleagueShiftsViewModel instances through a factory with no dependencies; get
 * builds a fresh view model on each call, while create hands back one shared factory.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllColleagueShiftsViewModel_Factory implements Factory<AllColleagueShiftsViewModel> {
  @Override
  public AllColleagueShiftsViewModel get() {
    return newInstance();
  }

  public static AllColleagueShiftsViewModel_Factory create() {
    // Returns the same factory object on each call, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static AllColleagueShiftsViewModel newInstance() {
    return new AllColleagueShiftsViewModel();
  }

  // Holder idiom: the JVM initializes INSTANCE lazily and only once, on first use of create.
  private static final class InstanceHolder {
    private static final AllColleagueShiftsViewModel_Factory INSTANCE = new AllColleagueShiftsViewModel_Factory();
  }
}
