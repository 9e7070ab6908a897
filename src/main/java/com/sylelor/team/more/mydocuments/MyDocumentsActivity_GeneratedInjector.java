package com.sylelor.team.more.mydocuments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyDocumentsActivity.class
)
public interface MyDocumentsActivity_GeneratedInjector {
  /**
   * Called by the base activity on its component cast to this interface, filling
   * MyDocumentsActivity's injected fields.
   */
  void injectMyDocumentsActivity(MyDocumentsActivity myDocumentsActivity);
}
