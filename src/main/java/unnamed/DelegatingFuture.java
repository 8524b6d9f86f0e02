/*
 * Implements Future by forwarding each call to the object in field c. To reach that field, every
 * method casts this to com.google.common.util.concurrent.f.a, so an instance of any other subclass
 * throws ClassCastException on its first call.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link Future} that forwards every call to the future it wraps.
 */
public abstract class DelegatingFuture<V> extends DelegatingObject implements Future<V> {

  /**
   * cancel is the only method left non-final, so a subclass may change how cancellation is
   * forwarded.
   */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return ((com.google.common.util.concurrent.f.a) this).c.cancel(mayInterruptIfRunning);
  }

  @Override
  public final boolean isCancelled() {
    return ((com.google.common.util.concurrent.f.a) this).c.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return ((com.google.common.util.concurrent.f.a) this).c.isDone();
  }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    // The cast to V is unchecked, so a value of the wrong type only fails where the caller uses
    // it.
    return (V) ((com.google.common.util.concurrent.f.a) this).c.get();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return (V) ((com.google.common.util.concurrent.f.a) this).c.get(timeout, unit);
  }
}
