/*
 * Exposes KeyModule.provide to Dagger as a Factory of the view model key string, tagged as a
 * member of Hilt's view model key set. The factory keeps no state, so create hands out one shared
 * instance and get just returns the key.
 */
package com.sylelor.team.schedule.calendarsync.locations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CalendarLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if the module method returns null, so no null
    // string enters the key set.
    return Preconditions.checkNotNullFromProvides(CalendarLocationsSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalendarLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
