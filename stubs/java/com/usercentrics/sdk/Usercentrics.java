// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

import android.content.Context;
import android.util.Log;

import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;

public final class Usercentrics {
    private static volatile UsercentricsOptions options;

    private Usercentrics() {
    }

    /**
     * Keeps the options; the stand-in loads no remote settings, so it is ready at once.
     */
    public static void initialize(Context context, UsercentricsOptions usercentricsOptions) {
        options = usercentricsOptions;
        if (usercentricsOptions.getLoggerLevel() == UsercentricsLoggerLevel.DEBUG) {
            Log.d("Usercentrics", "initialized (stand-in), settings id length "
                    + (usercentricsOptions.getSettingsId() == null ? 0 : usercentricsOptions.getSettingsId().length()));
        }
    }

    public static boolean isInitialized() {
        return options != null;
    }
}
