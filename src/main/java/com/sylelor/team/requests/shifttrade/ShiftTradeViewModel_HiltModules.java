package com.sylelor.team.requests.shifttrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ShiftTradeViewModel.class)
public final class ShiftTradeViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent to carry the view model binding.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Key must equal the class's fully qualified name so lookup finds this view model.
        public static String getViewModelKey() {
            return "com.sylelor.team.requests.shifttrade.ShiftTradeViewModel";
        }
    }
}
