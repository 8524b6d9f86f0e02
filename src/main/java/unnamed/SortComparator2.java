/*
 * Orders objects by a rule chosen with type: 0 by AirConditioningScheduleEntry start, 1 by
 * Addressable address, both through Requirements.compareNullable, and any other type by
 * OtherRoomItem sortKey.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningScheduleEntry;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int type;

    public SortComparator2(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.type) {
            case 0: {
                return Requirements.compareNullable(((AirConditioningScheduleEntry)first).getStart(), ((AirConditioningScheduleEntry)second).getStart());
            }
            case 1: {
                return Requirements.compareNullable(((Addressable)first).getAddress(), ((Addressable)second).getAddress());
            }
            default: {
                // Natural ordering of sortKey; a null key in first throws NullPointerException,
                // and both keys must be mutually Comparable.
                return ((Comparable)((OtherRoomItem)first).sortKey).compareTo((Object)((OtherRoomItem)second).sortKey);
            }
        }
    }
}
