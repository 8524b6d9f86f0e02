package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.Time$Companion$DEVICE_TIME_ZONE$1;

/**
 * Global time constants
 */
public final class TimeConstants {

    /**
     * Shared reference to the device time zone constant of Time.
     */
    public static final Time$Companion$DEVICE_TIME_ZONE$1 deviceTimeZone = Time.DEVICE_TIME_ZONE;
}
