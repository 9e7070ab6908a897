/*
 * Fills the photoManagerDataBindingComponent field of a ColleaguesSelectorFragment. injectMembers
 * asks the stored provider for a value on each call and passes it to the static setter. That
 * setter can also be called directly when a value is already at hand, so both paths end in the
 * same field write.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ColleaguesSelectorFragment_MembersInjector implements MembersInjector<ColleaguesSelectorFragment> {
  private final Provider<PhotoManagerDataBindingComponent> photoManagerComponentProvider;

  public ColleaguesSelectorFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoManagerComponentProvider) {
    this.photoManagerComponentProvider = photoManagerComponentProvider;
  }

  public static MembersInjector<ColleaguesSelectorFragment> create(Provider<PhotoManagerDataBindingComponent> photoManagerComponentProvider) {
    return new ColleaguesSelectorFragment_MembersInjector(photoManagerComponentProvider);
  }

  @Override
  public void injectMembers(ColleaguesSelectorFragment instance) {
    injectPhotoManagerDataBindingComponent(instance, photoManagerComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(ColleaguesSelectorFragment instance,
      PhotoManagerDataBindingComponent photoManagerComponent) {
    // This is a plain field assignment from another class in the package, so the field must stay
    // non-private and non-final for this line to compile.
    instance.photoManagerDataBindingComponent = photoManagerComponent;
  }
}
