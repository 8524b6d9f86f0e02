/*
 * Passes on only those items of a source Observable that a predicate accepts. subscribeActual
 * wraps each new downstream observer in its own FilterObserver and subscribes that to the stored
 * source. Items are tested in onNext when sourceMode is 0, and in poll otherwise.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

public final class FilterObservable<T> extends ProxyHolder {
    public final Predicate<? super T> predicate;

    public FilterObservable(Observable source, Predicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // value is the source held by ProxyHolder; it is cast to Subscribable2 so the filter
        // observer can be attached to it.
        Subscribable2 subscribable2 = (Subscribable2) value;
        subscribable2.subscribe(new FilterObserver<>(observer, predicate));
    }

    // Observer for filter with predicate
    public static final class FilterObserver<T> extends FuseableSubscriber<T, T> {
        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public final void onNext(T elem) {
            // With sourceMode 0 each item is tested here; otherwise only a null is passed
            // downstream and the real items are taken and filtered when poll is called.
            if (sourceMode == 0) {
                boolean test;
                try {
                    test = predicate.test(elem);
                } catch (Throwable t) {
                    // A throwing predicate hands its error to fail and the item is neither tested
                    // further nor passed on.
                    fail(t);
                    return;
                }
                if (test) {
                    downstream.onNext(elem);
                    return;
                }
                return;
            }
            downstream.onNext(null);
        }

        @Override
        public final T poll() throws Exception {
            Object value;

            // Discards queued items until one passes; for a queue holding 1, 2, 3 and an
            // even-number predicate, the first poll drops 1 and returns 2. An empty queue returns
            // null, and a throwing predicate propagates out of poll.
            for (;;) {
                value = queue.poll();
                if (value == null) {
                    break;
                }
                if (predicate.test((T) value)) {
                    return (T) value;
                }

            }
            return (T) value;
        }

    }

}
