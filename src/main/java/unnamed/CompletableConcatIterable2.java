/*
 * A Completable that hands each CompletableSource from a list, in iteration order, an observer
 * built on shared state. It does this in one loop without waiting for earlier sources. A
 * CompositeDisposable, an AtomicInteger and an AtomicThrowable are created per subscription and
 * shared with every SequentialCompletable.ConcatObserver. Iterator or null-element failures are
 * collected rather than emitted at once. They end the loop, which then releases its own count.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Completable;

public final class CompletableConcatIterable2 extends Completable {

    public final ArrayList sources;

    public CompletableConcatIterable2(ArrayList sources) {
        this.sources = sources;
    }

    @Override
    public final void subscribeActual(SubscriberCallbacks subscriberCallbacks) {
        // The disposable is handed to the subscriber first, so disposing it stops the loop at its
        // next check.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        subscriberCallbacks.onSubscribe(compositeDisposable);
        Iterator it;
        try {
            it = sources.iterator();
            // A null iterator becomes a NullPointerException, caught below and reported through
            // `onError`.
            Preconditions3.checkNotNull(it, "The source iterator returned is null");
        } catch (Throwable th3) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(th3);
            subscriberCallbacks.onError(th3);
            return;
        }
        // Starts at 1 for the loop itself, and each handed-out source adds one.
        AtomicInteger atomicInteger = new AtomicInteger(1);
        AtomicThrowable atomicThrowable = new AtomicThrowable();
        while (!compositeDisposable.isDisposed()) {
            // Leaving this block means no further source will be subscribed
            exhausted: {
                try {
                    if (!it.hasNext()) {
                        break exhausted;
                    }
                } catch (Throwable th2) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(th2);
                    // The error is recorded, not emitted; leaving the block then releases the
                    // loop's count.
                    ExceptionHelper.addThrowable(atomicThrowable, th2);
                    break exhausted;
                }
                // A disposal during iteration ends the method without any terminal signal.
                if (compositeDisposable.isDisposed()) {
                    return;
                }
                ResultConsumer6 resultConsumer6;
                try {
                    Object next = it.next();
                    Preconditions3.checkNotNull(next, "The iterator returned a null CompletableSource");
                    // Any element that is not a ResultConsumer6 throws ClassCastException here and
                    // is recorded like an iterator error.
                    resultConsumer6 = (ResultConsumer6) next;
                } catch (Throwable th) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                    ExceptionHelper.addThrowable(atomicThrowable, th);
                    break exhausted;
                }
                if (compositeDisposable.isDisposed()) {
                    return;
                }
                // Counted before `onResult`, so the count already includes this source if it
                // terminates during the call.
                atomicInteger.getAndIncrement();
                resultConsumer6.onResult(new SequentialCompletable.ConcatObserver(subscriberCallbacks, compositeDisposable, atomicThrowable, atomicInteger));
                continue;
            }
            // The terminal signal comes from here only if the loop's release brings the count to
            // zero.
            if (atomicInteger.decrementAndGet() == 0) {
                // Returns the accumulated errors, or null if none were recorded.
                Throwable b = ExceptionHelper.terminate(atomicThrowable);
                if (b == null) {
                    subscriberCallbacks.onComplete();
                } else {
                    subscriberCallbacks.onError(b);
                }
            }
            break;
        }
    }
}
