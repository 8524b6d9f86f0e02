// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the kind of a button
// of the consent layer, as its click listeners receive it. Only the constants the app names.
package com.usercentrics.sdk.ui.components;

public enum UCButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE,
    OK
}
