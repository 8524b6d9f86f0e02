/*
 * Builds a device's display label from its group, its roles and an optional Long value. The base
 * name comes from the DeviceNameFormatter. When the value is non-null, a cascade lead or lag role
 * decorates the name through RoomTypeLabels. An air purifier that no cascade branch matched gets a
 * fixed localized name.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.Objects;
import java.util.Set;

public final class DeviceLabelProvider {
    public final Context context;
    public final DeviceNameFormatter nameResolver;
    public final RoomTypeLabels cascadeFormatter;

    public DeviceLabelProvider(final Context context, final DeviceNameFormatter nameResolver, final RoomTypeLabels cascadeFormatter) {
        this.context = Objects.requireNonNull(context);
        this.nameResolver = Objects.requireNonNull(nameResolver);
        this.cascadeFormatter = Objects.requireNonNull(cascadeFormatter);
    }

    public final String getDisplayName(final DeviceGroup group, final Set<? extends DeviceRole> roles, final Long device) {
        Objects.requireNonNull(group);
        final String deviceName = DeviceNameFormatter.getDeviceName(nameResolver, group, null, 6);
        // roles is read only when device is non-null, so a null role set passes when device is
        // null. A set holding both cascade roles gets the primary suffix because lead is checked
        // first.
        if (device != null && roles.contains(DeviceRole.CascadeV2Lead)) {
            return cascadeFormatter.withPrimaryCascadeSuffix(deviceName);
        }

        if (device != null && roles.contains(DeviceRole.CascadeV2Lag)) {
            return cascadeFormatter.withDeviceCaption(deviceName, device);
        }

        // Reached only when no cascade branch applied, so an air purifier with a cascade role and
        // a non-null value keeps its cascade label.
        if (group == DeviceGroup.AirPurifier) {
            return context.getString(R.string.common_air_purifier);
        }

        return deviceName;
    }
}
