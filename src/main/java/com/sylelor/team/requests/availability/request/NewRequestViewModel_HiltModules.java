/*
 * Registers NewRequestViewModel with Hilt's view-model lookup. BindsModule puts it into the
 * string-keyed ViewModel map of the ViewModelComponent. KeyModule contributes the matching key
 * string to the key set held in the ActivityRetainedComponent.
 */
package com.sylelor.team.requests.availability.request;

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
    topLevelClass = NewRequestViewModel.class
)
public final class NewRequestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the view model's class-name key to the concrete NewRequestViewModel, exposed as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.availability.request.NewRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewRequestViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds so that both registrations refer to the
      // same view model.
      return "com.sylelor.team.requests.availability.request.NewRequestViewModel"; 
    }
  }
}
