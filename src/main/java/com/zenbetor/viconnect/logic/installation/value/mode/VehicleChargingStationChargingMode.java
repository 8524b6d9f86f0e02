/*
 * Defines three built-in vehicle charging modes, each with a priority, and publishes them as an
 * unmodifiable set. fromName searches that set by name, ignoring case. When no name matches, it
 * returns a new instance with priority 10 instead of null, so every call yields a mode that has a
 * priority.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public final class VehicleChargingStationChargingMode extends OperatingMode {

    public static final VehicleChargingStationChargingMode green;
    public static final VehicleChargingStationChargingMode mixed;
    public static final VehicleChargingStationChargingMode smart;
    public static final Set<VehicleChargingStationChargingMode> modes;

    /**
     * Only this class sets it: 1, 2 and 3 for the built-in modes and 10 for unmatched names. A
     * mode made through the public constructor keeps the default 0.
     */
    private int priority;

    static {
        Set<VehicleChargingStationChargingMode> aux = new HashSet<>();

        green = new VehicleChargingStationChargingMode("green");
        green.priority = 1;
        aux.add(green);
        mixed = new VehicleChargingStationChargingMode("mixed");
        mixed.priority = 2;
        aux.add(mixed);
        smart = new VehicleChargingStationChargingMode("smart");
        smart.priority = 3;
        aux.add(smart);

        modes = Collections.unmodifiableSet(aux);
    }

    /**
     * Example: "SMART" matches smart and returns that shared instance with priority 3. "eco"
     * matches nothing and gets a fresh mode named "eco" with priority 10, and each such call
     * creates a separate object.
     */
    public static OperatingMode fromName(String status) {
        Optional<VehicleChargingStationChargingMode> value =
                modes.stream()
                        .filter(v -> v.getName().equalsIgnoreCase(status))
                        .findFirst();

        if (value.isPresent()) {
            return value.get();
        }
        // Unknown modes get the lowest priority
        VehicleChargingStationChargingMode mode = new VehicleChargingStationChargingMode(status);
        mode.priority = 10;
        return mode;
    }

    public final int getPriority() {
        return priority;
    }

    public VehicleChargingStationChargingMode(String a) {
        super(a);
    }
}
