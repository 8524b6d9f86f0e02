/*
 * Forwards a boolean result to the heat-pump screen as a CircuitFlagEvent tagged with the circuit
 * id given at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.heatpump.CircuitFlagEvent;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpScreen;

public final class HeatPumpValueConsumer implements InstallationModelCallback {
    public final HeatPumpScreen heatPumpScreen;
    public final int circuitId;

    @Override // unnamed.InstallationModelCallback
    public void onResult(TreeNode3 fo) {
        // The result must be a BooleanValue: any other TreeNode3 throws ClassCastException, and
        // null fails at getClass.
        BooleanValue value = (BooleanValue) fo;
        value.getClass();
        this.heatPumpScreen.dispatch(new CircuitFlagEvent(this.circuitId, value.getFlag()));
    }

    public HeatPumpValueConsumer(HeatPumpScreen heatPumpScreen, int circuitId) {
        this.heatPumpScreen = heatPumpScreen;
        this.circuitId = circuitId;
    }
}
