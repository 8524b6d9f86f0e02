/*
 * Wraps another ThreadFactory and adjusts each thread it creates: it can set a name made from a
 * shared counter and a format, a daemon flag and a priority. A null field leaves the delegate's
 * own setting unchanged.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final ThreadFactory delegate;

    public final String nameFormat;

    public final AtomicLong counter;

    public final Boolean daemon;

    public final Integer priority;

    public NamedThreadFactory4(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool, Integer num) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        this.counter = atomicLong;
        this.daemon = bool;
        this.priority = num;
    }

    @Override
    public final Thread newThread(Runnable object) {
        Thread thread = this.delegate.newThread(object);
        // The delegate must return a thread, or this throws.
        Objects.requireNonNull(thread);
        String string2 = this.nameFormat;
        if (string2 != null) {
            Object[] objectArray = new Object[1];
            AtomicLong atomicLong = this.counter;
            // A name format requires a counter; without one, naming fails here.
            Objects.requireNonNull(atomicLong);
            // getAndIncrement numbers threads without gaps across concurrent calls: format
            // "worker-%d" with the counter at 0 yields worker-0, then worker-1.
            objectArray[0] = atomicLong.getAndIncrement();
            // Locale.ROOT keeps the formatted number in ASCII digits whatever the device locale.
            thread.setName(String.format(Locale.ROOT, string2, objectArray));
        }
        Boolean daemon = this.daemon;
        if (daemon != null) {
            thread.setDaemon(daemon.booleanValue());
        }
        Integer priority = this.priority;
        if (priority != null) {
            thread.setPriority(priority);
        }
        return thread;
    }
}
