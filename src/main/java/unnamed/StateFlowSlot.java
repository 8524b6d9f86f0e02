/*
 * A slot holding one marker reference. a claims it by storing vwb.R and returns false if it is
 * already held; b clears it back to null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowSlot extends m5<StateFlowImpl<?>> {
    public final AtomicReference<Object> a = new AtomicReference<>(null);

    @Override
    public final Continuation[] b(l5 flow) {
        this.a.set(null);
        return n51.c;
    }

    @Override
    public final boolean a(l5 flow) {
        if (this.a.get() != null) {
            return false;
        }
        this.a.set(vwb.R);
        return true;
    }
}
