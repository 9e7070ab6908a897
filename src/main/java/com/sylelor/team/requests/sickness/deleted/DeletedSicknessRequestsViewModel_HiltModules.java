/*
 * Registers DeletedSicknessRequestsViewModel with Hilt's view model lookup. BindsModule adds it to
 * the ViewModelComponent map under its class-name key. KeyModule contributes the same string to
 * the key set in the activity-retained component, which Hilt consults before creating a view
 * model. The two strings must stay identical.
 */
package com.sylelor.team.requests.sickness.deleted;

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
    topLevelClass = DeletedSicknessRequestsViewModel.class
)
public final class DeletedSicknessRequestsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the concrete view model into the ViewModel map. The StringKey must match the string
     * from KeyModule.provide, or the lookup fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.sickness.deleted.DeletedSicknessRequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeletedSicknessRequestsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above. Moving or renaming the class requires updating both
      // strings.
      return "com.sylelor.team.requests.sickness.deleted.DeletedSicknessRequestsViewModel";
    }
  }
}
