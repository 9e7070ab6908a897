package com.sylelor.team.more.benefits;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BenefitsViewModel.class
)
public final class BenefitsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must stay equal to BenefitsViewModel's fully qualified name to be recognised as a Hilt view
     * model.
     */
    public static String provide() {
      return "com.sylelor.team.more.benefits.BenefitsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
