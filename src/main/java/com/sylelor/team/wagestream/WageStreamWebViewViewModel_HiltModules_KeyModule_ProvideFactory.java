/*
 * Dagger factory for the key-set string from KeyModule. get() and the static provide() both return
 * KeyModule.provide() after a non-null check. create() hands out a single shared factory held in a
 * nested holder class, since the factory has no state.
 */
package com.sylelor.team.wagestream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class WageStreamWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String>  {

    @Override
    public String get(){
        return provide();
    }

    public static WageStreamWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide(){
        // Dagger's checkNotNullFromProvides throws if the @Provides method returns null, so a null
        // key can never enter the set.
        return (String) Preconditions.checkNotNullFromProvides(WageStreamWebViewViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder{
        /**
         * The holder class is initialized on the first create() call, so the instance is made
         * lazily and once, with JVM class initialization guarding against races.
         */
        private static final WageStreamWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WageStreamWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
