/*
 * Pairs a flow source with a Compose integer state that starts at 0; composables that read counter
 * recompose when it changes.
 */
package unnamed;

public final class StateHolder5 {
    public final FlowSource2 source;
    public final androidx.compose.runtime.MutableIntState counter;

    public StateHolder5(SuspendingEventHandler src) {
        this.source = src;
        this.counter = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
