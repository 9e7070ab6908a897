/*
 * Declares the Hilt entry point in the fragment component that injects SavedMessagesFragment;
 * Hilt_SavedMessagesFragment.inject() casts the component to this type.
 */
package com.sylelor.team.commshub.savedMessages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedMessagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedMessagesFragment_GeneratedInjector {
  void injectSavedMessagesFragment(SavedMessagesFragment fragment);
}
