package com.sylelor.team.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject NewsFeedActivity.
 */
@OriginatingElement(
    topLevelClass = NewsFeedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsFeedActivity_GeneratedInjector {
  void inject(NewsFeedActivity newsFeedActivity);
}
