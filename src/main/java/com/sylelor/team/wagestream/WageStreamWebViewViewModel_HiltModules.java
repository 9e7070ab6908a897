/*
 * Hilt modules that register WageStreamWebViewViewModel. BindsModule, in the view model component,
 * puts the view model into Hilt's ViewModel map under its fully qualified class name. KeyModule,
 * in the activity-retained component, adds the same string to Hilt's key set. The two strings must
 * match exactly, so renaming or moving the class means updating both.
 */
package com.sylelor.team.wagestream;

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
        topLevelClass = WageStreamWebViewViewModel.class
)
public final class WageStreamWebViewViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule{
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.wagestream.WageStreamWebViewViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(WageStreamWebViewViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule{

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide(){
            return "com.sylelor.team.wagestream.WageStreamWebViewViewModel";
        }
    }
}
