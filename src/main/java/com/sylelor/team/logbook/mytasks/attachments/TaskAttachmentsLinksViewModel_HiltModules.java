/*
 * Registers TaskAttachmentsLinksViewModel with Hilt's view model support. BindsModule, in the view
 * model component, adds the view model to a map keyed by a string. KeyModule, in the
 * activity-retained component, adds a string to Hilt's key set. Both keys are the same string, the
 * view model's fully qualified class name.
 */
package com.sylelor.team.logbook.mytasks.attachments;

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
    topLevelClass = TaskAttachmentsLinksViewModel.class
)
public final class TaskAttachmentsLinksViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.attachments.TaskAttachmentsLinksViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskAttachmentsLinksViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.attachments.TaskAttachmentsLinksViewModel";
    }
  }
}
