package unnamed;

import kotlin.collections.builders.ListBuilder;

/**
 * Adds replacing the item list and a change to one entry's time and level.
 */
public interface ScheduleEditCallbacks extends ScheduleCallbacks {

    void setItems(ListBuilder scheduleListBuilder);

    void onEntryChanged(String time, String levelValue);
}
