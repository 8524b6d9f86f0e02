/*
 * Keeps a bit set of flags in one atomic integer, so that flags can be tested and set from several
 * threads without a lock.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlagHolder implements FlagProvider {
    public final AtomicInt flags = new AtomicInt(0);

    public final boolean hasFlag(int mask) {
        return (this.flags.get() & mask) != 0;
    }

    /**
     * Uses a compare-and-set loop that retries when another thread changes the word between the
     * read and the write. It returns early as soon as any bit of mask is already set.
     */
    public final void setFlag(int mask) {
        AtomicInteger holder;
        int flags;
        do {
            holder = this.flags;
            flags = holder.get();
            if ((flags & mask) != 0) {
                return;
            }
        } while (!holder.compareAndSet(flags, flags | mask));
    }
}
