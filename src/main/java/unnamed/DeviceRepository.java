/*
 * Declares an interface that is also a TreeNode3 of itself. It exposes a device list, lookups by
 * string and by list, and accessors for several related objects. Its nested DeviceIds class holds
 * static helpers that work on id strings: one reads the number after the last hyphen, and the
 * other removes everything up to and including the last "zigbee-". Neither helper depends on any
 * repository instance.
 */
package unnamed;

import android.util.Log;

import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.List;

public interface DeviceRepository extends TreeNode3<DeviceRepository> {
    List<InstallationDevice2> getDeviceList();

    InstallationDevice2 findDevice(String str);

    Device findDeviceById(String str, List list);

    List<InstallationDevice2> getDeviceInfos(List<DeviceGroup> list);

    GatewayFeatureSet getStateSource();

    FilteredListHolder getSystemInfo();

    ZigbeeCoordinator getInstallationInfo();

    final class DeviceIds {
        public static final int DEFAULT_DEVICE_NUMBER = 0;

        /**
         * Parses the text after the last hyphen, so "boiler-3" gives 3. With no hyphen ("boiler"),
         * a trailing hyphen ("boiler-") or a non-numeric suffix ("a-x"), it returns 1, and only
         * the last case is logged.
         */
        public static int parseDeviceNumber(String str) {
            int indexOf = str.lastIndexOf("-");
            if (indexOf < 0 || indexOf + 1 >= str.length()) {
                return 1;
            }
            try {
                return Integer.parseInt(str.substring(indexOf + 1));
            } catch (NumberFormatException unused) {
                Log.e("k5f$a", "Error while parsing device number from " + str);
                return 1;
            }
        }

        public static String stripZigbeePrefix(String str) {
            int lastIndexOf = str.lastIndexOf("zigbee-");
            // 7 is the length of "zigbee-", so "zigbee-00AB" becomes "00AB". The last occurrence
            // wins, and a string without the prefix comes back unchanged.
            return lastIndexOf >= 0 ? str.substring(lastIndexOf + 7) : str;
        }
    }
}
