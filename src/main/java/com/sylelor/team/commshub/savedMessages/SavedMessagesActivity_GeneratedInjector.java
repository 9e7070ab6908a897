/*
 * Declares the Hilt entry point in the activity component that injects SavedMessagesActivity;
 * Hilt_SavedMessagesActivity.inject() casts the component to this type.
 */
package com.sylelor.team.commshub.savedMessages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedMessagesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavedMessagesActivity_GeneratedInjector {
  void injectSavedMessagesActivity(SavedMessagesActivity activity);
}
