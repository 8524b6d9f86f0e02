/*
 * Named-event bus in which each event name owns a concurrent queue of callbacks. on appends to the
 * queue, creating it on first use; emit calls the queued callbacks in insertion order; off removes
 * one. once wraps a callback so it runs a single time and unregisters itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventBus2 {
    public final ConcurrentHashMap listeners;

    public EventBus2() {
        this.listeners = new ConcurrentHashMap();
    }

    public final EventBus2 emit(String str, Object... args) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)this.listeners.get(str);
        if(queue != null) {
            // The queue's iterator tolerates removals during the loop, so a once listener taking
            // itself off while emit is running does not break the iteration.
            Iterator iterator = queue.iterator();
            while(iterator.hasNext()) {
                Object listener = iterator.next();
                ((Callback)listener).call(args);
            }
        }

        return this;
    }

    // Removes the first listener matching the callback, also when it was registered through once().
    public final void off(String str, Callback callback) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)this.listeners.get(str);
        if(queue != null) {
            Iterator it = queue.iterator();
            while(true) {
                if (!it.hasNext()) {
                    return;
                }
                Callback registered = (Callback) it.next();
                if (!callback.equals(registered) && (!(registered instanceof OnceListener) || !callback.equals(((OnceListener) registered).listener))) {
                    continue;
                }
                it.remove();
                return;
            }
        }
    }

    public final void on(String str, Callback callback) {
        ConcurrentHashMap map = this.listeners;
        Object queue = map.get(str);
        if(((ConcurrentLinkedQueue)queue) == null) {
            ConcurrentLinkedQueue created = new ConcurrentLinkedQueue();
            // If another thread installed a queue first, putIfAbsent returns it and that queue is
            // used, so no registration is lost.
            queue = map.putIfAbsent(str, created);
            if (((ConcurrentLinkedQueue) queue) == null) {
                queue = created;
            }
        }

        ((ConcurrentLinkedQueue)queue).add(callback);
    }

    public final void once(String str, Callback callback) {
        this.on(str, new OnceListener(str, callback));
    }

    public final class OnceListener implements Callback {
        public final String eventName;
        public final Callback listener;
        /**
         * compareAndSet lets only the first of several concurrent calls through.
         */
        private final AtomicBoolean called = new AtomicBoolean(false);

        public OnceListener(String str, Callback callback) {
            this.eventName = str;
            this.listener = callback;
        }

        @Override
        public final void call(Object... args) {
            if (!this.called.compareAndSet(false, true)) {
                return;
            }
            // Removing before forwarding keeps the spent wrapper out of the queue for later emits.
            EventBus2.this.off(this.eventName, this);
            this.listener.call(args);
        }
    }

    public interface Callback {
        void call(Object... args);
    }
}
