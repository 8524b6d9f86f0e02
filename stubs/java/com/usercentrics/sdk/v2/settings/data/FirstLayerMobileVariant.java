// Stand-in for the consent SDK, which no registry serves (com.usercentrics): how the first consent
// layer is laid out on a phone. Only the constants the app names.
package com.usercentrics.sdk.v2.settings.data;

public enum FirstLayerMobileVariant {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}
