/*
 * Scheduled command window: its start and end times, whether it is active, which statuses allow
 * cancel or retry, and Completables for results and schedules.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.Date;

public interface CommandTimeWindow extends StatusBase, ScheduledItem {
    boolean canCancel(CommandStatus commandStatus);

    boolean canRetry(CommandStatus commandStatus);

    Completable getLatestResult();

    Completable getScheduleFor(Date start, Date end);

    boolean isActive();

    Date getStartTime();

    Date getEndTime();
}
