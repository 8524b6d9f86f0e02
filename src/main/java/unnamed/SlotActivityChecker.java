/*
 * Answers whether a pointer is active by finding its entry in the list held in slotHolder.first
 * and reading the entry's activeHover flag.
 */
package unnamed;

import java.util.List;

public final class SlotActivityChecker {
    public final LongObjectMap2<GesturePoint> slotSource;
    public final CrossProcessLock slotHolder;
    public boolean hasActiveSlot;

    public SlotActivityChecker(LongObjectMap2<GesturePoint> longObjectMap2, CrossProcessLock mutable) {
        this.slotSource = longObjectMap2;
        this.slotHolder = mutable;
    }

    /**
     * A linear scan takes the first entry whose id matches according to AppUtils.isSamePointerId.
     * No match, or an empty list, gives false, so unknown pointers count as inactive.
     */
    public final boolean isActiveAt(long pointerId) {
        boolean active;
        Object obj;
        List<PointerEventEntry> list = (List) this.slotHolder.first;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i < size) {
                obj = list.get(i);
                if (AppUtils.isSamePointerId(((PointerEventEntry) obj).id, pointerId)) {
                    break;
                }
                i++;
            } else {
                obj = null;
                break;
            }
        }
        PointerEventEntry entry = (PointerEventEntry) obj;
        if (entry != null) {
            active = entry.activeHover;
        } else {
            active = false;
        }
        return active;
    }
}
