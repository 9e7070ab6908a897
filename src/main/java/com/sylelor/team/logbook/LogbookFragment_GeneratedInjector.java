/*
 * Entry point in the fragment component; Hilt_LogbookFragment casts its component to this type and
 * calls injectLogbookFragment to fill the fragment's injected members.
 */
package com.sylelor.team.logbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LogbookFragment.class
)
@GeneratedEntryPoint @InstallIn(FragmentComponent.class)
public interface LogbookFragment_GeneratedInjector {
  void injectLogbookFragment(LogbookFragment logbookFragment);
}
