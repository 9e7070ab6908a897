/*
 * Hilt entry point in the fragment component; Hilt_DailyIssueFragment casts its component to this
 * type and calls inject to fill DailyIssueFragment's fields.
 */
package com.sylelor.team.dailyissue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyIssueFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyIssueFragment_GeneratedInjector {
  void inject(DailyIssueFragment dailyIssueFragment);
}
