/*
 * Entry point installed in the fragment component; Hilt_MyTaskCommentsFragment casts its component
 * to this interface and calls injectFragment to fill the fragment's fields.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTaskCommentsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MyTaskCommentsFragment_GeneratedInjector {
  void injectFragment(MyTaskCommentsFragment fragment);
}
