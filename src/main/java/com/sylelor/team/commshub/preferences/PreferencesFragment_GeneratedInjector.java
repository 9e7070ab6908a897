/*
 * Declares the one method that the fragment component uses to inject a PreferencesFragment;
 * Hilt_PreferencesFragment casts its component to this interface in inject().
 */
package com.sylelor.team.commshub.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for a fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PreferencesFragment.class
)
public interface PreferencesFragment_GeneratedInjector {
  void inject(PreferencesFragment fragment);
}
