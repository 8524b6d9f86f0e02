/*
 * Delivers a result to the given callback asynchronously by running an ActionRunnable8 task on the
 * supplied executor. Registering a completion callback does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class CallbackRegistrar implements AsyncLoader {
    @Override
    public void fetchAsync(Context context, Executor executor, ResultCallback<WindowLayoutInfo2> consumer) {
        // Throws NullPointerException for a null context before anything is queued.
        context.getClass();
        executor.execute(new ActionRunnable8(consumer, 1));
    }

    @Override
    public void setCompletionCallback(ResultCallback<WindowLayoutInfo2> consumer) {
    }
}
