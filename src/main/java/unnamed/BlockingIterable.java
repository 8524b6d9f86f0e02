/*
 * Exposes an RxJava Observable as a blocking Iterable. Each iterator call subscribes a new
 * BlockingIterator to the materialized source, so completion and errors arrive as Notification
 * items through onNext. onNext parks only the newest notification in an atomic slot and signals a
 * semaphore. hasNext blocks on that semaphore, then takes the slot into current. next hands out
 * the value and clears current, so the following hasNext waits for a new notification.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class BlockingIterable<T> implements Iterable<T> {
    public final Observable source;

    public BlockingIterable(Observable observable) {
        this.source = observable;
    }

    @Override // java.lang.Iterable
    public final Iterator<T> iterator() {
        // A fresh iterator and subscription per call, so two loops over the same iterable consume
        // the source separately.
        BlockingIterator<T> blockingIterator = new BlockingIterator<>();
        Observable.wrap(this.source).materialize().subscribe(blockingIterator);
        return blockingIterator;
    }

    public static final class BlockingIterator<T> extends AtomicDisposableObserver implements Iterator<T> {
        /**
         * Zero initial permits make the first hasNext block until onNext has stored a
         * notification.
         */
        public final Semaphore ready = new Semaphore(0);
        /**
         * At most one pending notification; a newer one replaces one that hasNext has not taken
         * yet.
         */
        public final AtomicReference<Notification<T>> latest = new AtomicReference<>();
        /**
         * Null means the last notification was consumed by next, so hasNext must wait for another.
         */
        public Notification<T> current;

        @Override
        public final boolean hasNext() {
            Notification<T> notification = this.current;
            // Once current holds a value that NotificationLite.h accepts, every later hasNext
            // throws again instead of blocking.
            if (notification != null && NotificationLite.h(notification.value)) {
                throw ExceptionHelper.d(this.current.getError());
            }
            if (this.current == null) {
                try {
                    this.ready.acquire();
                    // Emptying the slot lets the next onNext find null and release a fresh permit.
                    Notification<T> latestNotification = this.latest.getAndSet(null);
                    this.current = latestNotification;
                    if (NotificationLite.h(latestNotification.value)) {
                        throw ExceptionHelper.d(latestNotification.getError());
                    }
                } catch (InterruptedException e) {
                    // On interrupt the subscription is disposed and current is set to an error
                    // notification built from the interrupt before rethrowing.
                    dispose();
                    this.current = Notification.ofError(e);
                    throw ExceptionHelper.d(e);
                }
            }
            return this.current.hasValue();
        }

        @Override
        public final T next() {
            if (hasNext()) {
                Object obj = this.current.value;
                T t = (obj == null || NotificationLite.h(obj)) ? null : (T) obj;
                this.current = null;
                return t;
            }
            // Reached only when hasNext returned false.
            MiscAdapter.throwNoSuchElement();
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        @Override
        public final void onComplete() {
        }

        @Override
        public final void onError(Throwable th) {
            // After materialize, source errors come through onNext, so only other failures reach
            // this path.
            SchedulerPlugins.onError(th);
        }

        @Override
        public final void onNext(Object obj) {
            Notification<T> notification = (Notification) obj;
            // A permit is released only when the slot was empty, so permits never outnumber stored
            // notifications.
            if (this.latest.getAndSet(notification) == null) {
                this.ready.release();
            }
        }
    }
}
