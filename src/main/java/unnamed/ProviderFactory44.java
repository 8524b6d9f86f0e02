/*
 * Dagger factory that turns one inner provider's value into one of ten results, chosen by the kind
 * code fixed at construction. Most kinds wrap the provided value in a new flow, provider or
 * adapter object. Kinds 6 to 8 pass the value straight through, and kind 4 maps a scene type to a
 * shared scene singleton. Each get() call reads the provider again, so new wrappers are built
 * every time.
 */
package unnamed;

import android.content.Context;
import kotlin.NoWhenBranchMatchedException;

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

import dagger.internal.Preconditions;
import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory44 implements Factory {
  public final Factory provider;
  public final int kind;

  public ProviderFactory44(Object o, Factory provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  public ProviderFactory44(Factory provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override public final Object get() {
    int kind = this.kind;
    Provider p = this.provider;
    // Kinds 0 to 9 are matched exactly; any other code falls to the default branch.
    switch (kind) {
      case 0:
        return new FlowProvider5((NavigationManager) p.get());
      case 1:
        return new SessionBoundProvider((SessionComponentCache) p.get());
      case 2:
        return new SourceWrapper2((ResourceStrings2) p.get());
      case 3:
        return new HeatingZoneTitleProvider((Context) p.get(), 1);
      case 4: {
        SceneType type = (SceneType) p.get();
        Object scene;
        // Comfort and Eco share one scene. Any other type is reported as an unmatched branch and
        // throws NoWhenBranchMatchedException.
        switch (type) {
          case Comfort:
          case Eco:
            scene = ComfortEcoScene.INSTANCE;
            break;
          case KeepHeatingPhase:
            scene = KeepHeatingPhaseScene.INSTANCE;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        Preconditions.checkNotNullFromProvides(scene);
        return scene;
      }
      case 5:
        return new FlowAdapter2((NavigationManager) p.get());
      case 6:
        // requireNonNull throws NullPointerException if the provider yields null; otherwise the
        // value itself is returned.
        return Objects.requireNonNull(p.get());
      case 7:
        return Objects.requireNonNull(p.get());
      case 8:
        return Objects.requireNonNull(p.get());
      case 9:
        // Each call starts a new subscription. The gateway stream is mapped through
        // GatewayNoteMapper and fed to the adapter's observer, and the adapter is returned at once
        // while the stream keeps pushing into it.
        InstallationGatewayWatcher watcher = ((InstallationGatewayWatcher) p.get());
        Objects.requireNonNull(watcher);

        AbstractRxSmartNoteAdapter adapter = new DefaultHolder2();

        io.reactivex.Observable observable = watcher.observeGateways();

        GatewayNoteMapper mapper = new GatewayNoteMapper(1);

        observable.map(new CallbackAdapter8(mapper, 13)).subscribe(adapter.observer);
        return adapter;
      default:
        return new DataSourceFlow2((NavigationManager) p.get());
    }
  }
}
