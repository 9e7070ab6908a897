/*
 * Fills the data-binding component field of TeamScheduleFragment. injectMembers takes a value from
 * the provider on each call and passes it to the static helper, which writes the package-visible
 * field directly. It assigns a field, so it runs on a fragment that is already constructed, and
 * calling it again replaces the earlier value.
 */
package com.sylelor.team.schedule.ui.team;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TeamScheduleFragment_MembersInjector implements MembersInjector<TeamScheduleFragment> {
  private final Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider;

  public TeamScheduleFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  public static MembersInjector<TeamScheduleFragment> create(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    return new TeamScheduleFragment_MembersInjector(dataBindingComponentProvider);
  }

  @Override
  public void injectMembers(TeamScheduleFragment instance) {
    injectPhotoManagerDataBindingComponent(instance, dataBindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(TeamScheduleFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    // A plain field write with no null check, so whatever the provider returned is stored as is.
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
