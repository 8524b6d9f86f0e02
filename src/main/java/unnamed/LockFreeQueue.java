/*
 * Concurrent task queue built from QueueSegment instances, where the queue object only holds a
 * volatile reference to the current segment. addTask, poll and close each read that reference and
 * delegate to the segment. When the segment cannot serve the request, they move the reference to
 * cur.nextSegment() with a compare-and-swap and retry. size reads the packed state of the current
 * segment only.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class LockFreeQueue<E> {
    /**
     * The updater and currentOffset both address _cur$volatile; the methods here access that field
     * through Unsafe using currentOffset.
     */
    public static final AtomicReferenceFieldUpdater currentUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    public static final long currentOffset;
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            currentOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            // rethrow uses an unchecked generic cast, so any Throwable, including a checked one,
            // leaves the static initializer unchanged.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final boolean addTask(Runnable task) {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = currentOffset;
            QueueSegment cur = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            // Status 0 returns true, status 1 makes this thread advance the current segment and
            // retry, and status 2 returns false; any other value just retries with a fresh read.
            int status = cur.addTask(task);
            if (status == 0) {
                return true;
            }
            if (status == 1) {
                QueueSegment next = cur.nextSegment();
                // Move to the next segment unless another thread already did
                while (!unsafe.compareAndSwapObject(this, currentOffset, cur, next) && unsafe.getObjectVolatile(this, offset) == cur) {
                }
            } else if (status == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = currentOffset;
            QueueSegment cur = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            // Repeats until the current segment reports closed, advancing past each segment that
            // is not, so returning means the last segment read was closed.
            if (cur.isClosed()) {
                return;
            }
            QueueSegment next = cur.nextSegment();
            while (!unsafe.compareAndSwapObject(this, currentOffset, cur, next) && unsafe.getObjectVolatile(this, offset) == cur) {
            }
        }
    }

    public final int size() {
        QueueSegment cur = (QueueSegment) UnsafeHolder.unsafe.getObjectVolatile(this, currentOffset);
        // The mask applies after the subtraction, because - binds tighter than &. Example: tail 5
        // and head 2 give 3, and a wrapped pair, tail 1 and head 0x3fffffff, still gives 2.
        long state = QueueSegment.stateUpdater.get(cur);
        // Tail index sits in bits 30..59 and head index in bits 0..29 of the state
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final E poll() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = currentOffset;
            QueueSegment cur = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            Object takeElement = cur.takeElement();
            // EMPTY is a sentinel, not null. On it poll moves to the next segment and tries again,
            // so the method returns only an element actually taken.
            if (takeElement != QueueSegment.EMPTY) {
                return (E) takeElement;
            }
            QueueSegment next = cur.nextSegment();
            while (!unsafe.compareAndSwapObject(this, currentOffset, cur, next) && unsafe.getObjectVolatile(this, offset) == cur) {
            }
        }
    }
}
