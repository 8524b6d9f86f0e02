/*
 * A Comparator whose kind picks what is compared. Kind 0 compares the labels of Labeled4 values,
 * kind 1 the sort orders of SortableEntry.Key values, and any other kind the priorities of
 * TariffScheduleLevel values.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;

import java.util.Comparator;

public final class TypedComparator implements Comparator {
    public final int kind;

    public TypedComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Requirements.compareNullable(((Labeled4) obj).label, ((Labeled4) obj2).label);
            case 1:
                return Requirements.compareNullable(((SortableEntry.Key) obj).sortOrder, ((SortableEntry.Key) obj2).sortOrder);
            default:
                // Priorities are compared as boxed Integers, so lower priority values sort first.
                return Integer.valueOf(((TariffScheduleLevel) obj).getPriority()).compareTo(Integer.valueOf(((TariffScheduleLevel) obj2).getPriority()));
        }
    }
}
