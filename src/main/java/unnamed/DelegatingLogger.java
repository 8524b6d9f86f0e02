/*
 * Log handler that forwards every call to another handler held in an AtomicReference. DEFAULT
 * starts out forwarding to NoOpLogHandler.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends LogHandler {
    public static final DelegatingLogger DEFAULT = new DelegatingLogger(NoOpLogHandler.INSTANCE);
    /**
     * Each method reads this reference once per call, so a handler swapped in from another thread
     * takes effect from the next call on.
     */
    public final AtomicReference delegate;

    public DelegatingLogger(LogHandler handler) {
        this.delegate = new AtomicReference(handler);
    }

    @Override // unnamed.LogHandler
    public final void log(String message, Level level, boolean z) {
        ((LogHandler) this.delegate.get()).log(message, level, z);
    }

    @Override // unnamed.LogHandler
    public final PlatformBridge getPlatformBridge() {
        return ((LogHandler) this.delegate.get()).getPlatformBridge();
    }

    @Override // unnamed.LogHandler
    public final CachedValue getCachedValue() {
        return ((LogHandler) this.delegate.get()).getCachedValue();
    }
}
