// Stand-in for the consent SDK, which no registry serves (com.usercentrics): one TCF vendor as
// the consent layer shows it, with the user's answers. Only the members the app reads. A consent
// is null until the user has given or refused it.
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.Objects;

public final class TCFVendor {
    private final int id;
    private final boolean showConsentToggle;
    private final Boolean consent;
    private final boolean showLegitimateInterestToggle;
    private final Boolean legitimateInterestConsent;

    public TCFVendor(int id, boolean showConsentToggle, Boolean consent, boolean showLegitimateInterestToggle,
            Boolean legitimateInterestConsent) {
        this.id = id;
        this.showConsentToggle = showConsentToggle;
        this.consent = consent;
        this.showLegitimateInterestToggle = showLegitimateInterestToggle;
        this.legitimateInterestConsent = legitimateInterestConsent;
    }

    public int getId() {
        return id;
    }

    public boolean getShowConsentToggle() {
        return showConsentToggle;
    }

    public Boolean getConsent() {
        return consent;
    }

    public boolean getShowLegitimateInterestToggle() {
        return showLegitimateInterestToggle;
    }

    public Boolean getLegitimateInterestConsent() {
        return legitimateInterestConsent;
    }

    /**
     * Equal when every field is equal (the app's props classes compare and hash by it).
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TCFVendor)) {
            return false;
        }
        TCFVendor that = (TCFVendor) other;
        return id == that.id && showConsentToggle == that.showConsentToggle && Objects.equals(consent, that.consent)
                && showLegitimateInterestToggle == that.showLegitimateInterestToggle
                && Objects.equals(legitimateInterestConsent, that.legitimateInterestConsent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, showConsentToggle, consent, showLegitimateInterestToggle, legitimateInterestConsent);
    }
}
