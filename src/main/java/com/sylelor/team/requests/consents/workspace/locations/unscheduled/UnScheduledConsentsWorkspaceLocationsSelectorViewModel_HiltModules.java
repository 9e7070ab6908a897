package com.sylelor.team.requests.consents.workspace.locations.unscheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = UnScheduledConsentsWorkspaceLocationsSelectorViewModel.class)
public final class UnScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules {

    /**
     * Empty holder installed in ViewModelComponent, where the view model binding is attached.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // This fully qualified class name is the map key matching the view model to its factory;
        // it must match the class name exactly.
        public static String getViewModelKey() {
            return "com.sylelor.team.requests.consents.workspace.locations.unscheduled.UnScheduledConsentsWorkspaceLocationsSelectorViewModel";
        }
    }
}
