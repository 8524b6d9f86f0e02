/*
 * Contract for ventilation flow control: it lists the available flow levels, reports the current
 * one, sets a level through a Completable and decides whether a CommandStatus counts as success.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.List;

public interface VentilationFlowControl2 extends ValueSource5 {
    List<VentilationFlowLevel> getFlowLevels();

    Completable setFlowLevel(VentilationFlowLevel flowLevel);

    boolean isCommandSuccessful(CommandStatus commandStatus);

    VentilationFlowLevel getCurrentFlowLevel();
}
