/*
 * Supplies CalendarLocationsSelectorViewModel to Dagger through one shared factory object; since
 * the view model needs no dependencies, get just calls the no-argument constructor, giving a new
 * instance on every call.
 */
package com.sylelor.team.schedule.calendarsync.locations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarLocationsSelectorViewModel_Factory implements Factory<CalendarLocationsSelectorViewModel> {
  @Override
  public CalendarLocationsSelectorViewModel get() {
    return newInstance();
  }

  public static CalendarLocationsSelectorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarLocationsSelectorViewModel newInstance() {
    return new CalendarLocationsSelectorViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final CalendarLocationsSelectorViewModel_Factory INSTANCE = new CalendarLocationsSelectorViewModel_Factory();
  }
}
