/*
 * Holds the shared RxJava schedulers. Each static field comes from passing a Callable to
 * SchedulerPlugins.createScheduler, and each Callable returns the singleton of a nested holder
 * class. A holder class is initialized only when its INSTANCE is first read, so each underlying
 * scheduler is built the first time its Callable is called, not when SchedulerHolder loads.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Scheduler;

public final class SchedulerHolder {
    public static final Scheduler io = SchedulerPlugins.createScheduler(new IoTask());
    public static final Scheduler computation = SchedulerPlugins.createScheduler(new ComputationTask());
    public static final Scheduler single = SchedulerPlugins.createScheduler(new SingleTask());
    public static final SchedulerPolicy defaultPolicy = SchedulerPolicy.DEFAULT;

    static {
        // Static initializers run in text order, so this runs after io, computation and single are
        // assigned. No field keeps the scheduler returned here.
        SchedulerPlugins.createScheduler(new NewThreadTask());
    }

    public static final class ComputationTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return ComputationHolder.INSTANCE;
        }
    }

    public static final class IoTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return IoHolder.INSTANCE;
        }
    }

    public static final class NewThreadTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class SingleTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return SingleHolder.INSTANCE;
        }
    }

    /**
     * Initialization-on-demand holder. INSTANCE is built on the first read, and JVM
     * class-initialization locking ensures only one instance exists even under concurrent first
     * access; the other three holders work the same way.
     */
    public static final class NewThreadHolder {
        public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
    }

    public static final class SingleHolder {
        public static final SinglePoolScheduler INSTANCE = new SinglePoolScheduler();
    }

    public static final class ComputationHolder {
        public static final io.reactivex.internal.schedulers.a INSTANCE = new io.reactivex.internal.schedulers.a();
    }

    public static final class IoHolder {
        public static final io.reactivex.internal.schedulers.b INSTANCE = new io.reactivex.internal.schedulers.b();
    }
}
