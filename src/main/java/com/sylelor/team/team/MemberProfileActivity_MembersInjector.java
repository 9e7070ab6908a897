/*
 * Injects MemberProfileActivity's single member: injectMembers() asks the provider for a
 * PhotoManagerDataBindingComponent, and the static injectDataBindingComponent() assigns it to the
 * activity's dataBindingComponent field.
 */
package com.sylelor.team.team;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MemberProfileActivity_MembersInjector implements MembersInjector<MemberProfileActivity> {
  private final Provider<PhotoManagerDataBindingComponent> photoBindingComponentProvider;

  public MemberProfileActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoBindingComponentProvider) {
    this.photoBindingComponentProvider = photoBindingComponentProvider;
  }

  public static MembersInjector<MemberProfileActivity> create(Provider<PhotoManagerDataBindingComponent> photoBindingComponentProvider) {
    return new MemberProfileActivity_MembersInjector(photoBindingComponentProvider);
  }

  @Override
  public void injectMembers(MemberProfileActivity instance) {
    // The provider is called on every injection, so repeat calls may replace the field with a new
    // object if the binding is unscoped.
    injectDataBindingComponent(instance, photoBindingComponentProvider.get());
  }

  public static void injectDataBindingComponent(MemberProfileActivity instance,
      PhotoManagerDataBindingComponent photoBindingComponent) {
    // The field name differs from the provider's; only this assignment ties them.
    instance.dataBindingComponent = photoBindingComponent;
  }
}
