/*
 * Fragment-component entry point whose inject method fills LocationsSelectorFragment's fields.
 * Hilt_LocationsSelectorFragment.inject() casts the component to this type and calls it on attach.
 */
package com.sylelor.team.requests.shifttrade.filter.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationsSelectorFragment.class)
@GeneratedEntryPoint
public interface LocationsSelectorFragment_GeneratedInjector {
  void inject(LocationsSelectorFragment aLocationsSelectorFragment);
}
