/*
 * Mutable page number and item list paired with a fixed host.
 */
package unnamed;

import java.util.List;

public final class SequenceState {
    public int pageNumber;
    public final SequenceHost host;
    public List items;

    public SequenceState(SequenceHost host) {
        this.host = host;
    }
}
