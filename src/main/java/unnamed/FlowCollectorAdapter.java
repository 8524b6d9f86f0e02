/*
 * A listener that forwards each item-change notification, a channel segment and an index, straight
 * to the wrapped cancellable continuation.
 */
package unnamed;

public final class FlowCollectorAdapter<E> implements ItemListener2 {
    public final kotlinx.coroutines.CancellableContinuationImpl<Outcome<? extends E>> $downstream;

    public FlowCollectorAdapter(kotlinx.coroutines.CancellableContinuationImpl<? super Outcome<? extends E>> dVar) {
        // The double cast only narrows the declared wildcard type; the object stays the same.
        this.$downstream = (kotlinx.coroutines.CancellableContinuationImpl<Outcome<? extends E>>) (kotlinx.coroutines.CancellableContinuationImpl) dVar;
    }

    @Override // unnamed.ItemListener2
    public final void onItemChanged(ChannelSegment2<?> channelSegment2, int i) {
        this.$downstream.a(channelSegment2, i);
    }
}
