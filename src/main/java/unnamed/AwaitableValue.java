package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a value that may arrive later and runs callbacks once it is available.
 *
 * @param <T> type of the held value.
 */
public final class AwaitableValue<T> {
    public volatile T value;
    public final ArrayList callbacks = new ArrayList<>();

    /**
     * Stores the value and, if it is non-null, runs and clears the waiting callbacks.
     *
     * @param value provided value to remember for future awaiters.
     */
    public final void complete(Serializable value) {
        // onReady takes the same lock, so a callback is either queued before the drain below or
        // sees the value and runs at once.
        synchronized (this) {
            // The value is written before the callbacks run, so onReady calls made from inside a
            // callback see it and run at once.
            this.value = (T) value;
            T current = this.value;
            // A null value leaves the queued callbacks waiting for a later non-null complete.
            if (current != null) {
                // The list is copied and cleared first, so each callback runs at most once even if
                // complete is called again.
                List copiedCallbacks = kotlin.collections.CollectionsKt.toList(this.callbacks);
                this.callbacks.clear();
                for (Function1 function : (List<Function1>) copiedCallbacks) {
                    // Null entries are skipped.
                    if (function != null) {
                        function.invoke(current);
                    }
                }
            }
        }
    }

    /**
     * Runs the callback now if a value is present, otherwise once it is completed.
     *
     * @param completion callback which will receive the value.
     */
    public final void onReady(Function1<? super T, Unit> completion) {
        // Holds complete's lock, so the callback cannot be queued after complete has drained the
        // list.
        synchronized (this) {
            // Reads the volatile field once, so the check and the invocation use the same value.
            T localValue = value;
            if (localValue != null) {
                completion.invoke(localValue);
                return;
            }
            callbacks.add(completion);
        }
    }
}
