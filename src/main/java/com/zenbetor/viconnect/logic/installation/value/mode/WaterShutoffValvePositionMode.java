/*
 * Defines the shared valve position modes and collects them, together with an extra "unavailable"
 * position, in an unmodifiable set.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class WaterShutoffValvePositionMode extends OperatingMode {

    public static final Set<WaterShutoffValvePositionMode> positions;

    public static final WaterShutoffValvePositionMode open = new WaterShutoffValvePositionMode("open");
    public static final WaterShutoffValvePositionMode close = new WaterShutoffValvePositionMode("close");
    public static final WaterShutoffValvePositionMode transition = new WaterShutoffValvePositionMode("transition");
    public static final WaterShutoffValvePositionMode unknown = new WaterShutoffValvePositionMode("unknown");

    static {
        Set<WaterShutoffValvePositionMode> aux = new HashSet<>();
        aux.add(open);
        aux.add(close);
        aux.add(transition);
        aux.add(unknown);
        // No field holds this position, so code can reach it only by iterating positions. Like the
        // other entries, it is created once during class loading.
        aux.add(new WaterShutoffValvePositionMode("unavailable"));

        positions = Collections.unmodifiableSet(aux);
    }

    public WaterShutoffValvePositionMode(String a) {
        super(a);
    }
}
