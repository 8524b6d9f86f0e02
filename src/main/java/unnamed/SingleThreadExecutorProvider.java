/*
 * Factory whose every get() wraps a new single-thread executor in SafeExecutor; Holder keeps one
 * shared provider instance.
 */
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements Factory {
    @Override
    public final Object get() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class Holder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }
}
