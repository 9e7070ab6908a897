package com.sylelor.team.schedule.shiftatenessreason;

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

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = ShiftLatenessReasonViewModel.class
)
public final class ShiftLatenessReasonViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.schedule.shiftatenessreason.ShiftLatenessReasonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShiftLatenessReasonViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.schedule.shiftatenessreason.ShiftLatenessReasonViewModel";
    }
  }
}
