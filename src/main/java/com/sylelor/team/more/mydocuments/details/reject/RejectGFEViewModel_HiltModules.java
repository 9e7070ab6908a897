/*
 * Registers RejectGFEViewModel with Hilt's view-model lookup. BindsModule maps the key string to
 * the instance in the view-model component. KeyModule contributes the same string to the key set
 * in the activity-retained component. The two literals must match the class's fully qualified name
 * exactly, because the lookup connects the map entry to the key set through that string.
 */
package com.sylelor.team.more.mydocuments.details.reject;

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
    topLevelClass = RejectGFEViewModel.class
)
public final class RejectGFEViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.mydocuments.details.reject.RejectGFEViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RejectGFEViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.more.mydocuments.details.reject.RejectGFEViewModel";
    }
  }
}
