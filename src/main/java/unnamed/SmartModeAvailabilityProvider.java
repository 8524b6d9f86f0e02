/*
 * Single-method interface for types that can report a SmartModeAvailability value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.vehiclechargingstation.SmartModeAvailability;

public interface SmartModeAvailabilityProvider {
    SmartModeAvailability getSmartModeAvailability();
}
