/*
 * Defines three noise reduction levels valued 0 to 2 and publishes them as an unmodifiable set
 * built in a static block.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.specialized;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class NoiseReductionScheduleLevel extends ScheduleLevel {

    /**
     * Assigned in the static block once the constants exist. Because the constructor is public and
     * the class is not final, instances outside this set can still be created.
     */
    public static final Set<NoiseReductionScheduleLevel> levels;

    public static final NoiseReductionScheduleLevel notReduced = new NoiseReductionScheduleLevel("notReduced", 0);
    public static final NoiseReductionScheduleLevel slightlyReduced = new NoiseReductionScheduleLevel("slightlyReduced", 1);
    public static final NoiseReductionScheduleLevel maxReduced = new NoiseReductionScheduleLevel("maxReduced", 2);

    static {
        Set<NoiseReductionScheduleLevel> aux = new HashSet<>();
        aux.add(notReduced);
        aux.add(slightlyReduced);
        aux.add(maxReduced);

        // The wrapped view is the only reference kept, so the set is fixed after class loading.
        levels = Collections.unmodifiableSet(aux);
    }

    public NoiseReductionScheduleLevel(String a, int c) {
        super(a, c);
    }
}
