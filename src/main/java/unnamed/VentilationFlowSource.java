package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.List;

/**
 * Ventilation flow levels (all, selectable, current, default), plus commands for the flow state
 * and a range between two levels.
 */
public interface VentilationFlowSource extends ValueSource5 {
    CommandRequest getFlowState();

    List<VentilationFlowLevel> getAllLevels();

    VentilationFlowLevel getCurrentLevel();

    CommandRequest getLevelRange(VentilationFlowLevel low, VentilationFlowLevel high);

    VentilationFlowLevel getDefaultLevel();

    List<VentilationFlowLevel> getSelectableLevels();
}
