/*
 * Captures the OS release string and a device name of the form manufacturer, a space, then model,
 * both read from Build when constructed.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo2 {
    public final String osVersion;
    public final String deviceName;

    public DeviceInfo2(AppBuildConfiguration buildConfiguration) {
        String osVersion = Build.VERSION.RELEASE;
        this.osVersion = osVersion;
        this.deviceName = FunctionalHelper.concat3(Build.MANUFACTURER, " ", Build.MODEL);
    }
}
