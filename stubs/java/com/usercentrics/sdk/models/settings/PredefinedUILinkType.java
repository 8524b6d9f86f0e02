// Stand-in for the consent SDK, which no registry serves (com.usercentrics): what a link of the
// consent layer opens. Only the constants the app names.
package com.usercentrics.sdk.models.settings;

public enum PredefinedUILinkType {
    URL,
    MANAGE_SETTINGS,
    VENDOR_LIST
}
