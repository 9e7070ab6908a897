/*
 * Hilt entry point installed in FragmentComponent. Hilt_UserUnificationAnnouncementFragment casts
 * its component to this interface and calls inject to fill the fragment's injected fields.
 */
package com.sylelor.team.announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserUnificationAnnouncementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserUnificationAnnouncementFragment_GeneratedInjector {
  void inject(UserUnificationAnnouncementFragment userUnificationAnnouncementFragment);
}
