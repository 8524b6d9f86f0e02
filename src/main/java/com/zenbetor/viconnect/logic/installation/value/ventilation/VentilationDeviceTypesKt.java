/*
 * Maps a ventilation status to a VentilationDeviceType using the device's group and roles.
 * Membership in the AirPurifier group is checked first, then each role in a fixed order; the first
 * match decides, and Unknown is the fallback.
 */
package com.zenbetor.viconnect.logic.installation.value.ventilation;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import unnamed.VentilationStatus;

public final class VentilationDeviceTypesKt {
	public static final boolean isAirPurifier(VentilationStatus ventilationStatus) {
		return ventilationStatus.getDevice().getGroup() == DeviceGroup.AirPurifier;
	}

	public static final VentilationDeviceType deviceTypeOf(VentilationStatus ventilationStatus) {
		if (isAirPurifier(ventilationStatus)) {
			VitopureVariant variant = ventilationStatus.getVariant();
			// A missing variant becomes VitopureVariant.Nothing, so the Vitopure result never
			// holds null.
			if (variant == null) {
				variant = VitopureVariant.Nothing.INSTANCE;
			}
			return new VentilationDeviceType.Vitopure(variant);
		} else if (ventilationStatus.getDevice().getRoles().contains(DeviceRole.ProductViAir300FS)) {
			return VentilationDeviceType.VitoAirFS.INSTANCE;
		} else if (ventilationStatus.getDevice().getRoles().contains(DeviceRole.ProductViAir300CT)) {
			return VentilationDeviceType.VitoAirCT.INSTANCE;
		} else if (ventilationStatus.getDevice().getRoles().contains(DeviceRole.ProductVitoconnectV)) {
			return VentilationDeviceType.Vitovent.INSTANCE;
		} else {
			return VentilationDeviceType.Unknown.INSTANCE;
		}
	}
}
