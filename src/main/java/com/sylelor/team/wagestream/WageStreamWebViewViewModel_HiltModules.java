package com.sylelor.team.wagestream;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = WageStreamWebViewViewModel.class
)
public final class WageStreamWebViewViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule{
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule{

        // This key equals the view model's fully qualified class name, so renaming or moving the
        // class means updating it.
        public static String provide(){
            return "com.sylelor.team.wagestream.WageStreamWebViewViewModel";
        }
    }
}
