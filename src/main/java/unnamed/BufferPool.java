/*
 * Pools Segment2 objects in shards picked by thread id. Each shard is a lock-free linked list
 * whose head's limit holds the list's byte total. Swapping EMPTY_BUFFER into a shard claims it,
 * and storing a head releases it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.JvmStatic;

public final class BufferPool {
    public static final Segment2 EMPTY_BUFFER = new Segment2(new byte[0], 0, 0, false, false);
    public static final AtomicReference<Segment2>[] SHARDS;
    public static final int SHARD_COUNT;

    @JvmStatic
    public static final void recycle(Segment2 segment) {
        // Only unlinked segments are pooled, and only when owner is false; linked ones are
        // reported instead.
        if (segment.next == null && segment.prev == null) {
            if (!segment.owner) {
                int index = (int) (Thread.currentThread().getId() & (SHARD_COUNT - 1));
                AtomicReference<Segment2> partition = SHARDS[index];
                Segment2 member = BufferPool.EMPTY_BUFFER;
                Segment2 cached = partition.getAndSet(member);
                if (cached == member) {
                    return; // Another thread holds this partition.
                }
                int partitionByteCount = cached != null ? cached.limit : 0;
                if (partitionByteCount >= 65536) {
                    partition.set(cached); // Don't cache. Exceeded limit.
                    return;
                }
                segment.next = cached;
                segment.pos = 0;
                // Keeps a running total: pushing onto a shard that holds 16384 bytes stores 24576,
                // and a shard at 65536 takes no more.
                segment.limit = partitionByteCount + 8192;
                partition.set(segment);
                return;
            }
            return;
        }
        ErrorReporter.reportError("Failed requirement.");
    }

    @JvmStatic
    public static final Segment2 obtain() {
        int index = (int) (Thread.currentThread().getId() & (SHARD_COUNT - 1));
        AtomicReference<Segment2> partition = SHARDS[index];
        // The sentinel means another thread holds the shard and will restore it, so a new segment
        // is allocated.
        Segment2 result = partition.getAndSet(EMPTY_BUFFER);
        if (result == EMPTY_BUFFER) {
            return new Segment2(); // We didn't get a segment. Allocate new.
        } else if (result == null) {
            partition.set(null); // There are no segments to reuse.
            return new Segment2(); // Allocate new.
        } else {
            // Pops the head, releasing the shard with the rest of the list.
            partition.set(result.next);
            result.next = null;
            result.limit = 0;
            return result;
        }
    }

    static {
        // Uses the highest power of two within twice the processor count minus one. With 4
        // processors that is 7, hence 4 shards, which keeps the thread id mask in range.
        int availableProcessors = Runtime.getRuntime().availableProcessors() * 2;
        int highestOneBit = Integer.highestOneBit(availableProcessors - 1);
        SHARD_COUNT = highestOneBit;
        AtomicReference[] atomicReferenceArray = new AtomicReference[highestOneBit];
        for (int index = 0; index < highestOneBit; index++) {
            atomicReferenceArray[index] = new AtomicReference();
        }
        SHARDS = atomicReferenceArray;
    }
}
