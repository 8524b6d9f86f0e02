/*
 * A shared factory that gives every thread it creates the name "ProcessStablePhenotypeFlag".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class StablePhenotypeThreadFactory
implements ThreadFactory {
    public static final StablePhenotypeThreadFactory INSTANCE = new StablePhenotypeThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        // Reading this static field initializes its class, if that has not already happened,
        // before the thread is created.
        Object flagHolder = com.google.android.gms.internal.measurement.f1.j;
        return new Thread(runnable, "ProcessStablePhenotypeFlag");
    }
}
