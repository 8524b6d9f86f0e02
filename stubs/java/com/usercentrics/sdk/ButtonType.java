// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the kind of a button
// in the banner's settings. Only the constants the app names.
package com.usercentrics.sdk;

public enum ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE
}
