/*
 * An array of atomically updated slots that grows on demand. Reads use whichever backing array is
 * current, and a write past the end replaces it with a larger copy holding the old entries.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class GrowableAtomicArray<T> {
    /**
     * Volatile so that a grown array, which is filled completely before it is assigned, becomes
     * visible to readers.
     */
    private volatile AtomicReferenceArray<T> array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    /**
     * Indexes at or beyond the current length return null instead of throwing.
     */
    public final T getOrNull(int i) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void setOrGrow(int i, CoroutineScheduler.Worker value) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i >= length) {
            // Grow to at least twice the current length, or enough to hold the index.
            int newSize = i + 1;
            // Example: length 4 and index 5 give max(6, 8) = 8, while length 4 and index 10 give
            // 11.
            int doubled = length * 2;
            if (newSize < doubled) {
                newSize = doubled;
            }
            AtomicReferenceArray<T> grown = new AtomicReferenceArray<>(newSize);
            for (int j = 0; j < length; j++) {
                grown.set(j, atomicReferenceArray.get(j));
            }
            grown.set(i, (T) value);
            this.array = grown;
            return;
        }
        atomicReferenceArray.set(i, (T) value);
    }
}
