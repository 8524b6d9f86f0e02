/*
 * Sends a yes/no consent decision to the Chartboost SDK as data-use consent objects for the
 * applicable legal framework. applyConsent chooses the framework from the Usercentrics variant. A
 * CCPA variant sets only the CCPA sale flag, and any other variant sets both GDPR and LGPD. Each
 * static setter builds one consent object and registers it with the given context. Exceptions,
 * including the SDK class being absent, are logged through logFailure and reported as false
 * instead of being thrown.
 */
package unnamed;

import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.privacy.model.CCPA;
import com.chartboost.sdk.privacy.model.GDPR;
import com.chartboost.sdk.privacy.model.LGPD;
import com.usercentrics.sdk.models.common.UsercentricsVariant;

import java.util.Objects;

public final class ChartboostConsent extends ConsentApplier {
    public final String name;
    public final UsercentricsErrorListener vendorConfig;
    public final Context context;

    public ChartboostConsent(UsercentricsErrorListener vendorConfig, Context context) {
        super("Chartboost", vendorConfig);
        this.name = "Chartboost";
        this.vendorConfig = vendorConfig;
        this.context = context;
    }

    public static void setCcpaConsent(Context context, boolean hasConsent) {
        // Consent maps to OPT_IN_SALE and refusal maps to OPT_OUT_SALE.
        CCPA.CCPA_CONSENT ccpaConsent = hasConsent ? CCPA.CCPA_CONSENT.OPT_IN_SALE : CCPA.CCPA_CONSENT.OPT_OUT_SALE;
        Chartboost.addDataUseConsent(context, new CCPA(ccpaConsent));
    }

    public static void setGdprConsent(Context context, boolean hasConsent) {
        // Consent selects BEHAVIORAL and refusal selects NON_BEHAVIORAL.
        GDPR.GDPR_CONSENT gdprConsent =
            hasConsent ? GDPR.GDPR_CONSENT.BEHAVIORAL : GDPR.GDPR_CONSENT.NON_BEHAVIORAL;
        Chartboost.addDataUseConsent(context, new GDPR(gdprConsent));
    }

    public static void setLgpdConsent(Context context, boolean hasConsent) {
        Chartboost.addDataUseConsent(context, new LGPD(hasConsent));
    }

    @Override
    public final boolean applyConsent(boolean hasConsent, UsercentricsVariant variant) {
        try {
            // Throws ClassNotFoundException when the Chartboost SDK is not on the classpath, and
            // the catch block turns that into a logged false.
            Class.forName("com.chartboost.sdk.Chartboost");
            Context context = Objects.requireNonNull(this.context);
            if (variant == UsercentricsVariant.CCPA) {
                setCcpaConsent(context, hasConsent);
            } else {
                setGdprConsent(context, hasConsent);
                setLgpdConsent(context, hasConsent);
            }
            return true;
        } catch (Exception e) {
            logFailure(e);
            return false;
        }
    }

    @Override
    public final UsercentricsErrorListener getVendorConfig() {
        return vendorConfig;
    }

    @Override
    public final String getName() {
        return name;
    }
}
