/*
 * Dagger members injector that sets the photoManagerDataBindingComponent field of
 * AbstractShiftTradeFragment to a value taken from the stored provider.
 */
package com.sylelor.team.requests.shifttrade.fragments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractShiftTradeFragment_MembersInjector implements MembersInjector<AbstractShiftTradeFragment> {
  private Provider<PhotoManagerDataBindingComponent> bindingComponentProvider;

  public AbstractShiftTradeFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
  }

  public static MembersInjector<AbstractShiftTradeFragment> create(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    return new AbstractShiftTradeFragment_MembersInjector(bindingComponentProvider);
  }

  @Override
  public void injectMembers(AbstractShiftTradeFragment instance) {
    // Asks the provider for a value on every call and writes it over whatever the field held
    // before.
    injectPhotoManagerDataBindingComponent(instance, bindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(AbstractShiftTradeFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    // Static, so the field can be set without an injector instance; the value is assigned as
    // given, with no null check.
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
