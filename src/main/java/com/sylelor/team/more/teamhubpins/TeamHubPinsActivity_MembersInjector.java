/*
 * Fills the activity's data binding component field. injectMembers pulls a value from the provider
 * on each call and passes it to the static setter, which writes the field directly.
 */
package com.sylelor.team.more.teamhubpins;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeamHubPinsActivity_MembersInjector implements MembersInjector<TeamHubPinsActivity> {
  private final Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider;

  public TeamHubPinsActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  public static MembersInjector<TeamHubPinsActivity> create(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    return new TeamHubPinsActivity_MembersInjector(dataBindingComponentProvider);
  }

  @Override
  public void injectMembers(TeamHubPinsActivity instance) {
    // The provider is read at injection time rather than at construction, so the binding's scoping
    // decides whether activities share one instance.
    injectPhotoManagerDataBindingComponent(instance, dataBindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(TeamHubPinsActivity instance,
      PhotoManagerDataBindingComponent dataBindingComponent) {
    // The write is a direct field access from another class, so the field must not be private.
    instance.photoManagerDataBindingComponent = dataBindingComponent;
  }
}
