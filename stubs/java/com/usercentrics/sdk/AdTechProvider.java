// Stand-in for the consent SDK, which no registry serves (com.usercentrics): one ad tech provider
// of the additional consent mode, as the second layer lists it. Only the members the app reads.
package com.usercentrics.sdk;

public final class AdTechProvider {
    private final int id;
    private final String name;
    private final String privacyPolicyUrl;
    private final boolean consent;

    public AdTechProvider(int id, String name, String privacyPolicyUrl, boolean consent) {
        this.id = id;
        this.name = name;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.consent = consent;
    }

    /**
     * The provider's number, the one an AdTechProviderDecision pairs with its consent.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public boolean getConsent() {
        return consent;
    }
}
