/*
 * A ValueSource5 that also exposes a PowerConsumptionLimitation through one getter.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;

public interface PowerConsumptionLimitationSource extends ValueSource5 {
    PowerConsumptionLimitation getPowerConsumptionLimitation();
}
