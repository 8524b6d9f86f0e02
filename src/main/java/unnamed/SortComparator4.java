/*
 * Comparator with two modes chosen by kind, both comparing through Requirements.compareNullable.
 * Mode 0 orders Addressable items by getAddress(), and any other kind orders RoomListItem items by
 * getName().
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;

import java.util.Comparator;

public final class SortComparator4 implements Comparator {
    /**
     * 0 selects address order, and every other value selects name order.
     */
    public final int kind;

    public SortComparator4(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Requirements.compareNullable(((Addressable) obj).getAddress(), ((Addressable) obj2).getAddress());
            default:
                // Both arguments must be RoomListItem, or the cast throws ClassCastException.
                return Requirements.compareNullable(((RoomListItem) obj).getName(), ((RoomListItem) obj2).getName());
        }
    }
}
