/*
 * Contract for a float-valued feature: read its value and minimum, expose min and max constraints,
 * test a command status, and build a Completable command from a min and a max.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface FloatValueFeature extends ValueSource5, ScheduledItem {
    boolean canApply(CommandStatus state);

    FloatConstraints getMinConstraints();

    FloatConstraints getMaxConstraints();

    Completable createCommand(float min, float max);

    float getValue();

    float getMinimum();
}
