/*
 * Interface for a ValueSource5 that also exposes a list of consolidated device values and a float
 * NumberUnit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.consolidated.ConsolidatedDeviceValue;

import java.util.List;

public interface ConsolidatedValueProvider extends ValueSource5 {
    List<ConsolidatedDeviceValue> getConsolidatedValues();

    NumberUnit<Float> getNumberUnit();
}
