/*
 * Entry point installed in the activity component. Its inject method fills CreatePostActivity's
 * injected fields, and Hilt_CreatePostActivity casts the component to this interface to call it.
 */
package com.sylelor.team.feed.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatePostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreatePostActivity_GeneratedInjector {
  void inject(CreatePostActivity createPostActivity);
}
