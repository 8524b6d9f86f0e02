/*
 * Dagger factory that builds one of two objects, choosing by kind. Each constructor argument comes
 * from one of the three held providers, taken in order. Each provider must supply the types
 * expected by the chosen branch, or the casts in get throw ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class LifecycleProviderSwitch implements Factory {

  /**
   * 0 builds a TipNotificationHandler, and every other value builds an InstallationsPresenter.
   */
  public final int kind;
  public final Factory firstProvider;
  public final Factory secondProvider;
  public final Factory thirdProvider;

  public LifecycleProviderSwitch(
          Factory firstProvider,
          Factory secondProvider,
          Factory thirdProvider,
          int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Each call constructs a new instance from freshly requested provider values; nothing is cached
   * in this class.
   */
  @Override public final Object get() {
    Object object = null;
    int kind = this.kind;
    Provider thirdProvider = this.thirdProvider;
    Provider secondProvider = this.secondProvider;
    Provider firstProvider = this.firstProvider;

    switch (kind) {
      case 0:
        PushNotificationListener listener = (PushNotificationListener) firstProvider.get();
        LifecycleManager processLifecycle = (LifecycleManager) secondProvider.get();
        PushNotificationApi scheduler = (PushNotificationApi) thirdProvider.get();
        object = new TipNotificationHandler(listener, processLifecycle, scheduler);
        break;
      default:
        AnalysisService analysisService = (AnalysisService) firstProvider.get();
        InstallationRepository repository = (InstallationRepository) secondProvider.get();
        PausableLifecycle pausableLifecycle = (PausableLifecycle) thirdProvider.get();
        object = new InstallationsPresenter(analysisService, repository, pausableLifecycle);
        break;
    }

    return object;
  }
}
