/*
 * Immutable holder that keeps a single DeviceSourceType in its final source field.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices;

import unnamed.DeviceSourceType;

public final class DeviceSource {
    public final DeviceSourceType source;

    public DeviceSource(DeviceSourceType source) {
        this.source = source;
    }
}
