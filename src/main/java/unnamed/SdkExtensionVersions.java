/*
 * Singleton that reads the platform SdkExtensions version for one fixed extension id.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersions {
    public static final SdkExtensionVersions INSTANCE = new SdkExtensionVersions();

    public final int getVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
