/*
 * Emits each element of an Iterable to an Observer, either by pushing items in a loop or, when the
 * subscriber requests fusion, by letting it pull them through poll(). subscribeActual obtains the
 * iterator and checks for a first element before creating a FromIterableSubscription. That object
 * carries the iterator, the disposed flag and the fusion state used by both paths. Errors from
 * iterator(), hasNext() or next() become onError, while fatal ones are rethrown.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableFromIterable<T> extends Observable<T> {
    public final Iterable<? extends T> source;

    public ObservableFromIterable(Iterable<? extends T> iterable) {
        this.source = iterable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> subscriberCallback) {
        Iterator<? extends T> it;
        try {
            it = this.source.iterator();
        } catch (Throwable th) {
            // throwIfFatal rethrows VM-level errors; EmptyDisposable.error then sends onSubscribe
            // followed by onError.
            io.reactivex.exceptions.Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, subscriberCallback);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable th) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, subscriberCallback);
            return;
        }
        if (!hasNext) {
            // An empty source completes at once, without creating a subscription object.
            EmptyDisposable.complete(subscriberCallback);
            return;
        }
        FromIterableSubscription<T> fromIterableSubscription = new FromIterableSubscription<>(subscriberCallback, it);
        // A subscriber that wants fusion calls requestFusion during onSubscribe, so fusionEnabled
        // can only be read after this call.
        subscriberCallback.onSubscribe(fromIterableSubscription);
        // A fused subscriber pulls items through poll() instead
        if (!fromIterableSubscription.fusionEnabled) {
            boolean hasMore;
            do {
                // Disposal is checked before each next() and again after each onNext, because the
                // subscriber may dispose from inside onNext.
                if (fromIterableSubscription.disposed) {
                    return;
                }
                T next;
                try {
                    // The first pass needs no hasNext() here, since subscribeActual already saw
                    // one element.
                    next = fromIterableSubscription.iterator.next();
                    Preconditions3.checkNotNull(next, "The iterator returned a null value");
                } catch (Throwable th) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                    fromIterableSubscription.actual.onError(th);
                    return;
                }
                fromIterableSubscription.actual.onNext(next);
                if (fromIterableSubscription.disposed) {
                    return;
                }
                try {
                    hasMore = fromIterableSubscription.iterator.hasNext();
                } catch (Throwable th) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                    fromIterableSubscription.actual.onError(th);
                    return;
                }
            } while (hasMore);
            if (!fromIterableSubscription.disposed) {
                fromIterableSubscription.actual.onComplete();
            }
        }
    }

    /**
     * disposed is volatile so that a dispose() from another thread is seen by the push loop; the
     * other flags are plain fields.
     */
    public static final class FromIterableSubscription<T> extends io.reactivex.internal.observers.BasicQueueDisposable<T> {
        public final Observer<? super T> actual;
        public boolean fusionEnabled;
        public boolean finished;
        public final Iterator<? extends T> iterator;
        public volatile boolean disposed;
        public boolean started;

        public FromIterableSubscription(Observer<? super T> subscriberCallback, Iterator<? extends T> it) {
            this.actual = subscriberCallback;
            this.iterator = it;
        }

        @Override
        public final void clear() {
            // Marks the sequence finished, so later poll calls return null without touching the
            // iterator.
            this.finished = true;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final int requestFusion(int i) {
            // Always accepts synchronous fusion: 1 is QueueFuseable.SYNC, so the caller must pull
            // with poll, which returns null at the end.
            this.fusionEnabled = true;
            return 1;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final boolean isEmpty() {
            return this.finished;
        }

        @Override
        public final T poll() {
            if (this.finished) {
                return null;
            }
            // started skips hasNext on the first poll, because subscribeActual already confirmed
            // an element. Later polls check before each next, e.g. a two-item source yields a,
            // then b, then null, and sets finished.
            if (this.started) {
                if (!this.iterator.hasNext()) {
                    this.finished = true;
                    return null;
                }
            } else {
                this.started = true;
            }
            T next = this.iterator.next();
            Preconditions3.checkNotNull(next, "The iterator returned a null value");
            return next;
        }
    }
}
