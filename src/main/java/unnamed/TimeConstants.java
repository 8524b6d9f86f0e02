/*
 * Holds the device time zone, read once from Time.Companion when the class is initialized.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Time;
import java.util.SimpleTimeZone;

/**
 * Global time constants
 */
public final class TimeConstants {

    public static final SimpleTimeZone deviceTimeZone = Time.Companion.getDEVICE_TIME_ZONE();
}
