package com.sylelor.team.requests.shifttrade.bottomsheet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WithdrawOfferViewModel.class
)
public final class WithdrawOfferViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {

      // This key has to match the view model's fully qualified class name, or Hilt will not find
      // it in the key set.
      return "com.sylelor.team.requests.shifttrade.bottomsheet.WithdrawOfferViewModel";
    }
  }
}
