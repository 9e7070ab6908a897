package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ColleaguesSelectorFragment_MembersInjector implements MembersInjector<ColleaguesSelectorFragment> {
  /**
   * Writes the field directly, so photoManagerComponent must stay non-private and in this package
   * for the assignment to compile.
   */
  public static void injectPhotoManagerComponent(ColleaguesSelectorFragment instance,
      PhotoManagerDataBindingComponent photoManagerComponent) {
    instance.photoManagerComponent = photoManagerComponent;
  }
}
