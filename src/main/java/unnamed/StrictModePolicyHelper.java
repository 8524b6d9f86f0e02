/*
 * Lets a StrictMode VM policy builder permit unsafe intent launches and returns the builder.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModePolicyHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
