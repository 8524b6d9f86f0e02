/*
 * hook is a no-op RobolectricHook when the build fingerprint equals "robolectric" ignoring case,
 * and null on any other build; it is computed once when the class loads.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public final class RobolectricDetector2 {
    public static final RobolectricHook hook;

    static {
        // Locale.ROOT keeps the lowercasing independent of the device locale. A null FINGERPRINT
        // also leaves hook null.
        hook = Build.FINGERPRINT == null || !Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric") ? null : new RobolectricHook() {
            @Override
            public final void handle(TraceHooks.Event event) {}
        };
    }
}
