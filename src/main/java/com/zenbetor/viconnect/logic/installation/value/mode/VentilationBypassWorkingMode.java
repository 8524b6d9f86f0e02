/*
 * Declares two shared bypass working modes and an immutable set holding both.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Set;

public class VentilationBypassWorkingMode extends OperatingMode {

    public static final VentilationBypassWorkingMode smooth = new VentilationBypassWorkingMode("smooth");
    public static final VentilationBypassWorkingMode dynamic = new VentilationBypassWorkingMode("dynamic");

    /**
     * Set.of throws on a null element, so both constants must stay declared above this field.
     */
    public static final Set<VentilationBypassWorkingMode> modes = Set.of(smooth, dynamic);

    public VentilationBypassWorkingMode(String name) {
        super(name);
    }
}
