/*
 * Creates threads through the JDK default thread factory, wraps each task in a RunnableWrapper,
 * and names each thread with a number from a shared counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
  public final AtomicLong containingFutureCount;

  public NamedThreadFactory3(AtomicLong containingFutureCount) {
    this.containingFutureCount = containingFutureCount;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(runnable));
    // getAndIncrement gives each thread a distinct suffix even across concurrent calls: a counter
    // at 4 yields a name ending in executor4 and leaves the counter at 5.
    thread.setName(
        "awaitEvenIfOnMainThread task continuation executor" + containingFutureCount.getAndIncrement());
    return thread;
  }
}
