/*
 * Registers MyDocumentsViewModel with Hilt in two parts. KeyModule adds the class name to the key
 * set in the activity-retained component, and BindsModule binds the view model under that same
 * name in the view model component's map.
 */
package com.sylelor.team.more.mydocuments;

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
    topLevelClass = MyDocumentsViewModel.class
)
public final class MyDocumentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as BindsModule's StringKey, so that a name in the key set finds its binding in
      // the map.
      return "com.sylelor.team.more.mydocuments.MyDocumentsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.mydocuments.MyDocumentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyDocumentsViewModel vm);
  }
}
