/*
 * Read-only source of a PV heater's power consumption, giving a status and a float value with its
 * unit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.PvHeaterPowerConsumptionStatus;

public interface PvHeaterPowerConsumptionSource extends ValueSource5 {
    PvHeaterPowerConsumptionStatus getPowerConsumptionStatus();

    NumberUnit<Float> getValue();
}
