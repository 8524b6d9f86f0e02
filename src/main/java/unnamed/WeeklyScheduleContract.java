package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * A weekly schedule feature (days, start and end time): whether it is enabled, and whether the
 * commands writing its days, start time and end time have the given status.
 */
public interface WeeklyScheduleContract {

    boolean isEnabled();

    boolean writeDays(CommandStatus status);

    boolean writeDaysConfirmed(CommandStatus status);

    boolean writeStartTime(CommandStatus status);

    boolean writeEndTime(CommandStatus status);
}
