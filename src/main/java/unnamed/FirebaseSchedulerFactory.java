package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseSchedulerFactory implements LazyValue {
    @Override // unnamed.LazyValue
    public final Object get() {
        // Reads the registrar's static state before the scheduler is created.
        DoubleCheckProvider<ScheduledExecutorService> provider = ExecutorsRegistrar.a;
        // Each call creates a new single-threaded scheduled executor whose thread factory is given
        // the name Firebase Scheduler.
        return Executors.newSingleThreadScheduledExecutor(new PrefixedThreadFactory("Firebase Scheduler", 0, null));
    }
}
