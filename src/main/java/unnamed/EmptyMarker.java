package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.Collections;
import java.util.List;

/**
 * A Marker that carries no state or behaviour of its own.
 */
public final class EmptyMarker implements Marker {

    /**
     * It offers no operating modes.
     */
    @Override
    public final List<OperatingMode> getOperatingModes() {
        return Collections.emptyList();
    }

    /**
     * It has no current mode.
     */
    @Override
    public final OperatingMode getValue() {
        return null;
    }
}
