/*
 * Hilt entry point installed in the view component; Hilt calls inject to fill the annotated fields
 * of a TeamMembersMentionsTextView from that component.
 */
package com.sylelor.team.uiutils.mentions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamMembersMentionsTextView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface TeamMembersMentionsTextView_GeneratedInjector {
  void inject(TeamMembersMentionsTextView teamMembersMentionsTextView);
}
