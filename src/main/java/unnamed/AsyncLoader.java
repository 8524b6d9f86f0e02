/*
 * Contract for getting WindowLayoutInfo2 values: fetched for a context on an executor, or through
 * a completion callback.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface AsyncLoader {
    void fetchAsync(Context context, Executor executor, ValueConsumer2<WindowLayoutInfo2> consumer);

    void setCompletionCallback(ValueConsumer2<WindowLayoutInfo2> consumer);
}
