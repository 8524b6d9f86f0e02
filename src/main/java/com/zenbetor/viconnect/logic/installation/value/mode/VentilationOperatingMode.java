/*
 * Defines seven shared ventilation operating modes and exposes them through an unmodifiable view
 * of a HashSet that a static block fills.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VentilationOperatingMode extends OperatingMode {

    /**
     * Declared first but assigned only in the static block. Initialisers and static blocks run in
     * textual order, so the block, which sits after the constants, sees them already created.
     */
    public static final Set<VentilationOperatingMode> modes;

    public static final VentilationOperatingMode standard = new VentilationOperatingMode("standard");
    public static final VentilationOperatingMode standby = new VentilationOperatingMode("standby");
    public static final VentilationOperatingMode ventilation = new VentilationOperatingMode("ventilation");
    public static final VentilationOperatingMode permanent = new VentilationOperatingMode("permanent");
    public static final VentilationOperatingMode sensorOverride = new VentilationOperatingMode("sensorOverride");
    public static final VentilationOperatingMode sensorDriven = new VentilationOperatingMode("sensorDriven");
    public static final VentilationOperatingMode filterChange = new VentilationOperatingMode("filterChange");

    static {
        // HashSet keeps no insertion order, so readers of modes must not rely on the order of
        // these additions.
        Set<VentilationOperatingMode> aux = new HashSet<>();
        aux.add(standard);
        aux.add(standby);
        aux.add(ventilation);
        aux.add(permanent);
        aux.add(sensorOverride);
        aux.add(sensorDriven);
        aux.add(filterChange);

        // Only the read-only view escapes this block, so the set cannot change after class
        // loading.
        modes = Collections.unmodifiableSet(aux);
    }

    public VentilationOperatingMode(String a) {
        super(a);
    }
}
