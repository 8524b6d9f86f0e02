/*
 * Rx operator that runs a consumer on each item after the item has reached the downstream
 * observer; the wrapper observer covers both the pushed path and the queue-polling path.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

public final class ObservableDoOnNext<T> extends ProxyHolder<T, T> {
    public final Consumer<? super T> consumer;

    public ObservableDoOnNext(UpstreamSource upstream, Consumer consumer) {
        super(upstream);
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((Subscribable2) super.value).subscribe(new DoOnNextObserver<>(observer, this.consumer));
    }

    public static final class DoOnNextObserver<T> extends QueueObserverBase<T, T> {
        public final Consumer<? super T> consumer;

        public DoOnNextObserver(Observer<? super T> observer, Consumer<? super T> consumer) {
            super(observer);
            this.consumer = consumer;
        }

        @Override
        public final void onNext(T value) {
            this.downstream.onNext(value);
            // In any mode other than 0, the consumer runs in poll instead, so a polled item does
            // not pass through it twice; a consumer error goes to fail after the value was already
            // delivered.
            if (this.sourceMode == 0) {
                try {
                    this.consumer.accept(value);
                } catch (Throwable th) {
                    fail(th);
                }
            }
        }

        @Override
        public final T poll() throws Exception {
            T value = (T) this.queue.poll();
            // A null poll means no item, so the consumer is skipped; an exception from the
            // consumer propagates to whoever called poll.
            if (value != null) {
                this.consumer.accept(value);
            }
            return value;
        }
    }
}
