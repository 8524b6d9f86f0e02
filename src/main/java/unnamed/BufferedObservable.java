/*
 * Groups the items of the `value` source into collections and delivers them by time, by count, or
 * by both. `subscribeActual` picks one of three observers from `timespan`, `timeskip` and `count`.
 * Each observer wraps the downstream observer in `s1c` and gets every new collection from
 * `bufferSupplier`. Timer tasks run on scheduler threads while `onNext` runs on the upstream
 * thread, so the observers guard buffer state with `synchronized (this)`. A null result or an
 * exception from `bufferSupplier` ends the stream with an error.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.queue.MpscLinkedQueue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.Observable;

public final class BufferedObservable<T, U extends Collection<? super T>> extends ProxyHolder {
  /**
   * Length of each buffer's window, in `unit`.
   */
  public final long timespan;
  /**
   * Time in `unit` between the starts of consecutive buffers. When it equals `timespan`, each
   * buffer starts as the previous one closes.
   */
  public final long timeskip;
  public final TimeUnit unit;
  public final Scheduler scheduler;
  public final Callable<U> bufferSupplier;
  /**
   * Largest number of items a buffer holds in the exact mode. `Integer.MAX_VALUE` selects the
   * size-unbounded mode in `subscribeActual`.
   */
  public final int count;
  /**
   * In the exact mode, whether a buffer closed by size cancels the periodic timer and starts it
   * again, so the next window is a full `timespan` long.
   */
  public final boolean restartTimer;

  public BufferedObservable(Observable source, final long timespan, final long timeskip,
                            final TimeUnit unit, final Scheduler scheduler, Callable bufferSupplier, final int count,
                            final boolean restartTimer) {
    super(source);
    this.timespan = timespan;
    this.timeskip = timeskip;
    this.unit = unit;
    this.scheduler = scheduler;
    this.bufferSupplier = bufferSupplier;
    this.count = count;
    this.restartTimer = restartTimer;
  }

  @Override
  public void subscribeActual(Observer<? super U> t) {
    // Example: `timespan = timeskip = 1` second and `count = Integer.MAX_VALUE` gives one buffer
    // per second. Only time closes a buffer, and the periodic task is scheduled on the `Scheduler`
    // itself, so no `Worker` is created.
    if (timespan == timeskip && count == Integer.MAX_VALUE) {
      value.subscribe(new BufferSkipBoundedObserver<T, U>(
          new s1c<U>(t), bufferSupplier, timespan, unit, scheduler));
      return;
    }

    // Only the two remaining modes get a `Worker`. Their observers dispose it on error, on
    // completion and on `dispose`.
    Scheduler.Worker w = scheduler.createWorker();

    // Equal spans with a finite count. For example, `count = 3` closes a buffer after 3 items or
    // after `timespan`, whichever comes first.
    if (timespan == timeskip) {
      value.subscribe(new BufferExactObserver<T, U>(
          new s1c<U>(t),
          bufferSupplier,
          timespan, unit, count, restartTimer, w));
      return;
    }

    // Here the spans differ. With `timespan = 2s` and `timeskip = 1s`, a buffer opens every second
    // and collects for 2 seconds, so each item lands in two buffers. With `timespan = 1s` and
    // `timeskip = 2s`, items in each 1-second gap go into no buffer.
    value.subscribe(new BufferSkipObserver<T, U>(
        new s1c<U>(t),
        bufferSupplier,
        timespan, timeskip, unit, w));
    return;
  }

  /**
   * Keeps one open buffer and closes it when it reaches `count` items or when the periodic timer
   * fires. The buffer is handed on through `P`.
   */
  public static final class BufferExactObserver<T, U extends Collection<? super T>>
      extends sxa implements Runnable, Disposable {
    public final Callable<U> bufferSupplier;
    public final long timespan;
    public final TimeUnit unit;
    public final int count;
    public final boolean restartTimer;
    public final Scheduler.Worker w;

    /**
     * The currently open buffer. It is null after termination or `dispose`, and while `onNext` is
     * replacing a full buffer.
     */
    public U buffer;

    /**
     * The periodic timer task. It is replaced in `onNext` when `restartTimer` is set.
     */
    public Disposable timer;

    public Disposable upstream;

    /**
     * `onNext` increments this when it detaches a full buffer, and increments `consumerIndex` once
     * the replacement is installed. `run` swaps buffers only while the two are equal.
     */
    public long producerIndex;

    public long consumerIndex;

    public BufferExactObserver(s1c actual, Callable bufferSupplier, long timespan,
                        TimeUnit unit, int count, boolean restartTimer, Scheduler.Worker w) {
      super(actual, new MpscLinkedQueue<U>());
      this.bufferSupplier = bufferSupplier;
      this.timespan = timespan;
      this.unit = unit;
      this.count = count;
      this.restartTimer = restartTimer;
      this.w = w;
    }

    @Override
    public void onSubscribe(Disposable s) {
      s1c actual = this.p;

      // `validate` refuses a second subscription once `upstream` is set, so a repeated
      // `onSubscribe` is not processed.
      if (DisposableHelper.validate(this.upstream, s)) {
        upstream = s;

        U b;

        // If the first buffer cannot be created, upstream and worker are disposed and the error
        // goes to `EmptyDisposable.d` with `actual`. No timer is ever started in that case.
        try {
          b = bufferSupplier.call();
          ObjectHelpers.requireNonNull(b, "The buffer supplied is null");
        } catch (Throwable e) {
          io.reactivex.exceptions.Exceptions.throwIfFatal(e);
          s.dispose();
          EmptyDisposable.d(e, actual);
          w.dispose();
          return;
        }

        buffer = b;

        // Downstream receives its `Disposable` before the timer exists, so no timed buffer can
        // reach it earlier.
        actual.onSubscribe(this);

        // The first tick comes after one `timespan`, then one every `timespan`.
        timer = w.schedulePeriodically(this, timespan, timespan, unit);
      }
    }

    @Override
    public void onNext(Object t) {
      U b;

      // The lock is needed because `run` reads and swaps `buffer` from the worker thread.
      synchronized (this) {
        b = buffer;
        if (b == null) {
          return;
        }

        b.add((T) t);

        // With `count = 3`, the first two items return here. The third item falls through and
        // detaches the buffer.
        if (b.size() < count) {
          return;
        }

        buffer = null;
        producerIndex++;
      }

      // The old timer is cancelled so the next window is measured from this size-triggered close.
      // It is rescheduled only after the new buffer is installed.
      if (restartTimer) {
        timer.dispose();
      }

      // The full buffer is passed to `P` outside the lock, so the timer thread is not blocked
      // while downstream runs.
      P(b, this);

      // If no replacement buffer can be made, downstream gets `onError` and `dispose` runs.
      // `buffer` stays null, so later items return early.
      try {
        b = bufferSupplier.call();
        ObjectHelpers.requireNonNull(b, "The buffer supplied is null");
      } catch (Throwable e) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
        p.onError(e);
        dispose();
        return;
      }

      synchronized (this) {
        buffer = b;
        consumerIndex++;
      }

      if (restartTimer) {
        timer = w.schedulePeriodically(this, timespan, timespan, unit);
      }
    }

    @Override
    public void onError(Throwable t) {
      // The pending buffer is dropped without being delivered.
      synchronized (this) {
        buffer = null;
      }
      p.onError(t);
      w.dispose();
    }

    @Override
    public void onComplete() {
      U b;

      // The worker is disposed first so no timer tick swaps the buffer after it has been taken for
      // completion.
      w.dispose();
      synchronized (this) {
        b = buffer;
        buffer = null;
      }

      // A null buffer means the observer already terminated or was disposed, so there is nothing
      // to offer.
      if (b != null) {
        s.offer(b);
        v = true;
        if (M()) {
          Preconditions5.drain(s, p, this, this);
        }
      }
    }

    @Override
    public void run() {
      U next;

      // The replacement buffer is created before taking the lock. A supplier failure therefore
      // disposes and signals `onError` without touching `buffer`.
      try {
        next = bufferSupplier.call();
        ObjectHelpers.requireNonNull(next, "The bufferSupplier returned a null buffer");
      } catch (Throwable e) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
        dispose();
        p.onError(e);
        return;
      }

      U current;
      synchronized (this) {
        current = buffer;
        // Null means terminated, disposed or a size-triggered replacement in progress. The tick
        // then does nothing.
        if (current == null) {
          return;
        }
        if (producerIndex != consumerIndex) {
          return;
        }
        buffer = next;
      }

      // The buffer goes to `P` even when empty. A window with no items still produces an empty
      // collection.
      P(current, this);
    }

    @Override
    public void L(Observer mw, Object v) {
      mw.onNext(v);
    }

    @Override
    public boolean isDisposed() {
      return u;
    }

    @Override
    public void dispose() {
      // The `u` guard makes repeated calls dispose upstream and worker only once. `isDisposed`
      // reports `u` afterwards.
      if (!u) {
        u = true;
        upstream.dispose();
        w.dispose();

        synchronized (this) {
          buffer = null;
        }
      }
    }
  }

  /**
   * Keeps a list of open buffers. Every `timeskip` a new buffer is opened, and each buffer is
   * closed `timespan` after it opened, so buffers can overlap or leave gaps.
   */
  public static final class BufferSkipObserver<T, U extends Collection<? super T>>
      extends sxa implements Runnable, Disposable {
    public final Callable<U> bufferSupplier;
    public final long timespan;
    public final long timeskip;
    public final TimeUnit unit;
    public final Scheduler.Worker w;
    /**
     * Open buffers in opening order. Every access locks the outer observer, including from the
     * inner tasks through `BufferSkipObserver.this`.
     */
    public final LinkedList<U> buffers;

    public Disposable upstream;

    public BufferSkipObserver(s1c actual, Callable bufferSupplier, long timespan, long timeskip,
                       TimeUnit unit, Scheduler.Worker w) {
      super(actual, new MpscLinkedQueue<U>());
      this.bufferSupplier = bufferSupplier;
      this.timespan = timespan;
      this.timeskip = timeskip;
      this.unit = unit;
      this.w = w;
      this.buffers = new LinkedList<U>();
    }

    @Override
    public void onSubscribe(Disposable s) {
      Scheduler.Worker w = this.w;

      s1c actual = this.p;

      if (DisposableHelper.validate(this.upstream, s)) {
        upstream = s;

        U b;

        try {
          b = bufferSupplier.call();
          ObjectHelpers.requireNonNull(b, "The buffer supplied is null");
        } catch (Throwable e) {
          io.reactivex.exceptions.Exceptions.throwIfFatal(e);
          s.dispose();
          EmptyDisposable.d(e, actual);
          w.dispose();
          return;
        }

        buffers.add(b);

        actual.onSubscribe(this);

        // Further buffers open every `timeskip`, starting one `timeskip` after subscription.
        w.schedulePeriodically(this, timeskip, timeskip, unit);

        // The initial buffer closes after `timespan`, on the same worker as the periodic opener.
        w.schedule(new RemoveBufferTask(b), timespan, unit);
      }
    }

    @Override
    public void onNext(Object t) {
      synchronized (this) {
        // Each item is added to every open buffer. When no buffer is open the item is dropped.
        for (U b : buffers) {
          b.add((T) t);
        }
      }
    }

    @Override
    public void onError(Throwable t) {
      v = true;
      synchronized (this) {
        // All open buffers are discarded, not delivered, on error.
        buffers.clear();
      }
      p.onError(t);
      w.dispose();
    }

    @Override
    public void onComplete() {
      ArrayList<U> bs;

      // The open buffers are copied and cleared under the lock, then offered outside it in opening
      // order, so partly filled buffers are delivered on completion.
      synchronized (this) {
        bs = new ArrayList<U>(buffers);
        buffers.clear();
      }

      for (U b : bs) {
        s.offer(b);
      }
      v = true;
      if (M()) {
        Preconditions5.drain(s, p, w, this);
      }
    }

    @Override
    public void run() {
      // `u` is checked here to avoid calling the supplier after disposal, and again under the lock
      // because `dispose` can run in between.
      if (u) {
        return;
      }

      U b;

      try {
        b = bufferSupplier.call();
        ObjectHelpers.requireNonNull(b, "The bufferSupplier returned a null buffer");
      } catch (Throwable e) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
        p.onError(e);
        dispose();
        return;
      }

      synchronized (this) {
        if (u) {
          return;
        }

        buffers.add(b);
      }

      Scheduler.Worker w = this.w;

      // Each buffer's close is scheduled exactly `timespan` after the tick that opened it.
      w.schedule(new CloseBufferTask(b), timespan, unit);
    }

    @Override
    public void L(Observer mw, Object v) {
      mw.onNext(v);
    }

    @Override
    public boolean isDisposed() {
      return u;
    }

    @Override
    public void dispose() {
      if (!u) {
        u = true;

        synchronized (this) {
          buffers.clear();
        }

        upstream.dispose();
        w.dispose();
      }
    }

    /**
     * Closes one buffer opened by `run`: it removes the buffer from `buffers` under the outer
     * lock, then passes it to `P` with the worker.
     */
    public final class CloseBufferTask implements Runnable {
      public final U buffer;

      public CloseBufferTask(U buffer) {
        this.buffer = buffer;
      }

      @Override
      public void run() {
        synchronized (BufferSkipObserver.this) {
          buffers.remove(buffer);
        }

        P(buffer, w);
      }
    }

    /**
     * Performs the same removal and hand-off as `CloseBufferTask`, for the buffer created in
     * `onSubscribe`.
     */
    public final class RemoveBufferTask implements Runnable {
      public final U buffer;

      public RemoveBufferTask(U buffer) {
        this.buffer = buffer;
      }

      @Override
      public void run() {
        synchronized (BufferSkipObserver.this) {
          buffers.remove(buffer);
        }

        P(buffer, w);
      }
    }
  }

  /**
   * Keeps one buffer and swaps it on each periodic tick, without a size limit. The periodic task
   * runs directly on `scheduler`, and its handle is kept in `timer`.
   */
  public static final class BufferSkipBoundedObserver<T, U extends Collection<? super T>>
      extends sxa implements Runnable, Disposable {
    public final Callable<U> bufferSupplier;
    public final long timespan;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public Disposable upstream;

    /**
     * Holds the periodic task. When it holds `DISPOSED`, `isDisposed` reports true.
     */
    public final AtomicReference<Disposable> timer = new AtomicReference<Disposable>();

    public U buffer;

    public BufferSkipBoundedObserver(s1c actual, Callable bufferSupplier, long timespan,
                              TimeUnit unit, Scheduler scheduler) {
      super(actual, new MpscLinkedQueue<U>());
      this.bufferSupplier = bufferSupplier;
      this.timespan = timespan;
      this.unit = unit;
      this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable s) {
      s1c actual = this.p;

      if (DisposableHelper.validate(this.upstream, s)) {
        upstream = s;

        U b;
        try {
          b = bufferSupplier.call();
          ObjectHelpers.requireNonNull(b, "The buffer supplied is null");
        } catch (Throwable e) {
          io.reactivex.exceptions.Exceptions.throwIfFatal(e);
          // Disposes the still-empty `timer` and the upstream before the error reaches `actual`.
          dispose();
          EmptyDisposable.d(e, actual);
          return;
        }

        buffer = b;

        actual.onSubscribe(this);

        if (!u) {
          Scheduler scheduler = this.scheduler;
          Disposable d = scheduler.schedulePeriodically(this, timespan, timespan, unit);

          // `compareAndSet` fails if `timer` was already set, for example by a `dispose` during
          // `actual.onSubscribe`. The fresh task is then cancelled at once.
          if (!timer.compareAndSet(null, d)) {
            d.dispose();
          }
        }
      }
    }

    @Override
    public void onNext(Object t) {
      synchronized (this) {
        U b = buffer;
        if (b != null) {
          b.add((T) t);
        }
      }
    }

    @Override
    public void onError(Throwable t) {
      synchronized (this) {
        buffer = null;
      }
      p.onError(t);
      // The buffer is dropped and the periodic task stopped after the error is signalled.
      DisposableHelper.dispose(timer);
    }

    @Override
    public void onComplete() {
      U b;
      synchronized (this) {
        b = buffer;
        buffer = null;
      }

      if (b != null) {
        s.offer(b);
        v = true;
        if (M()) {
          Preconditions5.drain(s, p, null, this);
        }
      }
      // The periodic task is stopped whether or not a final buffer was offered.
      DisposableHelper.dispose(timer);
    }

    @Override
    public void run() {
      U next;

      try {
        next = bufferSupplier.call();
        ObjectHelpers.requireNonNull(next, "The bufferSupplier returned a null buffer");
      } catch (Throwable e) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
        p.onError(e);
        dispose();
        return;
      }

      U current;
      synchronized (this) {
        current = buffer;
        if (current != null) {
          buffer = next;
        }
      }

      // A null buffer means the stream has ended, so the tick cancels its own periodic task.
      if (current == null) {
        DisposableHelper.dispose(timer);
        return;
      }

      // The finished buffer is handed to `O` outside the lock. An empty window yields an empty
      // collection.
      O(current, this);
    }

    @Override
    public void L(Observer mw, Object v) {
      // Sends the value to `p.onNext`; the passed observer `mw` is not used.
      @SuppressWarnings("unchecked")
      U uv = (U) v;
      p.onNext(uv);
    }

    @Override
    public boolean isDisposed() {
      return timer.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
      // Both calls can repeat safely: `DisposableHelper.dispose` leaves `timer` at `DISPOSED`
      // after the first time.
      DisposableHelper.dispose(timer);
      upstream.dispose();
    }
  }
}
