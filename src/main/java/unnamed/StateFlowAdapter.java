/*
 * Exposes a StateFlowImpl as a flow source: values and collection go straight to the state. buffer
 * decides whether a requested buffering can be absorbed as is or needs a channel-backed wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowAdapter<T> implements ValueProvider10<T>, Callback2, FusibleSource<T> {
    public final StateFlowImpl state;
    public final kotlinx.coroutines.Job scope;

    public StateFlowAdapter(StateFlowImpl stateFlowImpl, kotlinx.coroutines.Job scope) {
        this.state = stateFlowImpl;
        this.scope = scope;
    }

    @Override
    public final Callback2<T> buffer(CoroutineContext context, int i, BufferOverflow onBufferOverflow) {
        // A capacity of 0, 1 or -2 with DROP_OLDEST returns this unchanged, as does 0 or -3 with
        // SUSPEND. Anything else, such as 64 with SUSPEND, wraps this in a BufferedChannelFlow.
        if ((i >= 0 && i < 2) || i == -2) {
            if (onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                return this;
            }
        }
        if ((i != 0 && i != -3) || onBufferOverflow != BufferOverflow.SUSPEND) {
            return new BufferedChannelFlow<>(this, context, i, onBufferOverflow);
        }
        return this;
    }

    @Override
    public final Object collect(FlowValueCollector flowCollector, Continuation continuation) {
        return this.state.collect(flowCollector, continuation);
    }

    @Override
    public final T getValue() {
        return (T) this.state.getValue();
    }
}
