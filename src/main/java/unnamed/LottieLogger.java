/*
 * Lottie warning helpers that log each distinct message once, tracked in a set that both methods
 * share.
 */
package unnamed;

import android.util.Log;

import com.airbnb.lottie.AsyncUpdates;

import java.util.HashSet;

public final class LottieLogger {
    public static final SharedSets logger = new SharedSets();

    public static void ensureAsyncUpdates() {
        logger.getClass();
        // Reads the default async-updates setting and discards it.
        AsyncUpdates asyncUpdates = com.airbnb.lottie.L.getDefaultAsyncUpdates();
    }

    public static void warnOnce(String message) {
        logger.getClass();
        HashSet set = SharedSets.entries;
        if (set.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, null);
        // The message is recorded only after it is logged. Since both methods use the same set, a
        // message already logged by either one is skipped by the other.
        set.add(message);
    }

    public static void warnOnceWithException(String message, Throwable throwable) {
        logger.getClass();
        HashSet set = SharedSets.entries;
        if (set.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, throwable);
        set.add(message);
    }
}
