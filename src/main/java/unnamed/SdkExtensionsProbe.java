package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensionsProbe {

    public static final SdkExtensionsProbe INSTANCE = new SdkExtensionsProbe();

    /**
     * Returns the SDK extension version for Android S (API 31).
     */
    public final int getVersion() {
        // android.os.ext.SdkExtensions exists only from API 30, so calls need a version guard on
        // older devices.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
