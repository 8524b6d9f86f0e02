// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the kind of a link
// inside the consent layer's HTML text. Only the constants the app names.
package com.usercentrics.sdk.models.settings;

public enum PredefinedUIHtmlLinkType {
    DENY_ALL_LINK
}
