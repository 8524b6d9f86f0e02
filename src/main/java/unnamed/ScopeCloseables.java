/*
 * Holds AutoCloseables for one scope. Keyed closeables live in a map, where a new value replaces
 * and closes the old one, and unkeyed ones live in a set. Once closed is true, anything handed in
 * is closed at once instead of stored. The collections are changed only under lock, while closed
 * is volatile and read without it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;

public final class ScopeCloseables {

    public volatile boolean closed;

    public final AppUtils2 lock = new AppUtils2();

    public final LinkedHashMap keyedCloseables = new LinkedHashMap<>();
    public final LinkedHashSet closeables = new LinkedHashSet<>();

    public ScopeCloseables(kotlinx.coroutines.CoroutineScope coroutineContextProvider) {
        // the coroutine scope's job is closed together with the other closeables
        setCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", new CoroutineScopeCloser(coroutineContextProvider.getCoroutineContext()));
    }

    public ScopeCloseables(AutoCloseable... closeableArray) {
        kotlin.collections.CollectionsKt.addAll(closeables, closeableArray);
    }

    public ScopeCloseables() {
    }

    public ScopeCloseables(kotlinx.coroutines.CoroutineScope coroutineContextProvider, AutoCloseable... closeableArray) {
        setCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", new CoroutineScopeCloser(coroutineContextProvider.getCoroutineContext()));
        kotlin.collections.CollectionsKt.addAll(closeables, closeableArray);
    }

    /**
     * A null closeable is ignored. Any exception from closing is rethrown unchecked.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                SharedHelpers.closeQuietly(closeable);
            } catch (Exception e) {
                FunctionalHelper.rethrowUnchecked(e);
            }
        }
    }

    public final void addCloseable(AutoCloseable closeable) {
        // A null closeable throws NullPointerException here.
        closeable.getClass();
        if (closed) {
            closeQuietly(closeable);
            return;
        }
        synchronized (this.lock) {
            // Adding the same instance twice stores it once, because closeables is a set.
            this.closeables.add(closeable);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void setCloseable(String key, AutoCloseable closeable) {
        if (closed) {
            closeQuietly(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (this.lock) {
            // put returns the closeable stored before under the same key, or null.
            previous = (AutoCloseable) this.keyedCloseables.put(key, closeable);
        }
        // The replaced closeable is closed outside the lock. A null from a new key is ignored.
        closeQuietly(previous);
    }
}
