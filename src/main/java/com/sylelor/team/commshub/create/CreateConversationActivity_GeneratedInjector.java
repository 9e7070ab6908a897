/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_CreateConversationActivity casts its component to in order to inject a
 * CreateConversationActivity.
 */
package com.sylelor.team.commshub.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CreateConversationActivity_GeneratedInjector {
  void inject(CreateConversationActivity unsafeCasted);
}
