/*
 * Orders RoomListItem objects by name through Kotlin's compareValues, which places a null name
 * before any non-null one and compares other names by their natural order.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;

import java.util.Comparator;

public final class RoomListItemComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RoomListItem) first).getName(), ((RoomListItem) second).getName());
    }
}
