package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.time.DayOfWeek;
import java.util.Set;

/**
 * Start, end, minimum duration, step size and maximum are plain ints whose unit the implementation
 * defines.
 */
public interface CommandScheduleSource extends ValueSource5 {
    CompletableResult updateDay(DayOfWeek day, int start, int end);

    boolean isSuccess(CommandStatus status);

    boolean isFailure(CommandStatus status);

    int getMaxEntries();

    Set<DayOfWeek> getDays();

    Completable createRequest(int start, int end);

    int getMinDuration();

    int getStepSize();

    int getMaxValue();
}
