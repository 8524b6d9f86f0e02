package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.Set;

/**
 * The heat generator part of an installation model (InstallationModel.getDevice / getDeviceById).
 * Platform and device roles are non-null (HeatingDeviceSchema.detect reads both); the DHW and
 * secondary heat generator parts may be null. Its callers also read the circuit and
 * heating zone parts; those members wait for their model types.
 */
public interface HeatGeneratorSection {

    @NonNull
    GatewayGroup.Platform getPlatform();

    @NonNull
    Set<DeviceRole> getDeviceRoles();

    @Nullable
    DhwModel getDhw();

    @Nullable
    SecondaryHeatGeneratorModel getSecondaryHeatGenerator();
}
