/*
 * Allocates six-int records inside an int array used as a pool, where slots[3] is the next fresh
 * offset and slots[1] heads a free list linked through each record's second word.
 */
package unnamed;

public final class SlotPool {
    public static final UnallocatedMarker UNALLOCATED = new UnallocatedMarker();

    public static final int allocateSlot(int key, int data, int[] slots) {
        if (slots != null && slots.length >= 6) {
            int slot = slots[3];
            if (slot >= slots.length) {
                // No fresh space left: reuse the head of the free list.
                slot = slots[1];
                // Returns -1 when fresh space and the free list are both used up.
                if (slot < 0) {
                    return -1;
                }
                slots[1] = slots[slot + 1];
            } else {
                // Advances the fresh offset by one six-int record.
                slots[3] = slot + 6;
            }
            slots[slot] = 126665345;
            slots[slot + 2] = key;
            slots[slot + 1] = -1;
            slots[slot + 3] = -1;
            slots[slot + 4] = data;
            slots[slot + 5] = -1;
            return slot;
        }
        return -1;
    }

    public static final int packSlotHeader(int high, int count) {
        // The count minus one goes in the low four bits, capped at 15: count 3 stores 2, count 20
        // stores 15.
        return high << 4 | (count <= 15 ? count - 1 : 15);
    }
}
