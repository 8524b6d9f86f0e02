// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the kind of consent
// layer a setting asks for. Only the constants the app names.
package com.usercentrics.sdk.models.common;

public enum UsercentricsVariant {
    DEFAULT,
    CCPA,
    TCF
}
