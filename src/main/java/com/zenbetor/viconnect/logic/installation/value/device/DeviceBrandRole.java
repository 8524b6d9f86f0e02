package com.zenbetor.viconnect.logic.installation.value.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * The brand a device carries, read from its Brand* roles.
 */
public enum DeviceBrandRole {
    Zenbetor(DeviceRole.BrandZenbetor),
    Carrier(DeviceRole.BrandCarrier),
    Riello(DeviceRole.BrandRiello),
    Beretta(DeviceRole.BrandBeretta),
    Toshiba(DeviceRole.BrandToshiba),
    Unknown(DeviceRole.BrandUnknown);

    public static final Companion Companion = new Companion();

    @NonNull
    private final DeviceRole role;

    DeviceBrandRole(@NonNull DeviceRole role) {
        this.role = role;
    }

    /**
     * The first brand, in declaration order, whose role is in the set; null when the set holds no
     * brand role.
     */
    @Nullable
    public static DeviceBrandRole fromRoles(@NonNull Set<DeviceRole> roles) {
        for (DeviceBrandRole brandRole : values()) {
            if (roles.contains(brandRole.role)) {
                return brandRole;
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public DeviceBrandRole fromRoles(@NonNull Set<DeviceRole> roles) {
            return DeviceBrandRole.fromRoles(roles);
        }
    }
}
