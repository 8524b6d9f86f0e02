/*
 * Smart-note adapter that, while it is being constructed, subscribes its observer to the latest
 * pair of gateway updates and trigger events.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import io.reactivex.Observable;

public final class SmartNoteCombiner extends AbstractRxSmartNoteAdapter {
    public final SmartNoteStore viewModel;

    public SmartNoteCombiner(InstallationGatewayWatcher installationRepository, RxPushAndDismissTriggeredSmartNoteProvider flagStorage, SmartNoteStore viewModel) {
        super();
        installationRepository.getClass();
        flagStorage.getClass();
        viewModel.getClass();
        this.viewModel = viewModel;

        // combineLatest emits only once both sources have emitted, then again on each later
        // emission from either, and each pair passes through the wrapped function bound to this
        // instance.
        Observable.combineLatest(installationRepository.observeGateways(), flagStorage.observeTriggers(),
                new LogArchiver(new WrappedInvoker(SmartNoteCombiner.this, 1), 6))
                .subscribe(this.observer);
    }
}
