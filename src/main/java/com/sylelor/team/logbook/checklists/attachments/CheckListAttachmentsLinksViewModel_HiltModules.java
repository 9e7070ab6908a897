/*
 * Registers CheckListAttachmentsLinksViewModel with Hilt's view model support through two Dagger
 * modules tied together by one key string. KeyModule, installed in the activity-retained
 * component, adds the class name to the key set. BindsModule, installed in the view model
 * component, puts the view model into the view model map under that same string.
 */
package com.sylelor.team.logbook.checklists.attachments;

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
    topLevelClass = CheckListAttachmentsLinksViewModel.class
)
public final class CheckListAttachmentsLinksViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal, character for character, the StringKey on binds below, since both strings name
      // the same view model.
      return "com.sylelor.team.logbook.checklists.attachments.CheckListAttachmentsLinksViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.checklists.attachments.CheckListAttachmentsLinksViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CheckListAttachmentsLinksViewModel vm);
  }
}
