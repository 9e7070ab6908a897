package com.sylelor.team.requests.consents.unscheduled.workspaceswitcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting fields into the given class. This interface is used in the
 * implementation of the given class to inject its fields.
 */
@OriginatingElement(
    topLevelClass = UnScheduledConsentsWorkSpacesSwitcherSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnScheduledConsentsWorkSpacesSwitcherSheet_GeneratedInjector {
  /**
   * Called only from inject(), through the fragment component cast to this interface.
   */
  void injectSheet(UnScheduledConsentsWorkSpacesSwitcherSheet unScheduledConsentsWorkSpacesSwitcherSheet);
}
