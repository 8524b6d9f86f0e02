/*
 * Describes a setting that runs for a duration within given constraints. It exposes a time, the
 * elapsed duration, and current and target float values. Commands return Completable or
 * CommandCompletable, and three predicates classify a CommandStatus as pending, accepted or
 * succeeded.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface DurationSetting extends StatusBase, FloatValueSource2, ScheduledItem {
    DurationConstraints getDurationConstraints();

    Duration getDuration();

    Time getTime();

    Duration getElapsed();

    Float getCurrentValue();

    Float getTargetValue2();

    CommandCompletable withTargetValue(float f);

    Completable deactivate();

    /**
     * Sets a target value together with the duration it should hold, as a single Completable
     * command.
     */
    Completable scheduleFor(float targetValue, Duration duration);

    boolean isCommandPending(CommandStatus commandStatus);

    boolean isCommandAccepted2(CommandStatus commandStatus);

    boolean isCommandSucceeded(CommandStatus commandStatus);
}
