package com.sylelor.team.requests.shifttrade.details.offers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = ShiftOfferDetailsViewModel.class
)
public final class ShiftOfferDetailsViewModel_HiltModules {
    /**
     * Has no members, but is installed in ViewModelComponent as a pair with KeyModule.
     */
    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        /**
         * The key equals the view model's fully qualified class name; renaming or moving the class
         * means this string must match the new name.
         */
        public static String provide() {
            return "com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsViewModel";
        }
    }
}
