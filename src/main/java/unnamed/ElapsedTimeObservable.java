/*
 * Wraps each item from an upstream source in a TimedValue that carries the time since the previous
 * item, or since subscription for the first item, read from the scheduler's clock in the given
 * unit. subscribeActual hands every downstream observer its own TimestampObserver, so each
 * subscription keeps its own lastTime. Errors and completion pass straight through, and disposal
 * is forwarded to the upstream Disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ElapsedTimeObservable<T> extends ProxyHolder<T, TimedValue<T>> {
  public final Scheduler scheduler;
  public final TimeUnit unit;

  public ElapsedTimeObservable(UpstreamObservable source, TimeUnit unit, Scheduler scheduler) {
    super(source);
    this.scheduler = scheduler;
    this.unit = unit;
  }

  @Override
  public final void subscribeActual(Observer<? super TimedValue<T>> t) {
    ((Subscribable2) value).subscribe(new TimestampObserver<>(t, unit, scheduler));
  }

  public static final class TimestampObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super TimedValue<T>> downstream;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public Disposable upstream;

    public long lastTime;

    public TimestampObserver(Observer<? super TimedValue<T>> actual, TimeUnit unit, Scheduler scheduler) {
      this.downstream = actual;
      this.scheduler = scheduler;
      this.unit = unit;
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate accepts only the first Disposable, so a repeated onSubscribe neither resets
      // lastTime nor signals downstream again.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;
        // Starting the clock here makes the first item's interval the time from subscription to
        // that item.
        this.lastTime = scheduler.now(unit);
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      // Worked example: lastTime 100 and now 130 emit an interval of 30 and move lastTime to 130,
      // so each interval counts only from the item before.
      long now = scheduler.now(unit);
      long last = lastTime;
      lastTime = now;
      TimedValue<T> value = new TimedValue<>(t, now - last, unit);
      ((Observer) downstream).onNext(value);
    }

    @Override
    public void onError(Throwable t) {
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }
  }
}
