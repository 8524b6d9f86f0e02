// Stand-in for the unserved consent SDK (com.usercentrics): the answer of the predefined consent
// UI (the interaction, the services' consents and the controller id). Only the members the app reads.
package com.usercentrics.sdk.ui;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import java.util.List;

public final class PredefinedUIResponse {
    private final PredefinedUIInteraction userInteraction;
    private final List<UsercentricsServiceConsent> consents;
    private final String controllerId;

    public PredefinedUIResponse(PredefinedUIInteraction userInteraction, List<UsercentricsServiceConsent> consents, String controllerId) {
        this.userInteraction = userInteraction;
        this.consents = consents;
        this.controllerId = controllerId;
    }

    public PredefinedUIInteraction getUserInteraction() {
        return userInteraction;
    }

    public List<UsercentricsServiceConsent> getConsents() {
        return consents;
    }

    public String getControllerId() {
        return controllerId;
    }
}
