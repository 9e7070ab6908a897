package brateNia;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules tied to BrateNiaViewModel: the key module adds its class name to the ViewModel key set, the
 * binds module puts it in the ViewModel map under that name.
 */
@OriginatingElement(
    topLevelClass = BrateNiaViewModel.class
)
public final class BrateNiaViewModel_HiltModules {
  private BrateNiaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "brateNia.BrateNiaViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("brateNia.BrateNiaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrateNiaViewModel vm);
  }
}
