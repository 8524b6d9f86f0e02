/*
 * Receives an integer state, applies it to the DisplayStateTracker, and then publishes a list of
 * the tracker's entries to the flow's state channel.
 */
package unnamed;

import androidx.window.reflection.Consumer2;

import java.util.Collection;

public final class WindowLayoutConsumer implements Consumer2 {
    public final DisplayStateTracker host;
    public final ProfilingResultConsumer flow;

    public WindowLayoutConsumer(DisplayStateTracker host, ProfilingResultConsumer flow) {
        this.host = host;
        this.flow = flow;
    }

    @Override
    public final void accept(Object p1) {
        DisplayStateTracker host = this.host;
        ProfilingResultConsumer flow = this.flow;
        int state = (Integer) p1;
        int instanceCount = DisplayStateTracker.instanceCount;
        host.updateState(state);
        StateChannel channel = flow.getStateFlow();
        Collection<DisplayEntry> entries = host.entries.values();
        entries.getClass();
        // toList copies the values, so the channel holds a snapshot that later changes to the
        // entries do not alter.
        channel.update(kotlin.collections.CollectionsKt.toList((Iterable) entries));
    }
}
