// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.usercentrics.sdk.errors.UsercentricsError;
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

    /**
     * Answers on the main thread. The stand-in stores no consents, so once initialized it always
     * asks for them to be collected, with an empty list; before initialize it reports an error.
     */
    public static void isReady(final Function1<? super UsercentricsReadyStatus, Unit> onSuccess,
            final Function1<? super UsercentricsError, Unit> onFailure) {
        final boolean initialized = isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialized) {
                onSuccess.invoke(new UsercentricsReadyStatus(true, Collections.emptyList()));
            } else {
                onFailure.invoke(new UsercentricsError("Usercentrics was not initialized", null));
            }
        });
    }
}
