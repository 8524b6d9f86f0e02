// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the CCPA state the
// consent layer shows. Only the members the app reads. optedOut is null while the user has not
// answered (no consent given yet).
package com.usercentrics.ccpa;

public final class CCPAData {
    private final Boolean optedOut;

    public CCPAData(Boolean optedOut) {
        this.optedOut = optedOut;
    }

    public Boolean getOptedOut() {
        return optedOut;
    }
}
