/*
 * Caches the device's Android API level in one static constant.
 */
package unnamed;

import android.os.Build;

public final class BuildVersion {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
