/*
 * Declares a Flow that can be re-buffered with a coroutine context, a capacity and an overflow
 * policy, plus a static helper that fills in defaults chosen by bits 1, 2 and 4 of a mask before
 * delegating to buffer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ChannelFlow<T> extends Flow<T> {

    public static final class BufferDefaults {
        /**
         * Example: a mask of 6 keeps the given context but uses capacity -3 and
         * BufferOverflow.SUSPEND, while a mask of 0 passes all three arguments through unchanged.
         */
        public static Flow buffer$default(ChannelFlow channelFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i10) {
            if ((i10 & 1) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            if ((i10 & 2) != 0) {
                i = -3;
            }
            if ((i10 & 4) != 0) {
                bufferOverflow = BufferOverflow.SUSPEND;
            }
            return channelFlow.buffer(coroutineContext, i, bufferOverflow);
        }
    }

    Flow<T> buffer(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}
