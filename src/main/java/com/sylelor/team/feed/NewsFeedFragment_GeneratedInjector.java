package com.sylelor.team.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject NewsFeedFragment.
 */
@OriginatingElement(
    topLevelClass = NewsFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsFeedFragment_GeneratedInjector {
  void inject(NewsFeedFragment newsFeedFragment);
}
