/*
 * Gives each thread its own ToggleHolder, starting disabled with no state, on first access. The
 * holder is also recorded in a shared weak map keyed by thread, with the map locked for the write.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ThreadStateLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        ThreadSupport.handleThread(Thread.currentThread());
        ToggleHolder state = new ToggleHolder();
        state.enabled = false;
        state.state = null;
        Thread thread = Thread.currentThread();
        WeakHashMap threads = ThreadContextUtil.threads;
        synchronized (threads) {
            threads.put(thread, state);
        }
        return state;
    }
}
