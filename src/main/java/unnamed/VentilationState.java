/*
 * Ventilation reading built on ValueSource5 that exposes the current flow level, the operating
 * demand, and the reason for the current operating state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingDemand;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason;

public interface VentilationState extends ValueSource5 {
    VentilationFlowLevel getFlowLevel();

    VentilationOperatingDemand getOperatingDemand();

    VentilationOperatingReason getOperatingReason();
}
