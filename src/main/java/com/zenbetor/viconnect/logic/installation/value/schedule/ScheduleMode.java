/*
 * Defines two schedule modes, individual and automatic, and publishes them as an unmodifiable set.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ScheduleMode extends OperatingMode {

    public ScheduleMode(String a) {
        super(a);
    }

    public static final ScheduleMode individual;
    public static final ScheduleMode automatic;

    public static final Set<ScheduleMode> modes;

    static {
        Set<ScheduleMode> aux = new HashSet<>();
        individual = new ScheduleMode("individual");
        aux.add(individual);
        automatic = new ScheduleMode("automatic");
        aux.add(automatic);
        modes = Collections.unmodifiableSet(aux);
    }
}
