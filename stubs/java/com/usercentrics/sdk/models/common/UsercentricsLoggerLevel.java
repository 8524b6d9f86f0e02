// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk.models.common;

public enum UsercentricsLoggerLevel {
    NONE,
    ERROR,
    WARNING,
    DEBUG
}
