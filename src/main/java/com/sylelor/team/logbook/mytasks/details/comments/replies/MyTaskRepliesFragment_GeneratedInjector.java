/*
 * Entry point installed in the fragment component; Hilt_MyTaskRepliesFragment.inject() casts the
 * component to it to fill MyTaskRepliesFragment's injected fields.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTaskRepliesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyTaskRepliesFragment_GeneratedInjector {
  void injectFragment(MyTaskRepliesFragment fragment);
}
