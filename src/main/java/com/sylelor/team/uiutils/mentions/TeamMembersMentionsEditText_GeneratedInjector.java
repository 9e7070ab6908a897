/*
 * Hilt entry point in the view component; Hilt_TeamMembersMentionsEditText casts its component to
 * this type and passes itself to injectTeamMembersMentionsEditText.
 */
package com.sylelor.team.uiutils.mentions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamMembersMentionsEditText.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface TeamMembersMentionsEditText_GeneratedInjector {
  void injectTeamMembersMentionsEditText(TeamMembersMentionsEditText teamMembersMentionsEditText);
}
