/*
 * Groups the state for a queue of Request3 entries typed to KeyboardInputListener: a running flag,
 * an InputConnectionFactory, a dismiss callback, a lock object and the queue itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestQueue {

    public boolean isRunning;
    public final InputConnectionFactory scope;
    public final Function0<Unit> onDismiss;
    public final Object lock = new Object();
    /**
     * Starts empty, with size 0 and a backing array of 16 slots.
     */
    public final ItemVector<Request3<KeyboardInputListener>> queue = new ItemVector<>(0, new Request3[16]);

    public RequestQueue(InputConnectionFactory inputConnectionFactory, Function0<Unit> function0) {
        this.scope = inputConnectionFactory;
        this.onDismiss = function0;
    }
}
