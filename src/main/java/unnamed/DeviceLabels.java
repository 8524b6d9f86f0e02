/*
 * Turns devices and device groups into text and icons for the user: display names, type titles,
 * product names, plural count labels and drawable ids, mostly read from the held Resources. Each
 * lookup switches on the device group. A group it does not handle is logged through the shared
 * tagged logger as an unsupported case and gets a fallback: null, a generic device string or an
 * empty string. Remote controllers are further split by their role set, and floor-heating channels
 * get a number parsed from the device id.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DeviceLabels {

    public final Resources resources;

    /**
     * One static logger, shared by every method here, for unhandled groups and unknown group
     * lists.
     */
    public static final TaggedLogger logger;

    static {
        // Reads the logger's writer set before the tagged logger is created.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("ZigbeeLocator");
    }

    public DeviceLabels(Resources resources) {
        this.resources = resources;
    }

    /**
     * Example: ("Sensor", "Kitchen") gives "Sensor (Kitchen)"; string concatenation prints a null
     * part as "null".
     */
    public static String formatLabel(String productName, String description) {
        return productName + " (" + description + ")";
    }

    /**
     * Prefers the configured name; a missing name, or one that is only blank, falls through to the
     * description formatted as a MAC address.
     */
    public static String deviceDisplayName(InstallationDevice2 device) {
        ConfigurableValue name = device.getName();
        String name2 = name != null ? name.getName() : null;
        if (name2 != null && !StringUtils.isBlank(name2)) {
            return name2;
        }
        String mac = device.getDescription();
        return FormatUtils.formatMacAddress(mac);
    }

    /**
     * Returns a drawable resource id, or null when no icon fits. That is the case for a remote
     * controller matching neither role pattern, and for an unhandled group, which is also logged.
     * roles is only read for RemoteController.
     */
    public static Integer groupIcon(DeviceGroup deviceGroup, Set<DeviceRole> roles) {
        switch (deviceGroup) {
            case Thermostat:
                return Integer.valueOf(R.drawable.ic_settings_product_label_etrv);
            case ClimateSensor:
                return Integer.valueOf(R.drawable.ic_settings_product_label_climate_sensor);
            case Repeater:
                return Integer.valueOf(R.drawable.ic_settings_product_label_repeater);
            case FhtMain:
                return Integer.valueOf(R.drawable.ic_settings_product_label_fht_main);
            case RemoteController:
                // The 300E role wins over the 100E check. The 100E icon needs both the 100E role
                // and the OBNG role.
                if (roles.contains(DeviceRole.RemoteControllerVitotrol300E)) {
                    return Integer.valueOf(R.drawable.ic_settings_product_label_vitotrol_300e);
                }
                if (roles.contains(DeviceRole.RemoteControllerVitotrol100E) && roles.contains(DeviceRole.OBNG)) {
                    return Integer.valueOf(R.drawable.ic_settings_product_label_vitotrol_100eh);
                }
                return null;
            case CO2Sensor:
                return Integer.valueOf(R.drawable.ic_settings_product_label_co2_sensor);
            case FhtChannel:
                return Integer.valueOf(R.drawable.ic_settings_product_label_fht_channel);
            default:
                UnsupportedCaseException e = new UnsupportedCaseException(deviceGroup);
                logger.error("Case not handled", e);
                return null;
        }
    }

    /**
     * Gives the group title that also serves as the type name. Unhandled groups are logged and get
     * the generic device string instead of null.
     */
    public final String groupTitle(Device device) {
        switch (device.group()) {
            case Thermostat:
                String string = this.resources.getString(R.string.screen_srcCommissioning_thermostat);
                return string;
            case FhtMain:
                String string2 = this.resources.getString(R.string.screen_src_device_settings_floorThermostat);
                return string2;
            case ClimateSensor:
                String string3 = this.resources.getString(R.string.screen_srcCommissioning_climateSensor);
                return string3;
            case RemoteController:
                String string4 = this.resources.getString(R.string.screen_srcCommissioning_remoteController);
                return string4;
            case Repeater:
                String string5 = this.resources.getString(R.string.screen_srcCommissioning_repeater);
                return string5;
            case CO2Sensor:
                // The CO2 sensor has only a plural resource, so its singular form is taken with
                // quantity 1.
                String quantityString = this.resources.getQuantityString(R.plurals.settings_device_co2_sensor, 1);
                return quantityString;
            case FhtChannel:
                // The channel title carries the number parsed from device.id().
                return ScheduleHelper.getStringSafe(this.resources, R.string.screen_srcCommissioning_floorThermostatChannel, DeviceRepository.DeviceIds.parseDeviceNumber(device.id()));
            default:
                UnsupportedCaseException e = new UnsupportedCaseException(device.group());
                logger.error("Case not handled", e);
                String string6 = this.resources.getString(R.string.common_device);
                return string6;
        }
    }

    /**
     * The device's type name (groupTitle), under the name the Zigbee device info uses.
     */
    public final String getTypeName(Device device) {
        return groupTitle(device);
    }

    /**
     * Brand-any names embed the app name and the channel name embeds the number parsed from the
     * id. A remote controller matching neither role pattern falls back to the generic remote
     * controller title. Unhandled groups are logged and return null.
     */
    public final String productName(Device device) {
        switch (device.group()) {
            case Thermostat:
                return ScheduleHelper.getStringSafe(this.resources, R.string.settings_product_name_etrv_brand_any, AppUtils2.getAppName(this.resources));
            case FhtMain:
                return this.resources.getString(R.string.settings_product_name_fht_main_brand_zenbetor);
            case ClimateSensor:
                return this.resources.getString(R.string.settings_product_name_climate_sensor_brand_zenbetor);
            case RemoteController:
                if (device.roles().contains(DeviceRole.RemoteControllerVitotrol300E)) {
                    return this.resources.getString(R.string.settings_product_name_vitotrol_300e_brand_zenbetor);
                }
                if (device.roles().contains(DeviceRole.RemoteControllerVitotrol100E) && device.roles().contains(DeviceRole.OBNG)) {
                    return this.resources.getString(R.string.settings_product_name_vitotrol_100eh_brand_zenbetor);
                }
                return this.resources.getString(R.string.screen_srcCommissioning_remoteController);
            case Repeater:
                return ScheduleHelper.getStringSafe(this.resources, R.string.settings_product_name_repeater_brand_any, AppUtils2.getAppName(this.resources));
            case CO2Sensor:
                return ScheduleHelper.getStringSafe(this.resources, R.string.settings_product_name_co2_sensor_brand_any, AppUtils2.getAppName(this.resources));
            case FhtChannel:
                return ScheduleHelper.getStringSafe(this.resources, R.string.settings_product_name_fht_channel_numbered_brand_zenbetor, DeviceRepository.DeviceIds.parseDeviceNumber(device.id()));
            default:
                UnsupportedCaseException e = new UnsupportedCaseException(device.group());
                logger.error("Case not handled", e);
                return null;
        }
    }

    /**
     * Takes the first group found in a fixed priority order, so a list holding both Repeater and
     * Thermostat uses the thermostat plural with count i. FhtMain and FhtChannel share the floor
     * heating plural. A list with none of these groups, an empty one included, is logged and
     * returns an empty string.
     */
    public final String countLabel(int i, List<? extends DeviceGroup> list) {
        if (list.contains(DeviceGroup.Thermostat)) {
            String quantityString = this.resources.getQuantityString(R.plurals.settings_device_thermostat, i);
            return quantityString;
        } else if (list.contains(DeviceGroup.ClimateSensor)) {
            String quantityString2 = this.resources.getQuantityString(R.plurals.settings_device_climate_sensor, i);
            return quantityString2;
        } else if (list.contains(DeviceGroup.Repeater)) {
            String quantityString3 = this.resources.getQuantityString(R.plurals.settings_device_repeater, i);
            return quantityString3;
        } else if (list.contains(DeviceGroup.FhtMain) || list.contains(DeviceGroup.FhtChannel)) {
            String quantityString4 = this.resources.getQuantityString(R.plurals.settings_device_floor_heating, i);
            return quantityString4;
        } else if (list.contains(DeviceGroup.RemoteController)) {
            String quantityString5 = this.resources.getQuantityString(R.plurals.settings_device_remote_controller, i);
            return quantityString5;
        } else if (list.contains(DeviceGroup.CO2Sensor)) {
            String quantityString6 = this.resources.getQuantityString(R.plurals.settings_device_co2_sensor, i);
            return quantityString6;
        } else {
            LoggingException loggingException = new LoggingException("Unknown group list " + list);
            logger.logException(loggingException);
            return "";
        }
    }
}
