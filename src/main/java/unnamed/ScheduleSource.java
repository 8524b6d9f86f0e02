/*
 * A source of room schedules: it creates schedules, returns the current representation and lists
 * all schedules as an Rx Single.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDefer;

public interface ScheduleSource {
    SingleDefer createSchedule(ArrayList arrayList, boolean z);

    ScheduleRepresentation getScheduleRepresentation();

    Single<List<ScheduleRepresentation>> getSchedulesFlow();

    /**
     * Implementers that do not override this count as enabled.
     */
    default boolean isEnabled() {
        return true;
    }
}
