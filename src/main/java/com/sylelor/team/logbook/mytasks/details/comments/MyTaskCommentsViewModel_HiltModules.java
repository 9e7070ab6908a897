/*
 * Registers MyTaskCommentsViewModel for Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map of the ViewModelComponent under its class name. KeyModule adds the same name to
 * the key set in the ActivityRetainedComponent.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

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
    topLevelClass = MyTaskCommentsViewModel.class
)
public final class MyTaskCommentsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.details.comments.MyTaskCommentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTaskCommentsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must match the StringKey on the binds method above.
      return "com.sylelor.team.logbook.mytasks.details.comments.MyTaskCommentsViewModel";
    }
  }
}
