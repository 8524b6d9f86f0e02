/*
 * Returns groups of pooled entries to their pool. Each used entry's value and reference slots are
 * reset, and lists that grew past four slots are swapped for fresh four-slot lists. The group is
 * then pushed onto the pool's deque. A static counter tracks recycle calls across the whole
 * process, and close sets it back to zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;

public final class ObjectPoolRecycler implements AutoCloseable {
    public static final ObjectPoolRecycler INSTANCE = new ObjectPoolRecycler();
    public static final AtomicInteger allocationCount = new AtomicInteger(0);

    public final void recycle(PooledEntryGroup group) {
        // Counted once per recycle call, whatever the group size.
        allocationCount.incrementAndGet();
        int count = group.entryCount;
        for (int i = 0; i < count; i++) {
            PooledEntry entry = group.entries[i];
            EmptyList emptyList = EmptyList.INSTANCE;
            // reset the used values; oversized lists shrink back to four fresh ones
            int lastValueIndex = entry.lastValueIndex;
            if (lastValueIndex >= 0) {
                // The index is that of the last used slot, so adding one gives the count; for
                // index 2, slots 0 to 2 are visited, and -1 skips the block.
                lastValueIndex++;
                for (int j = 0; j < lastValueIndex; j++) {
                    ((PooledValue) entry.values.get(j)).getClass();
                }
                // Index 4 or more means at least five slots were used; for example index 5
                // replaces the list, while index 3 keeps it.
                if (entry.lastValueIndex >= 4) {
                    ArrayList list = new ArrayList<>(4);
                    for (int j = 0; j < 4; j++) {
                        list.add(new PooledValue(0));
                    }
                    entry.values = list;
                }
                // -1 marks the entry as having no used values.
                entry.lastValueIndex = -1;
            }
            // clear the used references; oversized lists shrink back to four fresh ones
            int lastReferenceIndex = entry.lastReferenceIndex;
            if (lastReferenceIndex >= 0) {
                lastReferenceIndex++;
                // Each used reference drops both held objects and its index, so the pool holds no
                // stale objects.
                for (int j = 0; j < lastReferenceIndex; j++) {
                    PooledReference reference = (PooledReference) entry.references.get(j);
                    reference.first = null;
                    reference.second = null;
                    reference.index = -1;
                }
                if (entry.lastReferenceIndex >= 4) {
                    ArrayList list = new ArrayList<>(4);
                    for (int j = 0; j < 4; j++) {
                        list.add(new PooledReference(0));
                    }
                    entry.references = list;
                }
                entry.lastReferenceIndex = -1;
            }
        }
        // A zero count makes later passes skip every entry until the group is filled again.
        group.entryCount = 0;
        ObjectPool objectPool = group.pool;
        ArrayDeque arrayDeque = objectPool.pool;
        if (objectPool.threadSafe) {
            AtomicLong optimisticCounter = objectPool.optimisticCounter;
            if (optimisticCounter != null) {
                long current = optimisticCounter.get();
                // A single compare-and-set: if another thread changed the counter between get and
                // set, this decrement is skipped.
                optimisticCounter.compareAndSet(current, current - 1L);
            }
        }
        // The group is added only while the deque's e value is below 256; otherwise it is left
        // out.
        if (arrayDeque.e < 256) {
            arrayDeque.addFirst(group);
        }
    }

    @Override
    public final void close() {
        // Only the shared counter is reset; pooled groups stay where they are.
        allocationCount.set(0);
    }
}
