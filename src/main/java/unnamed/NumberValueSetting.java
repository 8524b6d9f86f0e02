/*
 * Exposes an integer value with its unit and the integer constraints that bound it.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public interface NumberValueSetting extends TreeNode<NumberValueSetting> {
    NumberUnit<Integer> getValue();

    IntConstraints getConstraints();
}
