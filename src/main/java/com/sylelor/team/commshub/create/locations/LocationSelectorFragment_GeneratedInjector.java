/*
 * Declares the entry point through which Hilt's fragment component injects
 * LocationSelectorFragment, filling that fragment's injected members from fragment-component
 * bindings.
 */
package com.sylelor.team.commshub.create.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationSelectorFragment_GeneratedInjector {
  void inject(LocationSelectorFragment locationSelectorFragment);
}
