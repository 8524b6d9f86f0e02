// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the kind of a button
// of the consent layer's footer. Only the constants the app names.
package com.usercentrics.sdk.models.settings;

public enum PredefinedUIButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MANAGE_SETTINGS,
    OK,
    SAVE_SETTINGS
}
