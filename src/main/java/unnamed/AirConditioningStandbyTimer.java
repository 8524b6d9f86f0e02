/*
 * Contract for an air-conditioning standby timer that reports its allowed minimum and maximum
 * values, current mode, enabled flag and integer constraints, while setMode returns a Completable
 * that applies a mode together with a minute count.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.feature.registry.specialized.AirConditioningStandbyTimerMode;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface AirConditioningStandbyTimer
        extends InstallationCommandHandler {

    NumberUnit<Integer> getMinTimerValue();

    NumberUnit<Integer> getMaxTimerValue();

    AirConditioningStandbyTimerMode getMode();

    boolean isTimerEnabled();

    IntConstraints getTimerConstraints();

    boolean isCommandSuccessful2(CommandStatus commandStatus);

    Completable setMode(AirConditioningStandbyTimerMode mode, int timerMinutes);
}
