// Stand-in for the consent SDK, which no registry serves (com.usercentrics): how a consent was
// given, which the consent queries filter services by. Only the constants the app names.
package com.usercentrics.sdk.models.settings;

public enum UsercentricsConsentType {
    EXPLICIT
}
