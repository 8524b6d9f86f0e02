/*
 * Pairs a mutable state value with a lock object, a ValueElementSequence created fresh for each
 * holder.
 */
package unnamed;

public final class StateHolder4 {
    public final androidx.compose.ui.platform.ValueElementSequence lock = new androidx.compose.ui.platform.ValueElementSequence();
    public Object state;
}
