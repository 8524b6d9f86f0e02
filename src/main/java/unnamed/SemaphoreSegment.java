/*
 * A linked segment, identified by id and previous segment through the base constructor, that holds
 * Rng.segmentSize atomic cells. On cancellation it writes the shared cancelled marker into the
 * cell and reports the cleaned slot to the base segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends ChannelSegment2<SemaphoreSegment> {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        // The array length and getNumberOfSlots both read Rng.segmentSize, so they agree as long
        // as that value does not change.
        this.cells = new AtomicReferenceArray(Rng.segmentSize);
    }

    @Override // unnamed.ChannelSegment2
    public final int getNumberOfSlots() {
        return Rng.segmentSize;
    }

    @Override // unnamed.ChannelSegment2
    public final void onCancellation(int i, CoroutineContext coroutineContext) {
        TaggedHolder taggedHolder = Rng.cancelledState;
        // The marker is written before onSlotCleaned is called. Reversing the order would let the
        // base class handle the slot while the cell still holds its earlier value.
        this.cells.set(i, taggedHolder);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
