/*
 * Slot for a kotlinx.coroutines.flow.e that records one index, with -1 meaning free. isReady
 * claims a free slot, taking flow.v as its index and lowering flow.w to it. getContinuations frees
 * the slot and returns flow.u for the saved index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowSlot extends ContinuationSelector<kotlinx.coroutines.flow.e<?>> {
    public kotlinx.coroutines.CancellableContinuationImpl slotContinuation;
    public long slotIndex = -1;

    @Override
    public final boolean isReady(SlotOwner candidate) {
        kotlinx.coroutines.flow.e flow = (kotlinx.coroutines.flow.e) candidate;
        if (this.slotIndex >= 0) {
            return false;
        }
        long head = flow.v;
        if (head < flow.w) {
            flow.w = head;
        }
        this.slotIndex = head;
        return true;
    }

    @Override
    public final Continuation[] getContinuations(SlotOwner candidate) {
        kotlinx.coroutines.flow.e flow = (kotlinx.coroutines.flow.e) candidate;
        long index = this.slotIndex;
        this.slotIndex = -1L;
        this.slotContinuation = null;
        return flow.u(index);
    }
}
