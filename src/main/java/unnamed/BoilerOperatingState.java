/*
 * Exposes a boiler's current operating phase, on top of the ValueSource5 contract.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.BoilerModel;

public interface BoilerOperatingState extends ValueSource5 {
    BoilerModel.OperatingPhase getOperatingPhase();
}
