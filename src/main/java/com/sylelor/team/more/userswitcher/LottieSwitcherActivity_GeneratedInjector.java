/*
 * Entry point installed in the activity component; the Hilt base activity casts its component to
 * this type to inject the activity's fields.
 */
package com.sylelor.team.more.userswitcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LottieSwitcherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LottieSwitcherActivity_GeneratedInjector {
  void inject(LottieSwitcherActivity lottieSwitcherActivity);
}
