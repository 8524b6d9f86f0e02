/*
 * Single source that settles consent setup. When the UserCentrics feature flag is off, it succeeds
 * at once with Disabled. Otherwise it waits on Usercentrics.isReady, handing the ready status to
 * ConsentStatusHandler or passing an SDK error to the Single.
 */
package unnamed;

import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.errors.UsercentricsError;
import com.zenbetor.vicare.mobile.dialog.usercentrics.UsercentricsResult;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsercentricsInitializer implements SingleOnSubscribe<UsercentricsResult> {
    public final ConsentManager2 config;
    public final boolean forceConsent;

    public UsercentricsInitializer(ConsentManager2 config, boolean forceConsent) {
        this.config = config;
        this.forceConsent = forceConsent;
    }

    @Override
    public final void subscribe(SingleEmitter<UsercentricsResult> emitter) {
        TaggedLogger logger = ConsentManager2.LOG;
        ConsentManager2 consentManager = this.config;
        FeatureFlagManager mSettings = consentManager.consentSettings;
        FeatureFlag.UserCentricsFlag feature = FeatureFlag.UserCentricsFlag.INSTANCE;
        boolean enabled = mSettings.getBooleanValue(feature);

        if (!enabled) {
            logger.verbose("userCentrics disabled via remote config flag");
            // Returns before touching the SDK, so isReady is never called while the flag is off.
            emitter.onSuccess(UsercentricsResult.Disabled);
            return;
        }

        logger.verbose("userCentrics enabled via remote config flag");

        boolean forceConsent = this.forceConsent;
        // Gets the emitter along with forceConsent and the manager; this method emits nothing
        // itself on the ready path.
        Function1<UsercentricsReadyStatus, Unit> onConsentReceived = new ConsentStatusHandler(forceConsent, emitter, consentManager);

        // The SDK's error is passed on as the Single's error.
        Function1<UsercentricsError, Unit> onFailure = error -> {
            emitter.onError(error);
            return Unit.INSTANCE;
        };

        // Subscribing only registers the two callbacks; the Single's outcome comes from whichever
        // one the SDK calls.
        Usercentrics.isReady(onConsentReceived, onFailure);
    }
}
