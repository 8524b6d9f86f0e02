/*
 * Holds four shared modes, built once in the static initializer and kept in an unmodifiable set,
 * and resolves a tag string to one of them. fromTag compares each known mode's getMode() string
 * with the tag, ignoring case. When nothing matches, it builds a new instance carrying the tag
 * rather than failing.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DhwEfficiencyOperatingMode extends OperatingMode {
    public static final DhwEfficiencyOperatingMode COMFORT;
    public static final DhwEfficiencyOperatingMode BALANCED;
    public static final DhwEfficiencyOperatingMode ECO;
    public static final DhwEfficiencyOperatingMode OFF;

    private static final Set<DhwEfficiencyOperatingMode> MODES;

    private DhwEfficiencyOperatingMode(@NonNull String tag){ super(tag); }

    @NonNull
    public static OperatingMode fromTag(@NonNull String tag){
        for (OperatingMode mode: getModes()) {
            if (mode.getMode().equalsIgnoreCase(tag)){
                return mode;
            }
        }

        // An unmatched tag such as "boost" yields a fresh instance that is not in MODES, so
        // identity checks against COMFORT, ECO and the other constants are false for it.
        return new DhwEfficiencyOperatingMode(tag);
    }

    @NonNull
    public static Set<DhwEfficiencyOperatingMode> getModes(){
        return MODES;
    }

    static {
        final Set<DhwEfficiencyOperatingMode> modes = new HashSet<>();

        COMFORT = new DhwEfficiencyOperatingMode("comfort");
        modes.add(COMFORT);

        BALANCED = new DhwEfficiencyOperatingMode("balanced");
        modes.add(BALANCED);

        ECO = new DhwEfficiencyOperatingMode("eco");
        modes.add(ECO);

        OFF = new DhwEfficiencyOperatingMode("off");
        modes.add(OFF);


        // The wrapper makes the set returned by getModes read-only for callers.
        MODES = Collections.unmodifiableSet(modes);
    }
}
