/*
 * Defines two electricity price schedule levels, low valued 0 and normal valued 1, and publishes
 * them as an unmodifiable set.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.specialized;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ShgElectricityPriceScheduleLevel extends ScheduleLevel {
    /**
     * Filled in the static block after both constants exist. The wrapped view is the only
     * reference kept, so the set never changes.
     */
    public static final Set<ShgElectricityPriceScheduleLevel> levels;

    public static final ShgElectricityPriceScheduleLevel low = new ShgElectricityPriceScheduleLevel("low", 0);
    public static final ShgElectricityPriceScheduleLevel normal = new ShgElectricityPriceScheduleLevel("normal", 1);

    static {
        Set<ShgElectricityPriceScheduleLevel> temp = new HashSet<>();
        temp.add(low);
        temp.add(normal);

        levels = Collections.unmodifiableSet(temp);
    }

    public ShgElectricityPriceScheduleLevel(String a, int b) {
        super(a, b);
    }
}
