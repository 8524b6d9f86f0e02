/*
 * Keeps a name plus a lock-free set of distinct byte arrays, stored as a single byte[] while there
 * is one entry and as a byte[][] once a second arrives. addUniqueBytes compares arrays by content
 * and builds a new value without changing the old one. It installs the new value by
 * compare-and-set through Unsafe on the field offset found in the static block. Ordering compares
 * the name with a String.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class NamedByteArrayHolder implements Comparable {
    public static final AtomicReferenceFieldUpdater valueUpdater;
    public static final long valueOffset;
    public final String name;
    // Keeps the name "d": the updater and the field offset look it up by that name.
    public volatile Object d;

    static {
        AtomicReferenceFieldUpdater newUpdater;
        newUpdater = AtomicReferenceFieldUpdater.newUpdater(NamedByteArrayHolder.class, Object.class, "d");
        valueUpdater = newUpdater;
        try {
            // Any reflection failure is rethrown as is by rethrow, which makes class
            // initialization fail.
            valueOffset = UnsafeHolder.unsafe.objectFieldOffset(NamedByteArrayHolder.class.getDeclaredField("d"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NamedByteArrayHolder(String name, byte[] bytes) {
        this.name = name;
        this.d = bytes;
    }

    /**
     * Returns early when an equal array is already stored. Example: holding A, adding a copy of A
     * changes nothing, adding B yields {A, B}, then adding C copies to {A, B, C}.
     */
    public final void addUniqueBytes(byte[] bytes) {
        int i = 0;
        retry:
        while (true) {
            Object current = this.d;
            byte[][] updated;
            if (current instanceof byte[]) {
                byte[] single = (byte[]) current;
                if (Arrays.equals(bytes, single)) {
                    return;
                }
                updated = new byte[2][];
                updated[0] = single;
                i = 1;
                updated[1] = bytes;
            } else {
                byte[][] arrays = (byte[][]) current;
                while (true) {
                    int length = arrays.length;
                    if (i >= length) {
                        updated = Arrays.copyOf(arrays, length + 1);
                        updated[length] = bytes;
                        break;
                    } else if (Arrays.equals(bytes, arrays[i])) {
                        return;
                    } else {
                        i++;
                    }
                }
            }
            valueUpdater.getClass();
            Unsafe unsafe = UnsafeHolder.unsafe;
            // Compare-and-set; the outer loop only runs again once another thread has replaced the value.
            while (true) {
                if (unsafe.compareAndSwapObject(this, valueOffset, current, updated)) {
                    return;
                }
                if (unsafe.getObjectVolatile(this, valueOffset) != current) {
                    continue retry;
                }
            }
        }
    }

    /**
     * The argument must be a String, not another holder, or the cast throws.
     */
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return this.name.compareTo((String) obj);
    }

    /**
     * Throws the given throwable unchanged; the unchecked generic cast lets callers write throw
     * without declaring a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
