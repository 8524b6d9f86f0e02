/*
 * Integer value setting with constraints, a current value tagged with a unit, an option lookup by
 * index that returns a Completable, and an executability check against a CommandStatus.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface ValueSetting extends ValueSource5 {
   IntConstraints getConstraints();

   Completable getOption(int index);

   NumberUnit<Integer> getValue();

   boolean canExecute(CommandStatus status);
}
