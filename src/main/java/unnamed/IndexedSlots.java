package unnamed;

import java.util.Arrays;

/**
 * Keys 0 to 100 index the slots. 999 marks unused key entries, and because it is above every valid
 * index, sorting keeps the used keys in the first size positions.
 */
public final class IndexedSlots {
    public final int[] keys;
    public int size;
    public final Slot[] values;

    public IndexedSlots() {
        int[] keyArr = new int[101];
        this.keys = keyArr;
        Slot[] slotArr = new Slot[101];
        this.values = slotArr;
        Arrays.fill(keyArr, 999);
        Arrays.fill(slotArr, (Object) null);
        this.size = 0;
    }

    public final void put(int i, Slot slot) {
        Slot[] slotArr = this.values;
        // An existing key is removed first so that it is not stored twice.
        if (slotArr[i] != null) {
            slotArr[i] = null;
            int source = 0;
            int index = 0;
            // Removes the key i and shifts the following keys one place down
            for (int count = this.size; index < count; ) {
                int[] keyArr = this.keys;
                if (i == keyArr[index]) {
                    keyArr[index] = 999;
                    source++;
                }
                // With all 101 keys in use the last key has no follower to take; it becomes
                // unused, as every entry past the end would be.
                if (source == keyArr.length) {
                    keyArr[index] = 999;
                    break;
                }
                if (index != source) {
                    keyArr[index] = keyArr[source];
                }
                source++;
                index++;
            }
            this.size--;
        }
        slotArr[i] = slot;
        int[] keyArr = this.keys;
        int position = this.size;
        this.size = position + 1;
        keyArr[position] = i;
        // For example, keys 3 and 7 followed by put(5) give 3, 5, 7, 999...
        Arrays.sort(keyArr);
    }
}
