/*
 * Turns Firebase Crashlytics data collection on or off to match the grantAll flag and reports the
 * outcome as a boolean. Any exception is logged through the base class and returned as false
 * instead of being rethrown.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.google.firebase.Firebase;
import com.usercentrics.sdk.models.common.UsercentricsVariant;

public final class CrashlyticsConsentService extends ConsentApplier {
    public final String name = "Crashlytics";
    public final UsercentricsErrorListener owner;

    public CrashlyticsConsentService(UsercentricsErrorListener data) {
        super("Crashlytics", data);
        this.owner = data;
    }

    @Override
    public final UsercentricsErrorListener getLogger() {
        return this.owner;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean applyConsent(boolean grantAll, UsercentricsVariant ignore) {
        boolean unconsented;

        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
            // The variant argument plays no part; grantAll alone decides the setting.
            crashlytics.setCrashlyticsCollectionEnabled(grantAll);
            // True here means the setting was applied.
            unconsented = true;
        } catch (Exception e) {
            logFailure(e);
            unconsented = false;
        }

        return unconsented;
    }
}
