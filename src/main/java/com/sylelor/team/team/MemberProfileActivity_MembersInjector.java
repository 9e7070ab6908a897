package com.sylelor.team.team;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MemberProfileActivity_MembersInjector implements MembersInjector<MemberProfileActivity> {
  /**
   * Writes the field directly, so photoBindingComponent must not be private.
   */
  public static void injectPhotoBindingComponent(MemberProfileActivity instance,
      PhotoManagerDataBindingComponent photoBindingComponent) {
    instance.photoBindingComponent = photoBindingComponent;
  }
}
