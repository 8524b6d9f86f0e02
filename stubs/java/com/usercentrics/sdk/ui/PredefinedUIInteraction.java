// Stand-in for the unserved consent SDK (com.usercentrics): how the user left the predefined
// consent UI, as its response carries it. Only the constants the app names.
package com.usercentrics.sdk.ui;

public enum PredefinedUIInteraction {
    ACCEPT_ALL,
    DENY_ALL,
    NO_INTERACTION,
    SAVE_SETTINGS
}
