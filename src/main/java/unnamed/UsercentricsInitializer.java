package unnamed;

import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.zenbetor.vicare.mobile.dialog.usercentrics.UsercentricsResult;
import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsercentricsInitializer implements Emitter {
    public final ConsentManager2 config;
    public final boolean forceConsent;

    public UsercentricsInitializer(ConsentManager2 config, boolean forceConsent) {
        this.config = config;
        this.forceConsent = forceConsent;
    }

    /**
     * When the remote flag is off, this emits Disabled right away and never calls the SDK.
     * Otherwise the emitter is completed only by the two handlers passed to the SDK call.
     */
    @Override
    public final void getConsent(SingleEmitter emitter) {
        TaggedLogger logger = ConsentManager2.LOG;
        ConsentManager2 consentManager = this.config;
        LocalSettings mSettings = consentManager.consentSettings;
        FeatureFlag feature = FeatureFlag.UserCentricsFlag.INSTANCE;
        boolean enabled = mSettings.isEnabled(feature);

        if (!enabled) {
            logger.verbose("userCentrics disabled via remote config flag");
            emitter.onSuccess(UsercentricsResult.Disabled);
            // The return stops the SDK call from running after the emitter has already succeeded.
            return;
        }

        logger.verbose("userCentrics enabled via remote config flag");

        boolean forceConsent = this.forceConsent;
        Function1<UsercentricsReadyStatus, Unit> onConsentReceived = new ConsentStatusHandler(forceConsent, emitter, consentManager);

        Function1 onFailure = new StateUpdateHandler(emitter, 9);

        Usercentrics.isReady(onConsentReceived, onFailure);
    }
}
