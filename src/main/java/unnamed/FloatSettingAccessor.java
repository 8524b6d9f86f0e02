/*
 * Contract for a float setting: current and default constraints, optional minimum and maximum,
 * Completable requests for a value, and checks that tell whether a command status is successful or
 * pending.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface FloatSettingAccessor extends ValueSource5 {
    FloatConstraints getConstraints();

    Completable createValueRequest(float value);

    FloatConstraints getDefaultConstraints();

    boolean isSuccessful(CommandStatus commandStatus);

    Float getMinimum();

    boolean isPending(CommandStatus commandStatus);

    Float getMaximum();

    Completable createSetRequest(float value);
}
