/*
 * Declares a minimum, a maximum and a setpoint, each a Float NumberUnit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public interface SetpointRange extends TreeNode3<SetpointRange> {
    NumberUnit<Float> getMaximum();

    NumberUnit<Float> getMinimum();

    NumberUnit<Float> getSetpoint();
}
