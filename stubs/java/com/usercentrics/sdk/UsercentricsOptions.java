// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;

public final class UsercentricsOptions {
    private final String settingsId;
    private UsercentricsLoggerLevel loggerLevel = UsercentricsLoggerLevel.NONE;
    private long timeoutMillis = 10000L;

    public UsercentricsOptions(String settingsId) {
        this.settingsId = settingsId;
    }

    public String getSettingsId() {
        return settingsId;
    }

    public UsercentricsLoggerLevel getLoggerLevel() {
        return loggerLevel;
    }

    public void setLoggerLevel(UsercentricsLoggerLevel loggerLevel) {
        this.loggerLevel = loggerLevel;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
