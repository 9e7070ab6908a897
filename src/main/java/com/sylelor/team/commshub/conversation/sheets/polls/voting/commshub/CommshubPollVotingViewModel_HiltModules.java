/*
 * Registers CommshubPollVotingViewModel with Hilt's view-model lookup in two halves. BindsModule
 * places the instance in a map, keyed by the class's full name, in the view-model component.
 * KeyModule adds that same name to a key set in the activity-retained component.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub;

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
    topLevelClass = CommshubPollVotingViewModel.class
)
public final class CommshubPollVotingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The string key here must stay identical to the one KeyModule.provide returns, or the map
     * entry and the key set no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub.CommshubPollVotingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommshubPollVotingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub.CommshubPollVotingViewModel";
    }
  }
}
