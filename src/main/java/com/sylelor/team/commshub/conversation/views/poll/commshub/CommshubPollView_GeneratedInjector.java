/*
 * Declares the Hilt entry point, installed in the view component, that Hilt_CommshubPollView casts
 * its component to so it can inject a CommshubPollView.
 */
package com.sylelor.team.commshub.conversation.views.poll.commshub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommshubPollView.class
)
@GeneratedEntryPoint
@InstallIn({ViewComponent.class})
public interface CommshubPollView_GeneratedInjector {
  void inject(CommshubPollView unsafeCasted);
}
