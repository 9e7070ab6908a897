/*
 * Entry point installed in the activity component; Hilt_CountriesActivity casts the component to
 * this interface and calls injectCountriesActivity to fill the @Inject fields.
 */
package com.sylelor.team.team.selectors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountriesActivity_GeneratedInjector {
  void injectCountriesActivity(CountriesActivity countriesActivity);
}
