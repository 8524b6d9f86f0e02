/*
 * Handles the consent SDK's ready status for one pending check by completing the captured RxJava
 * SingleEmitter with a UsercentricsResult. If consent need not be collected and showing is not
 * forced, it applies the reported consents through the owning ConsentManager2 and emits
 * ConsentsAlreadyApplied. Otherwise it notifies every Analytics listener and emits
 * ShowConsentLayer.
 */
package unnamed;

import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.zenbetor.vicare.mobile.dialog.usercentrics.UsercentricsResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.SingleEmitter;

public final class ConsentStatusHandler implements Function1<UsercentricsReadyStatus, Unit> {
    public final boolean $forceShow;
    public final SingleEmitter $emitter;
    public final ConsentManager2 this$0;

    public ConsentStatusHandler(boolean $forceShow, SingleEmitter $emitter, ConsentManager2 this_consentManager) {
        this.$forceShow = $forceShow;
        this.$emitter = $emitter;
        this.this$0 = this_consentManager;
    }

    @Override
    public final Unit invoke(UsercentricsReadyStatus usercentricsReadyStatus) {
        handleStatus(usercentricsReadyStatus);
        return Unit.INSTANCE;
    }

    public final void handleStatus(UsercentricsReadyStatus status) {
        // A null status throws NullPointerException here, before anything is logged or emitted.
        status.getClass();
        boolean shouldCollectConsent = status.getShouldCollectConsent();
        List<UsercentricsServiceConsent> consents = status.getConsents();
        ConsentManager2.LOG.verbose("checkConsentStatus, shouldCollectConsent = " + shouldCollectConsent + ", forceShow = " + this.$forceShow);
        // forceShow overrides the SDK: even when no collection is needed, a true flag takes the
        // show path.
        if (!shouldCollectConsent && !this.$forceShow) {
            this.this$0.applyConsents(consents);
            this.$emitter.onSuccess(UsercentricsResult.ConsentsAlreadyApplied);
        } else {
            // Listeners are notified before onSuccess is called on the emitter.
            for (TraceListener listener : Analytics.listeners) {
                listener.onShowConsentLayer();
            }
            this.$emitter.onSuccess(UsercentricsResult.ShowConsentLayer);
        }
    }
}
