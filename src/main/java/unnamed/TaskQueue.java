/*
 * Holds either a deque of tasks or a hash table of listeners, chosen once by the constructor kind,
 * plus three flags. drainQueue works only on the deque form and clearEntries only on the table
 * form. Calling the wrong one fails the cast and throws ClassCastException.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue implements Drainable {
    public boolean paused;
    public boolean draining;
    public boolean active;
    public final Object queue;

    public TaskQueue(int kind) {
        switch (kind) {
            case 1:
                this.active = true;
                this.queue = new SwissTableHashMap<>(null);
                return;
            default:
                this.active = true;
                this.queue = new ArrayDeque<>();
                return;
        }
    }

    public void drainQueue() {
        ArrayDeque arrayDeque = (ArrayDeque) this.queue;
        // draining blocks re-entry: a task that calls drainQueue returns at once, and the outer
        // loop picks up anything that task queued.
        if (!this.draining) {
            try {
                this.draining = true;
                // Tasks run only while paused is true or active is false. With active true and
                // paused false, every task stays queued.
                while (!arrayDeque.isEmpty() && (this.paused || !this.active)) {
                    Runnable runnable = (Runnable) arrayDeque.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            } finally {
                this.draining = false;
            }
        }
    }

    // Notifies every listener stored in the table's occupied slots, then empties the table.
    public void clearEntries() {
        SwissTableHashMap swissTableHashMap = (SwissTableHashMap) this.queue;
        Object[] slots = swissTableHashMap.slots;
        long[] control = swissTableHashMap.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // A control word that equals the mask after this test is skipped without looking
                // at its slots.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Each group before the last scans 8 slots, and the last group scans 7.
                    // Example: with lastGroup 1, group 0 gives 8 - 0 = 8 and group 1 gives 8 - 1 =
                    // 7, after which the loop stops.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A low byte below 128 marks an occupied slot. Shifting word right by 8
                        // brings the next slot's byte down.
                        if ((word & 0xffL) < 128L) {
                            Object obj = slots[(group << 3) + slot];
                            if (obj instanceof ActiveQueue) {
                                ArrayBackedList list = (ActiveQueue) obj;
                                Object[] items = list.items;
                                int size = list.size;
                                for (int index = 0; index < size; index++) {
                                    Object item = items[index];
                                    if (item instanceof ClearListener) {
                                        ((ClearListener) item).onCleared();
                                    }
                                }
                            } else if (obj instanceof ClearListener) {
                                ((ClearListener) obj).onCleared();
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        swissTableHashMap.clearAll();
    }
}
