/*
 * Callbacks for a schedule editor: replace the shown list items, and report an entry's new time
 * and level.
 */
package unnamed;

import com.xwray.groupie.Item;

import java.util.List;

public interface ScheduleEditCallbacks extends ScheduleCallbacks {

    void setItems(List<Item<?>> scheduleListBuilder);

    void onEntryChanged(String time, String levelValue);
}
