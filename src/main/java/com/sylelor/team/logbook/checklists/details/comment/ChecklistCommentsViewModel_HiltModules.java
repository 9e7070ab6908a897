/*
 * Registers ChecklistCommentsViewModel with Hilt's view model support in two parts. BindsModule,
 * in the view model component, puts the view model into a map keyed by its fully qualified class
 * name; KeyModule, in the activity-retained component, adds the same name to a key set. The two
 * strings must match exactly for lookup to work.
 */
package com.sylelor.team.logbook.checklists.details.comment;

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
    topLevelClass = ChecklistCommentsViewModel.class
)
public final class ChecklistCommentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.checklists.details.comment.ChecklistCommentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChecklistCommentsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above; moving or renaming the class means changing
      // both strings.
      return "com.sylelor.team.logbook.checklists.details.comment.ChecklistCommentsViewModel";
    }
  }
}
