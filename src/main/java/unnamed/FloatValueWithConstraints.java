/*
 * Read access to a float setting that is typed through TreeNode3 on itself: current and target
 * values, min and max constraints, and whether a given command status counts as pending or as
 * successful.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface FloatValueWithConstraints extends TreeNode3<FloatValueWithConstraints> {
    Float getCurrentValue();

    Float getTargetValue();

    FloatConstraints getMinConstraints();

    FloatConstraints getMaxConstraints();

    boolean isCommandPending(CommandStatus commandStatus);

    boolean isCommandSuccessful(CommandStatus commandStatus);
}
