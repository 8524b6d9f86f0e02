package unnamed;

import java.util.HashMap;

/**
 * The arguments of the copy-destination screen's action_on_destination_schedule_selected, held
 * under their names "sourceSchedule" and "destinationSchedules".
 */
public final class DestinationScheduleSelectedAction {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public DestinationScheduleSelectedAction(HashMap<String, Object> argumentsMap) {
        // Copies the entries, so later changes to argumentsMap do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }
}
