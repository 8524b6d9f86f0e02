package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import io.reactivex.Observable;

/**
 * Switches each trigger event of the push/dismiss provider to a single and feeds the results to the adapter's observer.
 */
public final class SmartNoteSubscriber extends AbstractRxSmartNoteAdapter {

    public final InstallationModelManager installationModelManager;

    public SmartNoteSubscriber(RxPushAndDismissTriggeredSmartNoteProvider pushAndDismissTriggeredNoteProvider, SmartNoteFlows triggeredSmartNoteProvider, InstallationModelManager installationModelManager) {
        this.installationModelManager = installationModelManager;

        Observable eventObservable = pushAndDismissTriggeredNoteProvider.observeTriggers();

        // Subscribes in the constructor, so events flow as soon as the object exists. The
        // superclass initializes before this body runs.
        eventObservable.switchMapSingle(new CallbackAdapter2(new CaseDispatchLambda(16, this, triggeredSmartNoteProvider), 21))
                .subscribe(observer);
    }
}
