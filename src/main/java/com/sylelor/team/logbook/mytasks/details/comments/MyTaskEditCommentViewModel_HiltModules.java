/*
 * Registers MyTaskEditCommentViewModel for Hilt's view model lookup. BindsModule adds it to the
 * ViewModel map in the ViewModelComponent, keyed by its class name. KeyModule adds that same name
 * to the key set in the ActivityRetainedComponent.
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
    topLevelClass = MyTaskEditCommentViewModel.class
)
public final class MyTaskEditCommentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.details.comments.MyTaskEditCommentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTaskEditCommentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must stay identical to the StringKey on the binds method above.
      return "com.sylelor.team.logbook.mytasks.details.comments.MyTaskEditCommentViewModel";
    }
  }
}
