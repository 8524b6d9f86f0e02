/*
 * Supplier that builds a new single-thread scheduled executor on every get, using
 * StablePhenotypeThreadFactory for its thread. The executor is returned as is when it already
 * implements AutoClosingScheduledExecutor and wrapped otherwise.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SingleThreadSchedulerSupplier implements Supplier {
    public static final SingleThreadSchedulerSupplier instance = new SingleThreadSchedulerSupplier();

    @Override
    public final Object get() {
        Object f1Var = com.google.android.gms.internal.measurement.f1.j;
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(StablePhenotypeThreadFactory.INSTANCE);
        // Each call creates a new executor with its own thread, so the caller owns what it
        // receives.
        return newSingleThreadScheduledExecutor instanceof AutoClosingScheduledExecutor ? (AutoClosingScheduledExecutor) newSingleThreadScheduledExecutor : new com.google.common.util.concurrent.i.b(newSingleThreadScheduledExecutor);
    }
}
