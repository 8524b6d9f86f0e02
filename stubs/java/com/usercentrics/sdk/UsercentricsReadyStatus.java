// Stand-in for the unserved consent SDK (com.usercentrics): what isReady reports. Only the members
// the app reads.
package com.usercentrics.sdk;

import java.util.List;

public final class UsercentricsReadyStatus {
    private final boolean shouldCollectConsent;
    private final List<UsercentricsServiceConsent> consents;

    public UsercentricsReadyStatus(boolean shouldCollectConsent, List<UsercentricsServiceConsent> consents) {
        this.shouldCollectConsent = shouldCollectConsent;
        this.consents = consents;
    }

    public boolean getShouldCollectConsent() {
        return shouldCollectConsent;
    }

    public List<UsercentricsServiceConsent> getConsents() {
        return consents;
    }
}
