package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.List;

/**
 * Ventilation model node that exposes the current flow level, the available levels, and whether a
 * command status counts as success.
 */
public interface VentilationFlowLevelModel2 extends TreeNode3<VentilationFlowLevelModel2> {
    VentilationFlowLevel getCurrentFlowLevel();

    List<VentilationFlowLevel> getFlowLevels();

    boolean isCommandSuccessful(CommandStatus commandStatus);
}
