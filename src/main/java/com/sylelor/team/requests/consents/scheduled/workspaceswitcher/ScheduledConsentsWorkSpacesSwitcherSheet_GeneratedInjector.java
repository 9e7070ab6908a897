/*
 * Entry point in the fragment component; the sheet's Hilt base class casts its fragment component
 * to this interface and calls it to inject ScheduledConsentsWorkSpacesSwitcherSheet.
 */
package com.sylelor.team.requests.consents.scheduled.workspaceswitcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScheduledConsentsWorkSpacesSwitcherSheet.class
)
public interface ScheduledConsentsWorkSpacesSwitcherSheet_GeneratedInjector {
  void injectScheduledConsentsWorkSpacesSwitcherSheet(ScheduledConsentsWorkSpacesSwitcherSheet scheduledConsentsWorkSpacesSwitcherSheet);
}
