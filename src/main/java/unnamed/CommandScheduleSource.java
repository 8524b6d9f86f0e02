/*
 * Declares a command scheduling source: Rx Completable calls for a weekday time slot or a
 * start–end range, command status checks, and schedule settings such as priority, active days,
 * start and end hours and step count.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.time.DayOfWeek;
import java.util.Set;

public interface CommandScheduleSource extends ValueSource5 {
    Completable getTimeSlot(DayOfWeek day, int start, int end);

    boolean isCommandPending(CommandStatus status);

    boolean isCommandSent(CommandStatus status);

    int getPriority();

    Set<DayOfWeek> getActiveDays();

    Completable getRange(int start, int end);

    int getStartHour();

    int getStepCount();

    int getEndHour();
}
