package brateNia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject BrateNiaActivity.
 */
@OriginatingElement(
    topLevelClass = BrateNiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrateNiaActivity_GeneratedInjector {
  void inject(BrateNiaActivity brateNiaActivity);
}
