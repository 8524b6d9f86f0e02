/*
 * Contract for an integer setting node: range and step constraints, current and default values
 * with units, and a Completable per option index.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import io.reactivex.Completable;

public interface IntNumberSetting extends TreeNode3<IntNumberSetting>
{
    IntConstraints getRangeConstraints();

    NumberUnit<Integer> getCurrentValue();

    NumberUnit<Integer> getDefaultValue();

    IntConstraints getStepConstraints();

    Completable getOption(int index);
}
