/*
 * Guava Supplier that takes an executor from the wrapped supplier on each get(). It schedules
 * NullCallable to run after 10000 ms and returns the resulting future.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

public final class PeriodicScheduler implements Supplier {
    public final Supplier provider;

    public PeriodicScheduler(Supplier provider) {
        this.provider = provider;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        AutoClosingScheduledExecutor autoClosingScheduledExecutor = (AutoClosingScheduledExecutor) this.provider.get();
        // A null executor from the supplier fails here with NullPointerException before anything
        // is scheduled.
        autoClosingScheduledExecutor.getClass();
        return autoClosingScheduledExecutor.schedule(NullCallable.INSTANCE, 10000L, TimeUnit.MILLISECONDS);
    }
}
