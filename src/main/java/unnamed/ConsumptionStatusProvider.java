/*
 * A ValueSource5 that also exposes a ConsumptionStatus through one getter.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus;

public interface ConsumptionStatusProvider extends ValueSource5 {
    ConsumptionStatus getConsumptionStatus();
}
