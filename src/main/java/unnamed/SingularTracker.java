/*
 * Applies a user's consent decision to the Singular SDK. It first checks that the SDK class can be
 * loaded, then sets the data-sharing limit, and finally either resumes tracking with opt-in or
 * stops all tracking. Any exception is logged through the base class's logFailure and reported as
 * false.
 */
package unnamed;

import com.singular.sdk.Singular;
import com.usercentrics.sdk.models.common.UsercentricsVariant;

public final class SingularTracker extends ConsentApplier {
    public final UsercentricsErrorListener consent;
    public final String name4;

    public SingularTracker(UsercentricsErrorListener usercentricsErrorListener) {
        super("Singular", usercentricsErrorListener);
        this.name4 = "Singular";
        this.consent = usercentricsErrorListener;
    }

    public static void limitDataSharing(boolean z) {
        // The flag is inverted: consent (true) lifts the limit, while refusal (false) limits
        // sharing.
        Singular.limitDataSharing(!z);
    }

    @Override
    public final boolean applyConsent(boolean z, UsercentricsVariant usercentricsVariant) {
        try {
            // When the SDK is absent, Class.forName throws ClassNotFoundException. It is caught
            // below, so the method returns false instead of crashing.
            Class.forName("com.singular.sdk.Singular");
            limitDataSharing(z);
            if (z) {
                // Tracking is resumed before opting in, so the opt-in reaches an active tracker.
                Singular.resumeAllTracking();
                Singular.trackingOptIn();
                return true;
            }
            Singular.stopAllTracking();
            return true;
        } catch (Exception e) {
            logFailure(e);
            return false;
        }
    }

    @Override
    public final UsercentricsErrorListener getLogger() {
        return this.consent;
    }

    @Override
    public final String getName() {
        return this.name4;
    }
}
