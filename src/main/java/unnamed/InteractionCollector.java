/*
 * Tracks which interactions are currently active and publishes a bit mask of their kinds into an
 * int state. Each emitted event either joins the active queue (NoOpCallback5, FocusEvent or Press)
 * or removes the earlier event it points to, through origin for the wrapper kinds or getPress for
 * release and cancel. After every event the whole queue is rescanned, so the mask reflects what is
 * left in the queue rather than only the latest event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InteractionCollector<T> implements ValueCollector {
    public final ActiveQueue<InteractionEvent> active;
    public final StateHolder5 holder;

    public InteractionCollector(final ActiveQueue<InteractionEvent> activeQueue, final StateHolder5 holder) {
        this.active = activeQueue;
        this.holder = holder;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final InteractionEvent interaction = (InteractionEvent)o;
        final boolean isEnter = interaction instanceof NoOpCallback5;
        final ActiveQueue<InteractionEvent> queue = this.active;
        // An event that is neither an add kind nor one of the four removal kinds leaves the queue
        // as it is but still triggers the rescan below.
        if (!isEnter && !(interaction instanceof FocusEvent) && !(interaction instanceof androidx.compose.foundation.interaction.PressInteraction.Press)) {
            if (interaction instanceof WrappedSource) {
                queue.remove(((WrappedSource)interaction).origin);
            }
            else if (interaction instanceof DelegatingWrapper) {
                queue.remove(((DelegatingWrapper)interaction).origin);
            }
            else if (interaction instanceof androidx.compose.foundation.interaction.PressInteraction.Release) {
                queue.remove(((androidx.compose.foundation.interaction.PressInteraction.Release)interaction).getPress());
            }
            else if (interaction instanceof androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                queue.remove(((androidx.compose.foundation.interaction.PressInteraction.Cancel)interaction).getPress());
            }
        }
        else {
            queue.add(interaction);
        }
        // Only the first size slots of the backing array are read as entries.
        final Object[] content = queue.content;
        final int size = queue.size;
        int i = 0;
        int n = 0;
        // Bits are 0x2 for NoOpCallback5, 0x1 for focus and 0x4 for press. A queue holding a focus
        // event and a press yields 0x5, and an empty queue yields 0, which is then written to the
        // state.
        while (i < size) {
            final InteractionEvent interaction2 = (InteractionEvent)content[i];
            if (interaction2 instanceof NoOpCallback5) {
                this.holder.getClass();
                n |= 0x2;
            }
            else if (interaction2 instanceof FocusEvent) {
                this.holder.getClass();
                n |= 0x1;
            }
            else if (interaction2 instanceof androidx.compose.foundation.interaction.PressInteraction.Press) {
                this.holder.getClass();
                n |= 0x4;
            }
            ++i;
        }
        ((IntStateHolder)this.holder.state).setIntValue(n);
        return Unit.INSTANCE;
    }
}
