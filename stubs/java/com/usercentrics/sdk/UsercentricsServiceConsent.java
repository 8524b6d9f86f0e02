// Stand-in for the unserved consent SDK (com.usercentrics): the consent of one service, as the
// banner's answer lists them. Only the members the app reads.
package com.usercentrics.sdk;

public final class UsercentricsServiceConsent {
    private final String templateId;
    private final boolean status;

    public UsercentricsServiceConsent(String templateId, boolean status) {
        this.templateId = templateId;
        this.status = status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public boolean getStatus() {
        return status;
    }
}
