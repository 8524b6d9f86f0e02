/*
 * Forwards a consent decision to Firebase Analytics, setting ad storage, ad personalization and ad
 * user data to the same granted or denied status. appliesTo returns true for every consent, and
 * applyConsent reports failure by logging it and returning false instead of throwing.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.Firebase;
import com.usercentrics.sdk.models.common.UsercentricsVariant;

import kotlin.Pair;

public final class ConsentAnalyticsPolicy extends ConsentApplier {

    public ConsentAnalyticsPolicy(String name, UsercentricsErrorListener errorListener) {
        super(name, errorListener);
    }

    @Override
    public final boolean appliesTo(GranularConsent consent) {
        return true;
    }

    @Override
    public final boolean applyConsent(boolean granted, UsercentricsVariant variant) {
        try {
            FirebaseAnalytics.ConsentStatus consentValue = granted
                    ? FirebaseAnalytics.ConsentStatus.GRANTED
                    : FirebaseAnalytics.ConsentStatus.DENIED;

            AnalyticsKt.getAnalytics(Firebase.INSTANCE).setConsent(kotlin.collections.MapsKt.mapOf(
                new Pair<>(FirebaseAnalytics.ConsentType.AD_STORAGE, consentValue),
                new Pair<>(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, consentValue),
                new Pair<>(FirebaseAnalytics.ConsentType.AD_USER_DATA, consentValue)
            ));
            // True only after setConsent completes without an exception.
            return true;

        } catch (Exception e) {
            logFailure(e);
            return false;
        }
    }
}
