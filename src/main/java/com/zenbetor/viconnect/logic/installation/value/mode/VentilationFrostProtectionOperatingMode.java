/*
 * Declares four shared frost-protection operating modes and gathers them in an immutable set.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Set;

public class VentilationFrostProtectionOperatingMode extends OperatingMode {

    public static final VentilationFrostProtectionOperatingMode disbalance = new VentilationFrostProtectionOperatingMode("disbalance");
    public static final VentilationFrostProtectionOperatingMode intermittent = new VentilationFrostProtectionOperatingMode("intermittent");
    public static final VentilationFrostProtectionOperatingMode preheater = new VentilationFrostProtectionOperatingMode("preheater");
    public static final VentilationFrostProtectionOperatingMode preheaterEcoMode = new VentilationFrostProtectionOperatingMode("preheaterEcoMode");

    /**
     * Static fields initialise in textual order, so the four constants must stay above this line.
     * If they were moved below, they would still be null here and Set.of would throw
     * NullPointerException. Instances made through the public constructor are never part of this
     * set.
     */
    public static final Set<VentilationFrostProtectionOperatingMode> modes = Set.of(disbalance, intermittent, preheater, preheaterEcoMode);

    public VentilationFrostProtectionOperatingMode(String name) {
        super(name);
    }
}
