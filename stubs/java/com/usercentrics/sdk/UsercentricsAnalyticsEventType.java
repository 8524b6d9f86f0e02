// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the user actions on
// the consent layer that the app reports. Only the constants the app names.
package com.usercentrics.sdk;

public enum UsercentricsAnalyticsEventType {
    ACCEPT_ALL_FIRST_LAYER,
    ACCEPT_ALL_SECOND_LAYER,
    DENY_ALL_FIRST_LAYER,
    DENY_ALL_SECOND_LAYER,
    SAVE_FIRST_LAYER,
    SAVE_SECOND_LAYER,
    IMPRINT_LINK,
    MORE_INFORMATION_LINK,
    PRIVACY_POLICY_LINK
}
