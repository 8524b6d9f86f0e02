/*
 * Forwards the Future operations to an internal TagCompleterFuture and holds its owner only
 * through a weak reference, so this future does not keep the owner reachable. cancel() is the only
 * call with extra work.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link java.util.concurrent.Future} that delegates all calls to another future.
 */
public final class DelegatingFuture2 implements ListenableFuture2 {
  public final WeakReference ownerRef;
  public final TagCompleterFuture delegate = new TagCompleterFuture(this);

  public DelegatingFuture2(com.google.android.gms.internal.play_billing.q0 owner) {
    ownerRef = new WeakReference<>(owner);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // The owner is read before cancelling. Its fields are cleared only when the cancel succeeded
    // and the owner has not been collected.
    com.google.android.gms.internal.play_billing.q0 owner =
        (com.google.android.gms.internal.play_billing.q0) ownerRef.get();
    boolean cancelled = delegate.cancel(mayInterruptIfRunning);
    if (cancelled && owner != null) {
      owner.a = null;
      owner.b = null;
      owner.c.h(null);
    }
    return cancelled;
  }

  @Override
  public void addListener(Runnable r, Executor e) {
    delegate.addListener(r, e);
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public boolean isCancelled() {
    // Reads the delegate's stored value directly, where cancellation is recorded as a
    // CancelledState instance.
    return delegate.value instanceof CancelledState;
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
