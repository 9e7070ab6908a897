/*
 * Fills RemoteClockActivity's photoManagerDataBindingComponent field from a provider.
 * injectMembers asks the provider for a value on every call and passes it to the static setter,
 * which assigns the field directly. The static setter can also be called on its own with a
 * ready-made component.
 */
package com.sylelor.team.schedule.remoteclock;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteClockActivity_MembersInjector implements MembersInjector<RemoteClockActivity> {
  private final Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider;

  public RemoteClockActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  public static MembersInjector<RemoteClockActivity> create(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    return new RemoteClockActivity_MembersInjector(dataBindingComponentProvider);
  }

  @Override
  public void injectMembers(RemoteClockActivity instance) {
    // Provider.get runs on every injection, so whether activities share one component depends on
    // how that binding is scoped.
    injectPhotoManagerDataBindingComponent(instance, dataBindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(RemoteClockActivity instance,
      PhotoManagerDataBindingComponent dataBindingComponent) {
    // A direct assignment, so the field must stay non-private and visible from this package.
    instance.photoManagerDataBindingComponent = dataBindingComponent;
  }
}
