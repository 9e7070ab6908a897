/*
 * Registers WithdrawOfferViewModel with Hilt's view model lookup using two modules. One maps the
 * class name to the view model inside ViewModelComponent. The other adds the same name to a key
 * set in ActivityRetainedComponent. The two strings must stay identical so the key set and map
 * entry match.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WithdrawOfferViewModel.class
)
public final class WithdrawOfferViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model into the ViewModel map under its fully qualified class name, so the
     * factory can build it when that key is requested.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.bottomsheet.WithdrawOfferViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawOfferViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must equal the StringKey above; a mismatch would leave the key set pointing at no map
      // entry.
      return "com.sylelor.team.requests.shifttrade.bottomsheet.WithdrawOfferViewModel";
    }
  }
}
