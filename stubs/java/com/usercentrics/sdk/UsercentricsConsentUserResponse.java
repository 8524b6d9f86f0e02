// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

import java.util.List;

public final class UsercentricsConsentUserResponse {
    public final UsercentricsUserInteraction userInteraction;
    public final List<UsercentricsServiceConsent> consents;
    public final String controllerId;

    public UsercentricsConsentUserResponse(UsercentricsUserInteraction userInteraction, List<UsercentricsServiceConsent> consents, String controllerId) {
        this.userInteraction = userInteraction;
        this.consents = consents;
        this.controllerId = controllerId;
    }
}
