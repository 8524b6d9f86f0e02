package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle;
import javax.inject.Provider;

/**
 * One provider class serving two bindings, chosen by kind.
 */
public final class LifecycleProviderSwitch implements Provider2 {

  public final int kind;
  public final Provider2 firstProvider;
  public final Provider2 secondProvider;
  public final Provider2 thirdProvider;

  public LifecycleProviderSwitch(
          Provider2 firstProvider,
          Provider2 secondProvider,
          Provider2 thirdProvider,
          int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override public final Object get() {
    Object object = null;
    int kind = this.kind;
    Provider thirdProvider = this.thirdProvider;
    Provider secondProvider = this.secondProvider;
    Provider firstProvider = this.firstProvider;

    // With kind 0, the providers must supply a listener, process lifecycle and scheduler in that
    // order. Any other kind expects an analysis service, repository and pausable lifecycle. A type
    // mismatch fails with ClassCastException.
    switch (kind) {
      case 0:
        PushNotificationListener listener = (PushNotificationListener) firstProvider.get();
        ProcessLifecycle processLifecycle = (ProcessLifecycle) secondProvider.get();
        Scheduler2 scheduler = (Scheduler2) thirdProvider.get();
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
