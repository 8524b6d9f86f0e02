/*
 * Ventilation control that exposes the available flow levels, a Completable request for one level
 * and a check of whether a command status is final.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.List;

public interface VentilationFlowControl extends StatusBase {
    List<VentilationFlowLevel> getFlowLevels();

    boolean isStatusFinal(CommandStatus commandStatus);

    Completable requestFlowLevel(VentilationFlowLevel ventilationFlowLevel);
}
