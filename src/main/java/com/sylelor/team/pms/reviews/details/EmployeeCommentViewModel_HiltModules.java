/*
 * Registers EmployeeCommentViewModel with Hilt's view-model lookup in two parts. KeyModule adds
 * the class name to the key set in the activity-retained component, and BindsModule puts the view
 * model into the map under the same name in the view-model component. The two strings must match
 * exactly, or Hilt cannot pair the key with its binding.
 */
package com.sylelor.team.pms.reviews.details;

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
    topLevelClass = EmployeeCommentViewModel.class
)
public final class EmployeeCommentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule below.
      return "com.sylelor.team.pms.reviews.details.EmployeeCommentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.pms.reviews.details.EmployeeCommentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeCommentViewModel vm);
  }
}
