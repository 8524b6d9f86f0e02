/*
 * Keeps a Compose-observable IntRange window around a current index. The window is the index's
 * chunk, widened by prefetchDistance on each side and clamped at zero at the lower end. setIndex
 * recomputes the window, and readers observe it through getValue.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class IndexRangeState implements ValueHolder7 {
    public final int chunkSize;
    public final int prefetchDistance;
    public final androidx.compose.runtime.MutableState range;
    public int currentIndex;

    public IndexRangeState(int initialIndex, int chunkSize, int prefetchDistance) {
        this.chunkSize = chunkSize;
        this.prefetchDistance = prefetchDistance;
        // Example: initialIndex 25, chunkSize 10 and prefetchDistance 5 give chunk start 20 and
        // range 15 until 35. With index 3, the start clamps to 0 and the range is 0 until 15. A
        // chunkSize of 0 throws ArithmeticException.
        int centerChunkStart = (initialIndex / chunkSize) * chunkSize;
        int start = Math.max(centerChunkStart - prefetchDistance, 0);
        int endExclusive = centerChunkStart + chunkSize + prefetchDistance;
        // Structural equality means that writing an equal range does not notify readers.
        this.range = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.ranges.RangesKt.until(start, endExclusive), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.currentIndex = initialIndex;
    }

    public final void setIndex(int newIndex) {
        // The same index returns early. A new index in the same chunk writes an equal range, so
        // readers are not notified.
        if (newIndex == this.currentIndex) {
            return;
        }

        this.currentIndex = newIndex;

        int centerChunkStart = (newIndex / this.chunkSize) * this.chunkSize;
        int start = Math.max(centerChunkStart - this.prefetchDistance, 0);
        int endExclusive = centerChunkStart + this.chunkSize + this.prefetchDistance;

        androidx.compose.runtime.MutableState mutableState = this.range;
        mutableState.setValue(kotlin.ranges.RangesKt.until(start, endExclusive));
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.range.getValue();
    }

    public static final class Companion {
    }
}
