/*
 * Shares one WindowLayoutTracker per Context among any number of layout listeners, so the
 * inherited component a is told about each context only once. Two maps, both guarded by one
 * ReentrantLock, hold the state: extensionsByContext maps a context to its tracker, and
 * contextsByListener maps each listener back to its context. Method a adds a listener and creates
 * and registers a tracker the first time a context is seen. Method b removes a listener, then
 * unregisters and drops the tracker once its listener set is empty.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutBackend extends ExtensionWindowBackendApi1 {
    /**
     * With a and b as written, a context stays here only while its tracker has at least one
     * listener.
     */
    public final LinkedHashMap<Context, WindowLayoutTracker> extensionsByContext = new LinkedHashMap<>();
    public final ReentrantLock lock = new ReentrantLock();

    public WindowLayoutBackend(WindowLayoutComponent windowLayoutComponent, LayoutConsumerAdapter consumerAdapter) {
        super(windowLayoutComponent, consumerAdapter);
    }

    @Override
    public final void a(Context context, Executor executor, ValueConsumer2<WindowLayoutInfo2> consumer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutTracker windowLayoutTracker = this.extensionsByContext.get(context);
            if (windowLayoutTracker != null) {
                windowLayoutTracker.addListener(consumer);
                this.contextsByListener.put(consumer, context);
            } else {
                WindowLayoutTracker newTracker = new WindowLayoutTracker(context);
                this.extensionsByContext.put(context, newTracker);
                this.contextsByListener.put(consumer, context);
                // The listener is attached before the tracker is registered, so it is already in
                // place when the component starts reporting to the tracker.
                newTracker.addListener(consumer);
                this.a.addWindowLayoutInfoListener(context, (Consumer) newTracker);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final LinkedHashMap<ValueConsumer2<WindowLayoutInfo2>, Context> contextsByListener = new LinkedHashMap<>();

    @Override
    public final void b(ValueConsumer2<WindowLayoutInfo2> consumer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Context context = this.contextsByListener.get(consumer);
            // An unknown listener is ignored, so removing the same listener twice does nothing the
            // second time.
            if (context != null) {
                WindowLayoutTracker windowLayoutTracker = this.extensionsByContext.get(context);
                if (windowLayoutTracker != null) {
                    // The tracker's own lock guards its listener set. It is taken while the
                    // backend lock is held, so the lock order is backend first, then tracker.
                    ReentrantLock trackerLock = windowLayoutTracker.lock;
                    trackerLock.lock();
                    try {
                        windowLayoutTracker.listeners.remove(consumer);
                    } finally {
                        trackerLock.unlock();
                    }
                    this.contextsByListener.remove(consumer);
                    // Once the last listener is gone, the tracker is dropped and unregistered, so
                    // a later a call for this context builds a fresh tracker.
                    if (windowLayoutTracker.listeners.isEmpty()) {
                        this.extensionsByContext.remove(context);
                        this.a.removeWindowLayoutInfoListener((Consumer) windowLayoutTracker);
                    }
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
