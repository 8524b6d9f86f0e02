/*
 * Forwards consent decisions to the Adjust SDK: measurement consent, per-partner sharing, and
 * Google DMA granular options. Each method first uses Class.forName to check that the Adjust class
 * it needs can be loaded, then makes the SDK calls. Any exception is reported to the error
 * listener and turned into a false result instead of being thrown; true means the calls were made.
 */
package unnamed;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;

public final class AdjustConsentHandler
        extends TaggedEncoder {

    /**
     * Also handed to the superclass constructor; every exception caught by the methods below is
     * reported here.
     */
    public final UsercentricsErrorListener logger;

    public AdjustConsentHandler(UsercentricsErrorListener logger) {
        super(logger, 2);
        this.logger = logger;
    }

    /** Applies measurement consent to Adjust. */
    public final boolean applyMeasurementConsent(boolean hasConsent) {
        try {
            // Throws ClassNotFoundException when the SDK class cannot be loaded, which the catch
            // below turns into a logged false result.
            Class.forName("com.adjust.sdk.Adjust");
            Adjust.trackMeasurementConsent(hasConsent);
            return true;
        } catch (Exception e) {
            logger.onException(e, "Failed to apply consent to Adjust");
            return false;
        }
    }

    /** Sets install, events and sessions partner sharing for the given partner. */
    public final boolean applyPartnerSharing(String partnerName, boolean enabled) {
        try {
            Class.forName("com.adjust.sdk.AdjustThirdPartySharing");
            // One sharing object carries all three settings, so they reach Adjust in a single
            // trackThirdPartySharing call.
            AdjustThirdPartySharing tps = new AdjustThirdPartySharing(null);
            tps.addPartnerSharingSetting(partnerName, "install", enabled);
            tps.addPartnerSharingSetting(partnerName, "events", enabled);
            tps.addPartnerSharingSetting(partnerName, "sessions", enabled);
            Adjust.trackThirdPartySharing(tps);
            return true;
        } catch (Exception e) {
            logger.onException(e, "Failed to apply consent to Adjust");
            return false;
        }
    }

    /** Sends Google DMA granular consent options. */
    public final boolean applyGoogleDmaConsent(GranularConsent consent) {
        try {
            Class.forName("com.adjust.sdk.AdjustThirdPartySharing");
            AdjustThirdPartySharing tps = new AdjustThirdPartySharing(null);
            // Each flag is sent as the string "1" when true and "0" when false; for example, eea
            // true and adPersonalization false are sent as "1" and "0".
            tps.addGranularOption("google_dma", "eea", consent.eea ? "1" : "0");
            tps.addGranularOption("google_dma", "ad_personalization", consent.adPersonalization ? "1" : "0");
            tps.addGranularOption("google_dma", "ad_user_data", consent.adUserData ? "1" : "0");
            Adjust.trackThirdPartySharing(tps);
            return true;
        } catch (Exception e) {
            logger.onException(e, "Failed to apply consent to Adjust");
            return false;
        }
    }

}
