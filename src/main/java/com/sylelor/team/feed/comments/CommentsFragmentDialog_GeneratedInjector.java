/*
 * Entry-point interface installed in the fragment component; injectFragment fills the @Inject
 * fields of a CommentsFragmentDialog, which Hilt_CommentsFragmentDialog calls once on attach.
 */
package com.sylelor.team.feed.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentsFragmentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentsFragmentDialog_GeneratedInjector {
  void injectFragment(CommentsFragmentDialog unsafeCommentsFragmentDialog);
}
