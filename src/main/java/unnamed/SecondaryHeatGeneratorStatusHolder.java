/*
 * Combines ValueSource5 and ScheduledItem with a getter for a secondary heat generator's status.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel;

public interface SecondaryHeatGeneratorStatusHolder extends ValueSource5, ScheduledItem {
    SecondaryHeatGeneratorModel.Status getStatus();
}
