/*
 * Error callback for toggling a circuit's optimization. It logs the failure with the circuit id,
 * then publishes a new screen state in which that circuit's optimization is inverted back.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence;

import io.reactivex.processors.BehaviorProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptimizationToggleErrorHandler implements Function1 {
    public final CircuitRoomInfluencePresenter viewModel;
    public final int circuitId;

    public OptimizationToggleErrorHandler(CircuitRoomInfluencePresenter viewModel, int circuitId) {
        this.viewModel = viewModel;
        this.circuitId = circuitId;
    }

    @Override
    public final Object invoke(Object throwableObj) {
        // The presenter is used through its `StateViewModel` type, which supplies the logger, the
        // state processor and the current view state.
        StateViewModel stateModel = this.viewModel;
        int circuitId = this.circuitId;
        Throwable error = (Throwable) throwableObj;
        
        stateModel.log.error("Failed to toggle optimization for circuit with id " + circuitId, error);
        
        // Revert the optimistic toggle of the circuit in the screen state.
        synchronized (stateModel) {
            BehaviorProcessor stateProcessor = stateModel.stateProcessor;
            CircuitRoomInfluence.ScreenState state = (CircuitRoomInfluence.ScreenState) stateModel.getViewState();
            // Reading the current state and publishing the copy both happen inside one block
            // synchronized on the view model. Another thread that locks the same object therefore
            // cannot change the state in between.
            stateProcessor.onNext(CircuitRoomInfluence.ScreenState.copy(
                    state, 
                    false, 
                    CircuitRoomInfluencePresenter.invertOptimization(circuitId, state.getCircuits()), 
                    false, 
                    null, 
                    25
            ));
        }
        
        return Unit.INSTANCE;
    }
}
