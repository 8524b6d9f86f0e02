/*
 * Source of ventilation flow levels: all and selectable levels, the current and default level, and
 * Rx Completables for flow state and for a low-to-high level range.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.List;

public interface VentilationFlowSource extends ValueSource5 {
    Completable getFlowState();

    List<VentilationFlowLevel> getAllLevels();

    VentilationFlowLevel getCurrentLevel();

    Completable getLevelRange(VentilationFlowLevel low, VentilationFlowLevel high);

    VentilationFlowLevel getDefaultLevel();

    List<VentilationFlowLevel> getSelectableLevels();
}
