/*
 * Value source that reports the current fuel cell operating phase.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FuelCellOperatingPhase;

public interface FuelCellPhaseSource extends ValueSource5 {
    FuelCellOperatingPhase getOperatingPhase();
}
