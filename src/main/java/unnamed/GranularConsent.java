/*
 * Immutable record of five consent flags (EEA status plus four storage and ad-use grants). equals,
 * hashCode and toString all use the same five fields in the same order.
 */
package unnamed;

public final class GranularConsent {
    public final boolean eea;
    public final boolean analyticsStorage;
    public final boolean adStorage;
    public final boolean adUserData;
    public final boolean adPersonalization;

    public GranularConsent(boolean eea, boolean analyticsStorage, boolean adStorage, boolean adUserData, boolean adPersonalization) {
        this.eea = eea;
        this.analyticsStorage = analyticsStorage;
        this.adStorage = adStorage;
        this.adUserData = adUserData;
        this.adPersonalization = adPersonalization;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GranularConsent)) {
            return false;
        }
        GranularConsent granularConsent = (GranularConsent) obj;
        // Equal only when all five flags match; any single difference makes the objects unequal.
        if (this.eea != granularConsent.eea || this.analyticsStorage != granularConsent.analyticsStorage || this.adStorage != granularConsent.adStorage || this.adUserData != granularConsent.adUserData || this.adPersonalization != granularConsent.adPersonalization) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from eea's hash times 31 and folds in the next three flags in field order, each
        // step passing 31 to HashCodes.hashBoolean; adPersonalization is added last, so equal
        // objects always hash the same.
        return Boolean.hashCode(this.adPersonalization) + HashCodes.hashBoolean(HashCodes.hashBoolean(HashCodes.hashBoolean(Boolean.hashCode(this.eea) * 31, 31, this.analyticsStorage), 31, this.adStorage), 31, this.adUserData);
    }

    @Override
    public final String toString() {
        // The text starts with MediationGranularConsent( rather than the class name and lists the
        // flags in field order.
        StringBuilder sb = StringBuilders.startWith("MediationGranularConsent(eea=", ", analyticsStorage=", ", adStorage=", this.eea, this.analyticsStorage);
        StringFormatter.appendFlags(sb, this.adStorage, ", adUserData=", this.adUserData, ", adPersonalization=");
        return StringBuilders.appendAndClose(")", sb, this.adPersonalization);
    }
}
