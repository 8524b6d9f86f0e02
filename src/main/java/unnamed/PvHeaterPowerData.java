package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.PvHeaterPowerConsumptionStatus;

/**
 * Passes its own interface as the SelfTyped type argument.
 */
public interface PvHeaterPowerData extends TreeNode3<PvHeaterPowerData> {

    /**
     * status of the PV heater power consumption
     */
    PvHeaterPowerConsumptionStatus getPvHeaterPowerStatus();

    /**
     * power consumption of the PV heater with its unit
     */
    NumberUnit<Float> getPvHeaterPowerValue();
}
