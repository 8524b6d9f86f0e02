/*
 * Declares a float value that is also a TreeNode3 of its own type. It exposes lower and upper
 * constraints, a current value, a step, a check on a command status, and a method that takes a
 * value plus a minimum and a maximum.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface ClampedFloatValue extends TreeNode3<ClampedFloatValue> {
    FloatConstraints getLowerConstraints();
    FloatConstraints getUpperConstraints();
    float getCurrentValue();

    boolean acceptsStatus(CommandStatus status);

    float getStep();

    float clampToRange(float value, float min, float max);
}
