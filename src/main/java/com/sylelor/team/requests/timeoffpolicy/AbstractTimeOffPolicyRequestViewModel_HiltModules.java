/*
 * Registers AbstractTimeOffPolicyRequestViewModel with Hilt's view model lookup. BindsModule maps
 * the view model, under its fully qualified class name, in the view-model-component map. KeyModule
 * adds the same name to the activity-retained key set that the activity factory consults.
 */
package com.sylelor.team.requests.timeoffpolicy;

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
    topLevelClass = AbstractTimeOffPolicyRequestViewModel.class
)
public final class AbstractTimeOffPolicyRequestViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbstractTimeOffPolicyRequestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the key set and the
      // map disagree.
      return "com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestViewModel";
    }
  }
}
