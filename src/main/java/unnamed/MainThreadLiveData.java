/*
 * Extends androidx.lifecycle.n with setValueOnMainThread, which stores a value from any thread and
 * posts the inherited task j to the main looper through an asynchronous Handler that is created
 * lazily.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadLiveData<T> extends androidx.lifecycle.n<T> {
    public MainThreadLiveData() {
        super();
    }

    public final void setValueOnMainThread(T value) {
        synchronized (a) {
            boolean wasInactive = f == androidx.lifecycle.n.k;
            f = value;
            // Only a call that finds f equal to k goes on to post j; any other call just replaces
            // f and returns.
            if (!wasInactive) {
                return;
            }
        }
        SerializerRegistry executor = SerializerRegistry.getInstance();
        Runnable postTask = j;
        MainHandlerExecutor delegate = executor.registry;
        // the main-thread handler is created once, on first use
        if (delegate.mainHandler == null) {
            synchronized (delegate.lock) {
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        delegate.mainHandler.post(postTask);
    }

    public MainThreadLiveData(int value) {
        super(value);
    }
}
