/*
 * Registers PollOptionVotersViewModel with Hilt. BindsModule puts it in the ViewModelComponent map
 * under its fully qualified class name. KeyModule contributes that same name to the key set in
 * ActivityRetainedComponent.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters;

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

@OriginatingElement(topLevelClass = PollOptionVotersViewModel.class)
public final class PollOptionVotersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.conversation.sheets.polls.voters.PollOptionVotersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PollOptionVotersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Contributes one entry to the HiltViewModelMap key set.
      return "com.sylelor.team.commshub.conversation.sheets.polls.voters.PollOptionVotersViewModel";
    }
  }
}
