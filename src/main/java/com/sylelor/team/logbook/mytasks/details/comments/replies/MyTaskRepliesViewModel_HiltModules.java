/*
 * Registers MyTaskRepliesViewModel with Hilt in two parts. BindsModule puts the view model into a
 * string-keyed ViewModel map in the view-model component. KeyModule adds the same string to a key
 * set in the activity-retained component, which Hilt's ViewModel factory uses to decide which
 * classes it builds.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MyTaskRepliesViewModel.class
)
public final class MyTaskRepliesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.details.comments.replies.MyTaskRepliesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTaskRepliesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

     // Must equal the StringKey in BindsModule, or the map entry and the key set fall out of step.
     return "com.sylelor.team.logbook.mytasks.details.comments.replies.MyTaskRepliesViewModel";

    }
  }
}
