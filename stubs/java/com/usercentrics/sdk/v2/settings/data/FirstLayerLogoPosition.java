// Stand-in for the consent SDK, which no registry serves (com.usercentrics): where the logo of the
// first layer sits. Only the constants the app names.
package com.usercentrics.sdk.v2.settings.data;

public enum FirstLayerLogoPosition {
    LEFT
}
