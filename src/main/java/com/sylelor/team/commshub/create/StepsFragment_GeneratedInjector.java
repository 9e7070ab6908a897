/*
 * Declares the entry point through which Hilt's fragment component injects StepsFragment, filling
 * the fragment's injected members when inject is called.
 */
package com.sylelor.team.commshub.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StepsFragment_GeneratedInjector {
  void inject(StepsFragment stepsFragment);
}
