/*
 * Contract for a float-valued setting: it exposes the current value and constraints, builds a
 * Completable command for a new value, and tells whether a command status counts as pending.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface FloatValueCommandView extends ValueSource5 {
    Completable createCommand(float value);

    FloatConstraints getConstraints();

    float getCurrentValue();

    boolean isCommandPending(CommandStatus commandStatus);
}
