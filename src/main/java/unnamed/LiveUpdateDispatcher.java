/*
 * Logs live-update channel events and forwards them. Each static helper handles one callback:
 * connected passes the recovered flag on, disconnected logs the cause's message but calls
 * onDisconnected without it, and disposed only logs. The instance methods tell every registered
 * ChannelListener that the channel opened or closed.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LiveUpdateDispatcher implements ResettableResource {
    public static final TaggedLogger log = new TaggedLogger("LiveUpdateChannel");
    /**
     * Copy-on-write, so each dispatch walks a snapshot: listeners added or removed during a
     * callback don't change that pass, and no locking is needed.
     */
    public final CopyOnWriteArrayList<ChannelListener> listeners = new CopyOnWriteArrayList<>();

    public static void dispatchConnected(LiveUpdateCallback callback, boolean recovered) {
        Object[] args = new Object[2];
        args[0] = recovered ? "successfully recovered after past failure" : "";
        args[1] = callback;
        log.debug("dispatchConnected: %s\n\tcallback: %s", args);
        callback.onConnected(recovered);
    }

    public static void dispatchDisconnected(LiveUpdateCallback callback, Throwable throwable) {
        Object[] args = new Object[2];
        args[0] = callback;
        args[1] = throwable != null ? throwable.getMessage() : null;
        log.debug("dispatchDisconnected: \n\tcallback: %s \n\tcause: %s", args);
        callback.onDisconnected();
    }

    public static void dispatchDisposed(LiveUpdateCallback callback) {
        Object[] args = new Object[1];
        args[0] = callback;
        log.debug("dispatchDisposed: \n\tcallback: %s", args);
    }

    public final void dispatchChannelClosed() {
        Object[] args = new Object[0];
        log.debug("dispatchChannelClosed", args);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ChannelListener listener = (ChannelListener) iterator.next();
            listener.onChannelClosed();
        }
    }

    public final void dispatchChannelOpen() {
        Object[] args = new Object[0];
        log.debug("dispatchChannelOpen", args);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ChannelListener listener = (ChannelListener) iterator.next();
            listener.onChannelOpen();
        }
    }
}
