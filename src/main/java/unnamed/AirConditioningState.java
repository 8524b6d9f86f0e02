/*
 * Holds an air-conditioning feature's operating state as the task's own value: a default mode,
 * reason and modifier set taken from a device, plus an optional override mode and reason. The
 * effective getters return an override when one is set and fall back to the default otherwise.
 * applyDevice replaces the defaults from a device snapshot, clears both overrides and then calls
 * notifyChanged, so a device update always replaces earlier overrides.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingModifier;
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class AirConditioningState extends InstallationFeatureTask<Object> {
    public AirConditioningDeviceOperatingMode defaultMode;
    public AirConditioningOperatingReason defaultReason;
    public Set<? extends AirConditioningOperatingModifier> modifiers;
    /**
     * Override fields are null when unset; only the effective getters combine them with the
     * defaults.
     */
    public AirConditioningDeviceOperatingMode overrideMode;
    public AirConditioningOperatingReason overrideReason;

    public final AirConditioningDeviceOperatingMode getEffectiveMode() {
        AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode = this.overrideMode;
        // A null override returns the default, which is itself null after a disabled or absent
        // device was applied.
        return airConditioningDeviceOperatingMode == null ? this.defaultMode : airConditioningDeviceOperatingMode;
    }

    public final AirConditioningOperatingReason getEffectiveReason() {
        AirConditioningOperatingReason airConditioningOperatingReason = this.overrideReason;
        return airConditioningOperatingReason == null ? this.defaultReason : airConditioningOperatingReason;
    }

    @Override
    public final Object getValue4() {
        // The task publishes itself as its value, so readers see later field changes through the
        // same object.
        return this;
    }

    public final void applyDevice(AirConditioningDevice deviceState) {
        AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode;
        AirConditioningOperatingReason airConditioningOperatingReason;
        boolean z = false;
        // A null device and a disabled device are handled alike: mode and reason become null and
        // modifiers the empty set, never null.
        if (deviceState != null && deviceState.isEnabled()) {
            z = true;
        }
        if (z) {
            airConditioningDeviceOperatingMode = deviceState.getOperatingMode();
        } else {
            airConditioningDeviceOperatingMode = null;
        }
        this.defaultMode = airConditioningDeviceOperatingMode;
        if (z) {
            airConditioningOperatingReason = deviceState.getReason();
        } else {
            airConditioningOperatingReason = null;
        }
        this.defaultReason = airConditioningOperatingReason;
        Set<? extends AirConditioningOperatingModifier> set = EmptySet.INSTANCE;
        if (z) {
            set = deviceState.getModifiers();
        }
        this.modifiers = set;
        // A fresh device state discards any local overrides.
        this.overrideMode = null;
        this.overrideReason = null;
        // Called only after every field is assigned, so anything it triggers reads the complete
        // new state.
        notifyChanged();
    }

    public AirConditioningState(InstallationFeatureTask<?> installationFeatureTask) {
        super(installationFeatureTask);
    }
}
