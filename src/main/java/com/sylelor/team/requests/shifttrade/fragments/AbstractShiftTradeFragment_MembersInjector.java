package com.sylelor.team.requests.shifttrade.fragments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Copies a provided binding component into a fragment's field; the field must stay non-private,
 * since the static setter writes it directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class AbstractShiftTradeFragment_MembersInjector implements MembersInjector<AbstractShiftTradeFragment> {
  private Provider<PhotoManagerDataBindingComponent> bindingComponentProvider;

  @Override
  public void injectMembers(AbstractShiftTradeFragment instance) {
    // Each call asks the provider again, so the fragment gets whatever instance the provider's
    // scope hands out.
    injectBindingComponent(instance, bindingComponentProvider.get());
  }

  public static void injectBindingComponent(AbstractShiftTradeFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    // Overwrites any earlier value; calling this twice replaces the component.
    instance.bindingComponent = bindingComponent;
  }
}
