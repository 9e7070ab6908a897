/*
 * Dagger factory for WageStreamWebViewViewModel. create stores the EWAManager and BrandsManager
 * providers. Each get() then pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with ready
 * instances. The factory itself keeps no view model, so each get() builds a new one.
 */
package com.sylelor.team.wagestream;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.earnedwageaccess.EWAManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WageStreamWebViewViewModel_Factory implements Factory<WageStreamWebViewViewModel> {
    private Provider<EWAManager> ewaManagerProvider;
    private Provider<BrandsManager> brandsManagerProvider;

    public WageStreamWebViewViewModel_Factory(Provider<EWAManager> ewaManagerProvider,
            Provider<BrandsManager> brandsManagerProvider) {
        this.ewaManagerProvider = ewaManagerProvider;
        this.brandsManagerProvider = brandsManagerProvider;
    }

    public static WageStreamWebViewViewModel newInstance(EWAManager ewaManager, BrandsManager brandsManager){
        return new WageStreamWebViewViewModel(ewaManager, brandsManager);
    }

    @Override
    public WageStreamWebViewViewModel get(){
        // The arguments follow the constructor's parameter order, EWAManager first and
        // BrandsManager second, so swapping the providers would not compile.
        return newInstance(ewaManagerProvider.get(), brandsManagerProvider.get());
    }

    public static WageStreamWebViewViewModel_Factory create(Provider<EWAManager> ewaManagerProvider,
            Provider<BrandsManager> brandsManagerProvider) {
        return new WageStreamWebViewViewModel_Factory(ewaManagerProvider, brandsManagerProvider);
    }
}
